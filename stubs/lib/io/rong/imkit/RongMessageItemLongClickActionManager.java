/* Stand-in for the IM SDK's registry of long-press actions (see README): the chat screen offers them. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.MessageItemLongClickAction;

public class RongMessageItemLongClickActionManager {
    private static final RongMessageItemLongClickActionManager INSTANCE = new RongMessageItemLongClickActionManager();
    final List<MessageItemLongClickAction> actions = new ArrayList<>();

    public static RongMessageItemLongClickActionManager getInstance() {
        return INSTANCE;
    }

    /** Adds the action, in place of an earlier one of its title. */
    public void addMessageItemLongClickAction(MessageItemLongClickAction action) {
        actions.removeIf(added -> added.title.equals(action.title));
        actions.add(action);
    }
}
