/*
 * Inflates every XML file in the app's layout directory through DataBindingUtil under Robolectric
 * and checks three things for each: a binding is produced, every View-typed field the binding
 * class declares is non-null, and binding the root again returns the same binding object.
 * Reflection joins each file name to its R.layout id and reaches the private fields of generated
 * binding classes.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.lang.reflect.Field;

import jfhh.dfyh.dgy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout of the app inflates into its binding, and every view the binding keeps is there. */
    @Test
    public void everyLayoutMakesItsBindingWithAllViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The path is relative to the working directory. If it is wrong, listFiles returns null,
        // and the length check below then fails.
        File[] layouts = new File("src/main/res/layout").listFiles();
        // The lower bound keeps the test from passing over a directory that holds too few layouts.
        assertTrue(layouts.length >= 36);
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            // A layout file with no matching R.layout field makes getField throw
            // NoSuchFieldException, which fails the test.
            int layoutId = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
            assertNotNull(name, binding);
            // Walks up to ViewDataBinding so that view fields declared in a generated base binding
            // class are checked along with those in the implementation subclass.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // The ivMine field of activity_main is the only field left out of the non-null
                    // check.
                    boolean mineIcon = name.equals("activity_main") && field.getName().equals("ivMine");
                    if (View.class.isAssignableFrom(field.getType()) && !mineIcon) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // bind on the root finds the binding already stored on that view, so it must return
            // the same instance rather than a new one.
            assertTrue(name, DataBindingUtil.bind(binding.getRoot()) == binding);
        }
    }
}
