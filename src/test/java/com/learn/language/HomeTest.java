/*
 * Drives MainActivity under Robolectric to check several parts of the home screen: the category
 * grid, the lesson list a category opens, back handling, the drawer and toolbar items, consent,
 * and the interstitial state. Before each test, setUp resets the shared singletons and clears the
 * first-launch flag. Tests then change PrefsStore values before calling openHome again, because
 * the activity reads them when it is built. Started activities are only recorded by the
 * Robolectric shadow, not launched, so each test reads them back from the queue. The main looper
 * is idled by hand so that posted work and fragment transactions run.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.learn.AdLoadListener;
import app.learn.AdManager;
import app.learn.PrefsStore;
import fragment.CategoryFragment;

/**
 * The home screen: categories, a category's lessons, back, the drawer, consent and the
 * interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Preference store taken after the singletons are reset, so each test writes to the instance
     * the next activity will read.
     */
    private PrefsStore settings;

    @Before
    public void setUp() throws Exception {
        // Must come before getInstance so the store obtained is the fresh instance rather than one
        // left by an earlier test.
        TestSupport.resetSingletons();
        settings = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        // Without this, the home screen would treat the run as a first launch instead of showing
        // the grid directly.
        settings.setFirstLaunch(false);
    }

    /**
     * Builds MainActivity through create, start and resume, then polls until the grid has an
     * adapter and at least one laid-out child. The categories are not there when setup returns, so
     * reading rows any earlier would find none.
     */
    private MainActivity openHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycleView);
        TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return home;
    }

    @Test
    public void categoryShowsItsLessonsAndALessonOpens() throws Exception {
        // Set before the activity is built so the category titles are read in this language.
        settings.setLanguageList("urdu");
        MainActivity home = openHome();
        RecyclerView grid = home.findViewById(R.id.recycleView);
        // Titles in the chosen language, colours by position.
        TextView title = grid.getChildAt(1).findViewById(R.id.tvTitle);
        assertEquals("گنتی", title.getText().toString());

        // Position 0 is the category whose two lessons are checked below; the looper idle lets the
        // fragment transaction commit before the lookup.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The category fragment is placed in the container with id R.id.splash, so this lookup
        // returns null once it is popped.
        CategoryFragment fragment = (CategoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.splash);
        RecyclerView lessons = fragment.requireView().findViewById(R.id.recycleView);
        // Waits for exactly two lesson rows, the count this category holds.
        TestSupport.waitFor(() -> lessons.getAdapter() != null && lessons.getChildCount() == 2);
        // No lesson has been read in this fresh state, so the first row's progress text is 0%.
        assertEquals("0%", ((TextView) lessons.getChildAt(0).findViewById(R.id.imgView)).getText().toString());
        assertNotEquals(TestSupport.colorOf(lessons.getChildAt(0).findViewById(R.id.imgView)), TestSupport.colorOf(lessons.getChildAt(1).findViewById(R.id.imgView)));

        // Tapping the second lesson records a LessonActivity start carrying that lesson's subId 2
        // and its title.
        lessons.getChildAt(1).performClick();
        Intent lesson = shadowOf(home).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(2, lesson.getIntExtra("subId", 0));
        assertEquals("شائستہ الفاظ", lesson.getStringExtra("title"));
    }

    @Test
    public void backClosesDrawerThenCategoryThenAsksToRate() throws Exception {
        MainActivity home = openHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation so it is fully open at once, before back is
        // pressed.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // The close does animate: twenty 50 ms steps give one second of looper time, and
        // computeScroll advances the drawer's scroller on each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        ((RecyclerView) home.findViewById(R.id.recycleView)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.splash));
        assertFalse(home.isFinishing());

        // Third back, with no drawer or category open, shows the rate dialog. Its positive button
        // starts the store page and finishes the activity.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.language.learnurdu",
                shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(home.isFinishing());

        // A premium home finishes on its first back press.
        settings.setPremium(true);
        MainActivity premium = openHome();
        premium.onBackPressed();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() throws Exception {
        MainActivity home = openHome();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // nav_gdpr stays hidden while no eau value has been set.
        assertFalse(menu.findItem(R.id.nav_gdpr).isVisible());
        // items and screens are parallel arrays: the drawer item at index i must start the
        // activity class at the same index.
        int[] items = {R.id.nav_hangul, R.id.nav_search, R.id.nav_fav, R.id.nav_sta, R.id.nav_setting};
        Class<?>[] screens = {HangulActivity.class, SearchActivity.class, FavoriteActivity.class,
                StatisticActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), TestSupport.fromDrawer(home, items[i]).getComponent().getClassName());
        }
        assertEquals("market://details?id=com.language.learnurdu", TestSupport.fromDrawer(home, R.id.nav_rate).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, TestSupport.fromDrawer(home, R.id.nav_share).getAction());
        assertEquals(Intent.ACTION_VIEW, TestSupport.fromDrawer(home, R.id.nav_apps).getAction());
        // No mail app here: feedback sends nothing.
        assertNull(TestSupport.fromDrawer(home, R.id.nav_feedback));
        assertEquals("https://policy.example/", TestSupport.fromDrawer(home, R.id.nav_policy).getDataString());

        // The toolbar's search action starts the same SearchActivity as the drawer's search item.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A home built after setEau(1) shows the consent item. Once premium is also set, the pro
        // and consent items are hidden, even with eau still 1.
        settings.setEau(1);
        Menu consentMenu = ((NavigationView) openHome().findViewById(R.id.nav_view)).getMenu();
        assertTrue(consentMenu.findItem(R.id.nav_gdpr).isVisible());
        settings.setPremium(true);
        Menu premiumMenu = ((NavigationView) openHome().findViewById(R.id.nav_view)).getMenu();
        assertFalse(premiumMenu.findItem(R.id.nav_pro).isVisible());
        assertFalse(premiumMenu.findItem(R.id.nav_gdpr).isVisible());
    }

    @Test
    public void consentStartsTheAdLoadWhichFails() throws Exception {
        MainActivity home = openHome();
        // The consent item is tapped first; what it returns is not used.
        TestSupport.fromDrawer(home, R.id.nav_gdpr);
        // A one-element array, so the anonymous listener can count failures while the captured
        // reference stays final.
        int[] failed = {0};
        AdManager.getInstance().requestConsent(home, new AdLoadListener() {
            @Override
            public void onAdFailed() {
                failed[0]++;
            }

            @Override
            public void onAdLoaded() {
                // Any fill would fail the test, since this run expects only failures.
                throw new AssertionError("no ad fills");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Only requires at least one failure callback; the exact count is not fixed.
        assertTrue(failed[0] > 0);
        assertFalse(AdManager.getInstance().isInterstitialReady());
    }

    @Test
    public void interstitialPathLetsTheAppGoOn() throws Exception {
        // With eau set, the home still builds its grid while no interstitial is ready.
        settings.setEau(1);
        MainActivity home = openHome();
        assertFalse(AdManager.getInstance().isInterstitialReady());
        assertNotNull(((RecyclerView) home.findViewById(R.id.recycleView)).getAdapter());
    }
}
