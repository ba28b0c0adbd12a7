package com.learn.language;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.language.learnurdu.R;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.learn.AdManager;
import app.learn.PrefsStore;

/**
 * Shared by the tests: a fresh app state per test, and waiting for the background queries.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The app keeps PrefsStore and AdManager as singletons; each Robolectric test has a new app.
     */
    public static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{PrefsStore.class, AdManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Runs the main looper until the condition holds; BackgroundQuery posts its results there.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    /**
     * The first view on the activity's screen that shows this text, null when there is none.
     */
    public static View findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the drawer item on the home screen; the intent it starts, null when none.
     */
    public static Intent fromDrawer(MainActivity home, int navId) {
        shadowOf(home).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The fill colour of a view's shape background. */
    public static int colorOf(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
}
