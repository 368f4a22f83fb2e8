/*
 * Checks with Robolectric that each listed generated view binding inflates its layout and leaves
 * none of its public instance fields null, walking into nested bindings as well. The inflater
 * comes from a set-up LegalActivity, each binding's static inflate(LayoutInflater) is called by
 * reflection, and the result goes to a recursive checker that builds a readable path for any
 * failure.
 */
package com.talnoria.vlink;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.talnoria.vlink.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Job 14: every view binding inflates its layout and binds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Only the bindings in this array are checked, so a new layout's binding must be added here to
     * be covered.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityImmoRegisterBinding.class, ActivityImmoSearchBinding.class,
            ActivityLegalBinding.class, ActivityMainBinding.class,
            ActivityMainImmoBinding.class, ActivityMainPartnerBinding.class,
            ActivityPartnerDetailsBinding.class, ActivityPartnerRegisterBinding.class,
            ActivityPartnerRegisterResultSuccessBinding.class, ActivitySearchBinding.class,
            ActivitySearchListBinding.class, ActivitySplashBinding.class,
            FragmentWebviewBinding.class, IncludeFailedBinding.class,
            RowImmoItemBinding.class, RowImmoItemOldBinding.class, RowItemBinding.class,
    };

    @Test
    public void everyBindingInflatesAndBindsAllItsViews() throws Exception {
        // An activity's inflater carries the activity's theme, so theme attributes in the layouts
        // resolve while inflating.
        LayoutInflater inflater = Robolectric.buildActivity(LegalActivity.class).setup().get()
                .getLayoutInflater();
        for (Class<?> type : BINDINGS) {
            // The receiver is null because inflate is static; this one-argument form inflates
            // without a parent.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertAllBound(type.getSimpleName(), binding);
        }
    }

    /**
     * name is the path to the binding, e.g. "FragmentWebviewBinding.lytFailed" for the included
     * failure layout, so a null view is reported as that path plus the field.
     */
    private static void assertAllBound(String name, ViewBinding binding) throws Exception {
        View root = binding.getRoot();
        assertNotNull(name + ".getRoot()", root);
        // getFields returns only public fields, which is how generated bindings expose their
        // views; static fields are skipped.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            // A nested binding, from an included layout with an id, is checked in turn with its
            // field name added to the path.
            if (value instanceof ViewBinding) {
                assertAllBound(name + "." + field.getName(), (ViewBinding) value);
            }
        }
    }
}
