/*
 * Checks that the bottom bar's three icons swap the visible page of MainActivity and move the
 * selected state along with it.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.activity.MainActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import jfhh.dfyh.dgy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the class of the last visible fragment in the manager's list, or null if none is
     * visible, so a hidden page never counts.
     */
    private static Class<?> shownPage(MainActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void bottomBarSwitchesBetweenHomeIconsAndEdit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives pending main-looper work, such as a posted fragment transaction, 100 ms to run
        // before the first page is checked.
        TestSupport.idle(100);
        assertTrue(shownPage(activity) == HomeFragment.class);
        assertTrue(activity.findViewById(R.id.ivHome).isSelected());

        TestSupport.tap(activity.findViewById(R.id.ivIcon));
        assertTrue(shownPage(activity) == IconFragment.class);
        assertTrue(activity.findViewById(R.id.ivIcon).isSelected());
        assertFalse(activity.findViewById(R.id.ivHome).isSelected());

        TestSupport.tap(activity.findViewById(R.id.ivEdit));
        assertTrue(shownPage(activity) == EditFragment.class);

        TestSupport.tap(activity.findViewById(R.id.ivHome));
        assertTrue(shownPage(activity) == HomeFragment.class);
        assertFalse(activity.findViewById(R.id.ivEdit).isSelected());
    }
}
