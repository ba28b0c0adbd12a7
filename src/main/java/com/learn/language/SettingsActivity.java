/*
 * Hosts a preference fragment built from the settings XML. When the language list changes, the
 * fragment stores the code at the same index of the language_codes array as the native language
 * code.
 */
package com.learn.language;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.language.learnurdu.R;

import app.learn.PrefsStore;

/**
 * Edits the settings that PrefsStore reads by their literal keys (res/xml/settings.xml).
 */
public class SettingsActivity extends BaseActivityAll {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_screen);
        setTitleText(getString(R.string.nav_setting));
        initCommonViews();
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.settings, rootKey);
            ListPreference language = findPreference("langue_list");
            // The chosen language's code is applied by SplashActivity1 at the next start.
            language.setOnPreferenceChangeListener((preference, value) -> {
                String[] codes = getResources().getStringArray(R.array.language_codes);
                PrefsStore.getInstance(getContext())
                        .setNativeLanguageCode(codes[language.findIndexOfValue((String) value)]);
                // Returning true lets the preference save the chosen value as well.
                return true;
            });
        }
    }
}
