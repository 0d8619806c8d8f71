/*
 * Checks that every layout with a generated binding pair, and registered with the app's mapper,
 * inflates into an instance of its own binding class with a root view. It walks the fields of
 * R.layout reflectively and derives each binding class name with toClassName. It skips layouts
 * lacking the binding, its Impl class or a mapper entry, and collects every failure so one
 * assertion reports them all with the count that bound.
 */
package com.drasazo.veldafen.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout the app's binding mapper registers inflates into its generated binding class. */
@RunWith(RobolectricTestRunner.class)
public class EveryBindingInflatesTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Layouts are inflated through a context carrying the app theme, so theme attributes they
        // reference can resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        com.drasazo.veldafen.DataBinderMapperImpl mapper = new com.drasazo.veldafen.DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // Each public static int field of R.layout is one layout resource; its name is the
        // layout's file name and getInt(null) its id.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // For example, activity_consult_new becomes
            // com.drasazo.veldafen.databinding.ActivityConsultNewBinding.
            String bindingName = "com.drasazo.veldafen.databinding." + toClassName(name) + "Binding";
            Class<?> bindingClass;
            try {
                // A layout lacking either class has no generated pair and is skipped rather than
                // counted as failed.
                bindingClass = Class.forName(bindingName);
                Class.forName(bindingName + "Impl");
            } catch (ClassNotFoundException noGeneratedPair) {
                continue;
            }
            // The mapper returns 0 for a tag it does not know, so only layouts it registers under
            // layout/NAME_0 are tried.
            if (!ViewDataBinding.class.isAssignableFrom(bindingClass) || mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            try {
                // The parent only supplies layout params; attachToParent is false, so the root
                // stays detached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(inflater.getContext()), false);
                if (binding == null || !bindingClass.isInstance(binding) || binding.getRoot() == null) {
                    failed.add(name + ": " + binding);
                } else {
                    bound++;
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals("bound " + bound + ", failed: " + failed, 0, failed.size());
    }

    /**
     * Joins the underscore-separated parts with each first letter upper-cased; empty parts from
     * doubled, leading or trailing underscores add nothing, so item__row gives ItemRow.
     */
    private static String toClassName(String layout) {
        StringBuilder b = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return b.toString();
    }
}
