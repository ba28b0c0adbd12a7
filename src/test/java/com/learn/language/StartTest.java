/*
 * Runs SplashActivity1 and MyWelcomeActivity under Robolectric. Each launcher path must finish the
 * splash and start MainActivity, and the welcome pages must work whether paged through or skipped.
 * runSplash builds the splash, gives it window focus, idles the main looper, then checks that the
 * splash finishes and starts MainActivity with a consent extra. everySplashPathEndsInHome calls it
 * three times, changing the first-launch flag, the network and premium state between calls, so
 * each call sees the prefs and connectivity left by the one before.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

import app.learn.PrefsStore;

/**
 * The app's start: the launcher, through the ad flow on the stand-in, to the home screen, and the
 * welcome pages on the first launch.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PrefsStore settings;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        settings = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Shared check for every splash path: the splash must be finishing and must have started
     * MainActivity with consent "0".
     */
    private Intent runSplash() {
        ActivityController<SplashActivity1> splash = Robolectric.buildActivity(SplashActivity1.class).setup();
        // Focus is given explicitly before idling, so work the splash starts on gaining focus runs
        // within this call.
        splash.get().onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        Intent main = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("consent"));
        return main;
    }

    @Test
    public void launcherRunsTheAdFlowAndOpensHome() throws Exception {
        Intent main = runSplash();
        // No language was saved: the device's language is stored under its English name.
        assertEquals("english", settings.getLanguageList());

        // Home is built from the intent the splash started, consent extra included.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycleView);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        // Four categories arrive in the grid.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Categories arrived: the next start shows no welcome.
        assertFalse(settings.isFirstLaunch());
    }

    @Test
    public void everySplashPathEndsInHome() {
        // Not the first launch: the interstitial is shown or loaded, and the app goes on.
        settings.setFirstLaunch(false);
        runSplash();
        // Offline: straight to home.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline for the next splash run.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        runSplash();
        // Premium, with a saved language: the locale is applied.
        settings.setPremium(true);
        settings.setNativeLanguageCode("ur");
        runSplash();
        // The saved code becomes the JVM's default locale, not only the app's setting.
        assertEquals("ur", Locale.getDefault().getLanguage());
    }

    @Test
    public void firstLaunchShowsTheWelcomePages() {
        // The flag was never cleared in this test, so home starts the welcome pages at once.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent welcome = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        MyWelcomeActivity pages = Robolectric.buildActivity(MyWelcomeActivity.class, welcome).setup().get();
        // Each page's title must be shown before its button is tapped. The last page, Ready, has
        // Done instead of Next.
        for (String title : new String[]{"Learn Urdu", "Practice", "Ready"}) {
            assertTrue(TestSupport.findText(pages, title) instanceof TextView);
            ((Button) TestSupport.findText(pages, title.equals("Ready") ? "Done" : "Next")).performClick();
        }
        ShadowActivity shadow = shadowOf(pages);
        assertTrue(pages.isFinishing());
        // Finishing the pages sets a fade-out exit transition.
        assertEquals(android.R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());

        // A second instance built from the same intent checks the skip path.
        MyWelcomeActivity skipped = Robolectric.buildActivity(MyWelcomeActivity.class, welcome).setup().get();
        TestSupport.findText(skipped, "Skip").performClick();
        assertTrue(skipped.isFinishing());
        // findText returns null here: skipping finishes on the first page, so the Practice page is
        // never built.
        assertNull(TestSupport.findText(skipped, "Practice"));
    }
}
