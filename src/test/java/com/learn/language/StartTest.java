package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.learn.PrefsStore;

/**
 * The app's start: the launcher, through the ad flow on the stand-in, to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    private Intent runSplash() {
        ActivityController<SplashActivity1> splash = Robolectric.buildActivity(SplashActivity1.class).setup();
        splash.get().onWindowFocusChanged(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void launcherRunsTheAdFlowAndOpensHome() throws Exception {
        Intent main = runSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0", main.getStringExtra("consent"));
        // No language was saved: the device's language is stored under its English name.
        assertEquals("english", PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getLanguageList());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView grid = home.findViewById(R.id.recycleView);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Categories arrived: the next start shows no welcome.
        assertFalse(PrefsStore.getInstance(home).isFirstLaunch());
    }
}
