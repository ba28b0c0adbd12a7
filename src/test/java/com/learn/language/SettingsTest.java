/*
 * Checks two things. Values picked on SettingsActivity's preference screen reach PrefsStore and
 * change how LessonActivity draws its word rows. The banner on a toolbar screen stays hidden, then
 * loses its views when the home activity is destroyed. Preference values are set through the
 * preference objects' setters and change listener rather than through widget taps. The lesson is
 * opened directly with subId 1 instead of through the category lists.
 */
package com.learn.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.gms.ads.AdView;
import com.language.learnurdu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.learn.PrefsStore;

/**
 * Settings from the drawer, shown in the word lists; the banner of the toolbar screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * Opens lesson 1 directly, so the tests do not depend on the category grid.
     */
    private static Intent lesson(MainActivity home) {
        return new Intent(home, LessonActivity.class).putExtra("subId", 1).putExtra("title", "Greeting");
    }

    @Test
    public void settingsShowInTheWordList() throws Exception {
        // Home is built first because the settings screen is reached from its drawer.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = TestSupport.fromDrawer(home, R.id.nav_setting);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings);

        // What the preference widgets do when the user picks a value.
        ListPreference language = screen.findPreference("langue_list");
        // The change listener must accept "urdu"; setValue then stores it as a real pick would.
        assertTrue(language.callChangeListener("urdu"));
        language.setValue("urdu");
        ((SeekBarPreference) screen.findPreference("text_size")).setValue(30);
        ((TwoStatePreference) screen.findPreference("show_romanization")).setChecked(false);
        ((ListPreference) screen.findPreference("native_color")).setValue("#e53935");
        // The picked "urdu" is saved as the language code "ur".
        assertEquals("ur", PrefsStore.getInstance(home).getNativeLanguageCode());

        ListView list = Robolectric.buildActivity(LessonActivity.class, lesson(home)).setup().get()
                .findViewById(R.id.listView);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Row 0 is built straight from the adapter with no recycled view, so it reflects the
        // settings just saved.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(30f, ((TextView) row.findViewById(R.id.tvTitle)).getTextSize(), 0.01f);
        // With romanization switched off, the pinyin line of each row is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tvPinyin).getVisibility());
        TextView english = row.findViewById(R.id.tvEnglish);
        // The chosen native colour is applied to the English line even though that line is hidden.
        assertEquals(Color.parseColor("#e53935"), english.getCurrentTextColor());
        // Urdu chosen: the second line would repeat the title.
        assertEquals(View.GONE, english.getVisibility());
    }

    @Test
    public void toolbarScreenShowsTheBannerUntilHomeCloses() throws Exception {
        // The home controller is kept so it can be destroyed later while the lesson screen still
        // exists.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout banner = Robolectric.buildActivity(LessonActivity.class, lesson(home.get())).setup().get()
                .findViewById(R.id.banner);
        // The lesson's banner holds an AdView as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        TestSupport.waitFor(() -> true);
        // The stand-in never fills.
        assertEquals(View.GONE, banner.getVisibility());
        // Destroying home empties the banner that belongs to the lesson activity.
        home.destroy();
        assertEquals(0, banner.getChildCount());
    }
}
