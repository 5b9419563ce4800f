/*
 * Checks every view-binding class by reflection. It lists the source files of the main databinding
 * folder and loads each class by its file name. It inflates that class's layout under a themed
 * context, then binds the inflated root again. The final count pins how many binding files the
 * folder holds, so adding or removing one means changing that number.
 */
package com.calrodor.liaoxin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: every binding class of the folder inflates its layout, and bind() finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The app theme is wrapped around the application context so that theme attributes used by
        // the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The path is relative to the working directory, so the code must run from the module
        // root; a missing folder gives null here and the loop throws.
        File[] sources = new File("src/main/java/com/calrodor/liaoxin/databinding").listFiles();
        int bound = 0;
        for (File source : sources) {
            // Every ".java" is removed from the file name, so a file named XBinding.java gives the
            // class XBinding in the same package.
            String name = source.getName().replace(".java", "");
            Class<?> type = Class.forName("com.calrodor.liaoxin.databinding." + name);
            // With attachToParent false, the parent only supplies layout params, so one
            // FrameLayout serves every layout.
            ViewBinding inflated = (ViewBinding) type
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            View root = inflated.getRoot();
            ViewBinding bound1 = (ViewBinding) type.getMethod("bind", View.class).invoke(null, root);
            // The class name is the failure message.
            assertSame(name, root, bound1.getRoot());
            bound++;
        }
        assertEquals(84, bound);
    }
}
