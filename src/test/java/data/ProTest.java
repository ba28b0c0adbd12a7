/*
 * Robolectric tests of the pro offer opened from the drawer: the offer dialog, the purchase
 * through DataHelper, and what premium hides. DataHelper answers every purchase with its static
 * paid flag. That flag is package-private, so these tests live in package data to set it. tearDown
 * clears it because a static field outlives the test. Each test first resets PrefsStore and
 * AdManager so they are rebuilt for this test's application.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.language.learnurdu.R;
import com.learn.language.LessonActivity;
import com.learn.language.MainActivity;
import com.learn.language.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.learn.PrefsStore;

/**
 * The pro offer from the drawer, bought through the billing stand-in; what premium hides.
 */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @After
    public void tearDown() {
        DataHelper.paid = false;
    }

    private static Menu menu(MainActivity home) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
    }

    private static void openPro(MainActivity home) throws Exception {
        home.onNavigationItemSelected(menu(home).findItem(R.id.nav_pro));
        // A condition already true makes waitFor idle the main looper once, running whatever the
        // menu action posted, and return.
        TestSupport.waitFor(() -> true);
    }

    private static void buy(MainActivity home) throws Exception {
        // The offer is found by its fragment tag "dialog"; tapping its positive button starts the
        // purchase.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void unpaidPurchaseChangesNothing() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        openPro(home);
        openPro(home);
        // One offer at a time.
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).count());
        buy(home);
        assertEquals(home.getString(R.string.label_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsStore.getInstance(home).isPremium());
        assertTrue(menu(home).findItem(R.id.nav_pro).isVisible());
        controller.destroy();
        // DataHelper reports -1 only after release, so destroying the activity released its
        // helper.
        assertEquals(-1, home.getDataHelper().getPendingCount());
    }

    @Test
    public void paidPurchaseAfterRecreationHidesProItems() throws Exception {
        // This is set before the activity is built; with this value the nav_gdpr item shows until
        // premium.
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).setEau(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        openPro(controller.get());
        // After recreation the restored dialog is still showing, and buy finds it again by its tag
        // in the new activity.
        controller.recreate();
        MainActivity home = controller.get();
        assertTrue(home.isDialogShowing());
        assertTrue(menu(home).findItem(R.id.nav_gdpr).isVisible());
        // Set just before buying, because purchase reads the flag at the moment it is called.
        DataHelper.paid = true;
        buy(home);
        assertTrue(PrefsStore.getInstance(home).isPremium());
        assertFalse(menu(home).findItem(R.id.nav_pro).isVisible());
        assertFalse(menu(home).findItem(R.id.nav_gdpr).isVisible());
    }

    @Test
    public void premiumScreensHaveNoBanner() throws Exception {
        // Premium is set before either activity is built, so the lesson screen adds nothing to its
        // banner container.
        PrefsStore.getInstance(RuntimeEnvironment.getApplication()).setPremium(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent lesson = new Intent(home, LessonActivity.class).putExtra("subId", 1).putExtra("title", "Greeting");
        LinearLayout banner = Robolectric.buildActivity(LessonActivity.class, lesson).setup().get()
                .findViewById(R.id.banner);
        assertEquals(0, banner.getChildCount());
    }
}
