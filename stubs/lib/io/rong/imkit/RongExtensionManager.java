/* Stand-in for the IM SDK's extension registry (see README): one module of each class. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /** Initialises the module, in place of an earlier one of its class. */
    public void registerExtensionModule(IExtensionModule module) {
        modules.removeIf(registered -> registered.getClass() == module.getClass());
        modules.add(module);
        module.onInit(null);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
