package app.learn;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads the IAB TCF consent string that the consent SDK stores in the default SharedPreferences.
 */
public class ConsentUtils {
    public static final ConsentUtils INSTANCE = new ConsentUtils();

    private boolean hasPurposes(Context context, int... purposes) {
        String consents = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("IABTCF_PurposeConsents", "");
        for (int purpose : purposes) {
            // Purpose n is the n-th character, "1" when consented.
            if (consents.length() < purpose || consents.charAt(purpose - 1) != '1') return false;
        }
        return true;
    }

    /**
     * Purpose 1 (store and access information on a device) is enough for non-personalized ads.
     */
    public boolean canShowAds(Context context) {
        return hasPurposes(context, 1);
    }

    /**
     * Personalized ads also need purposes 3 and 4 (create and use an ads profile).
     */
    public boolean canShowPersonalizedAds(Context context) {
        return hasPurposes(context, 1, 3, 4);
    }
}
