/*
 * Stand-in for the ad SDK's interstitial: no ad ever fills, so load reports onAdFailedToLoad on
 * the main looper and no instance is ever made.
 */
package c2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import v1.AdRequest;
import v1.FullScreenContentCallback;
import v1.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
