/*
 * Guards the binding classes against their layouts by inflating every layout resource through its
 * generated binding class in one Robolectric activity. Each layout name is turned into a binding
 * class name and inflated the way that class allows. The result is checked for a non-null view in
 * every public field and for the right root, and any error thrown while binding is kept as a
 * failure. All failures are gathered and reported together in one assertion, after posted rebinds
 * have run.
 */
package com.syvovan.education.besteng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that has a binding class is inflated and bound through that class, so a view whose id or class no
 * longer matches its binding fails: ViewBinding.bind reports a missing id, a data-binding Impl a wrong class (cast)
 * or a missing view (null field), and the mapper a missing or wrong root tag.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutBindsThroughItsBindingClass() throws Exception {
        // A real activity gives the inflater a themed context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> c;
            try {
                // activity_my_publish, for example, is looked up as ActivityMyPublishBinding.
                c = Class.forName("com.syvovan.education.besteng.databinding." + camel(layout.getName()) + "Binding");
            } catch (ClassNotFoundException e) {
                continue; // a library layout, or one the code inflates without a binding
            }
            // A fresh parent per layout lets the merge check compare the root with exactly this
            // parent.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Object binding;
                boolean merge = false;
                try {
                    // Passing false inflates the layout without adding it to the parent.
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    merge = true; // a <merge> layout: its views go straight into the parent
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                if (!c.isInstance(binding)) {
                    failures.add(layout.getName() + ": inflate gave " + binding);
                    continue;
                }
                // Running pending bindings now makes binding expressions fail inside this try,
                // where the failure is recorded for this layout.
                if (binding instanceof ViewDataBinding) {
                    ((ViewDataBinding) binding).executePendingBindings();
                }
                // The public instance fields hold the views found by id; a null one means the
                // layout lacks that view.
                for (Field f : c.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(layout.getName() + ": " + f.getName() + " not found");
                    }
                }
                Object root = binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot() : ((ViewDataBinding) binding).getRoot();
                if (merge ? root != parent : root == null) {
                    failures.add(layout.getName() + ": wrong root " + root);
                }
                bound++;
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failures.add(layout.getName() + ": " + cause);
            }
        }
        shadowOf(Looper.getMainLooper()).idle(); // the rebinds the bindings posted
        // Every failure is listed in the message; the bound count check after it keeps the test
        // from passing when hardly any binding class was found at all.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // 455 layouts came with a binding class; 26 classes (head and the 25 data-binding pairs) were added.
        assertTrue("bound " + bound, bound >= 481);
    }

    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        // Splits on underscores and capitalises each part; empty parts from doubled or edge
        // underscores are skipped, so "item__row" gives "ItemRow".
        for (String part : name.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
