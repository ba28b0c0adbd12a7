/*
 * Manages one banner and one interstitial through a process-wide singleton, with a consent check
 * before ads start. requestConsent refreshes consent information and then calls initAds, which
 * sets test devices, initializes the SDK and loads an interstitial when the network is up.
 * initBanner builds and loads the banner once, and every ad request carries npa set to 1.
 * showInterstitialOrLoad either shows the cached interstitial and calls the AdShowCallback once it
 * closes, or starts a load and continues at once. interstitialAd and showCallback are shared
 * state, and interstitialAd is cleared on dismissal, on show failure and in destroyBanner.
 */
package app.learn;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.language.learnurdu.R;

import java.util.Arrays;
import java.util.List;

public class AdManager {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static AdManager instance;
    private AdView bannerView;
    /**
     * Set on a successful load and cleared on dismissal, show failure or destroyBanner; while set,
     * loadInterstitial does not start another load.
     */
    private InterstitialAd interstitialAd;

    private ConsentInformation consentInformation;
    /**
     * Set by showInterstitialOrLoad just before showing, so the full-screen callback can call
     * onContinue when the ad closes or cannot show.
     */
    private AdShowCallback showCallback;


    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle adNetworkExtras = new Bundle();
        // npa=1 in the AdMob adapter extras requests non-personalized ads, and both banner and
        // interstitial requests are built here.
        adNetworkExtras.putString("npa", "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, adNetworkExtras);
        return builder.build();
    }

    private AdSize buildBannerSize(Context context) {
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(context);
        int widthPx = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixel width to density-independent width, which the adaptive banner size
        // expects; for example, 1080 px at density 2.625 gives 411.
        int adWidth = (int) (widthPx / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    private static void onInitComplete(InitializationStatus initializationStatus) {
    }


    private void loadInterstitial(final Activity activity, final AdLoadListener callback) {
        System.out.println("loadAds loadInterstitialAd mInterstitialAd " + interstitialAd);
        // Returns early while an ad is cached, so the listener is not called at all in that case.
        if (interstitialAd != null) {
            return;
        }
        String unitId = activity.getString(R.string.interstitial_unit_id);
        InterstitialAd.load(activity, unitId, buildAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        System.out.println("loadAds onAdFailedToLoad");
                        interstitialAd = null;
                        if (callback != null) callback.onAdFailed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        System.out.println("loadAds onAdLoaded");
                        // The parameter shadows the field, so the qualified name is what stores
                        // the ad for isInterstitialReady and showInterstitial.
                        AdManager.this.interstitialAd = interstitialAd;
                        if (callback != null) callback.onAdLoaded();
                        // Both close paths below clear the cached ad, so the next loadInterstitial
                        // can fetch a fresh one.
                        AdManager.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AdManager.this.interstitialAd = null;
                                if (showCallback != null) showCallback.onContinue();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                AdManager.this.interstitialAd = null;
                                if (showCallback != null) showCallback.onContinue();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }


                        });
                    }
                });

    }

    public boolean isInterstitialReady() {
        System.out.println("canShowInterstitialAd " + interstitialAd);
        return interstitialAd != null;
    }

    public void destroyBanner() {
        // Removes the banner from its parent before destroying it; the cached interstitial is also
        // dropped, so a later show needs a new load.
        if (bannerView != null) {
            if (bannerView.getParent() != null)
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            bannerView.destroy();
        }
        bannerView = null;
        interstitialAd = null;
    }

    public AdView detachBanner() {
        // Requires a banner created by initBanner; with none, getParent throws
        // NullPointerException. Detaching lets the caller add the same view to another layout.
        ViewParent parent = bannerView.getParent();
        if (parent != null)
            ((ViewGroup) parent).removeView(bannerView);
        return bannerView;
    }


    public void initBanner(Context context, AdLoadListener callback) {
        // Builds and loads only once; later calls while a banner exists do nothing and never call
        // the listener.
        if (bannerView == null) {

            // Width fills the parent and height wraps the ad, and the weight of 17 takes effect
            // only inside a LinearLayout.
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    17.0F
            );
            bannerView = new AdView(context);
            bannerView.setLayoutParams(adParams);
            bannerView.setAdSize(buildBannerSize(context));
            bannerView.setAdUnitId(context.getString(R.string.banner_unit_id));
            AdRequest adRequest = buildAdRequest();
            bannerView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            System.out.println("initBANER onAdFailedToLoad");
                            if (callback != null) callback.onAdFailed();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            System.out.println("initBANER onAdLoaded");
                            if (callback != null) callback.onAdLoaded();
                        }
                    }
            );
            bannerView.loadAd(adRequest);
        }
    }


    public void initAds(final Activity activity, final AdLoadListener callback) {
        // Device ids registered as test devices for ad requests made after this configuration is
        // set.
        List<String> testDeviceIds =
                Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB",
                        "EEDCE89260142E938E189D3EF3030937",
                        "B7F49EAF13F424F1C1603BC32D1615C8",
                        "817FFD5EC67C20D70D6D9201C884EAC9");
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        builder.setTestDeviceIds(testDeviceIds);
        RequestConfiguration requestConfiguration = builder.build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        // The completion callback does nothing, and the interstitial load below starts without
        // waiting for it.
        MobileAds.initialize(activity, initializationStatus -> onInitComplete(initializationStatus));

        // With no network, no load is attempted and the listener gets onAdFailed at once.
        if (AppUtils.isNetworkAvailable(activity))
            loadInterstitial(activity, callback);
        else if (callback != null)
            callback.onAdFailed();
    }


    /**
     * When a consent form is available, the form callback stores eau = 1 and then either starts
     * ads or resets consent and reports failure; it also reports failure when ads still cannot be
     * requested. The failure path both starts ads and reports failure.
     */
    public void requestConsent(final Activity hostActivity, final AdLoadListener callback) {
        // Hashed device ids that receive consent debug behaviour; other devices are unaffected.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(hostActivity)
                .addTestDeviceHashedId("0B7C262843C12993DAAFD79C738BF478")
                .addTestDeviceHashedId("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDeviceHashedId("EEDCE89260142E938E189D3EF3030937")
                .addTestDeviceHashedId("B7F49EAF13F424F1C1603BC32D1615C8")
                .addTestDeviceHashedId("996ED3970E5A3528F2FF5DECF1354009")
                .addTestDeviceHashedId("C70D18983042B6A01C9FF08E2C006E51")
                .addTestDeviceHashedId("817FFD5EC67C20D70D6D9201C884EAC9")
                .build();
        final ConsentRequestParameters request = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false).build();
        // Kept in a field so the callbacks below and releaseConsent work on the same consent
        // object.
        consentInformation = UserMessagingPlatform.getConsentInformation(hostActivity);
        // When ads can already be requested, they start below without waiting for the update,
        // and the listeners do not start them a second time.
        final boolean adsStarted = consentInformation.canRequestAds();

        consentInformation.requestConsentInfoUpdate(hostActivity, request,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {

                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // loadAndShowConsentFormIfRequired shows the form only when consent is
                        // required, but its listener runs in both cases.
                        if (consentInformation.isConsentFormAvailable()) {
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                    hostActivity,
                                    error -> {
                                        if (error != null) {
                                            Log.w(
                                                    "MainActivity1",
                                                    String.format(
                                                            "%s: %s",
                                                            error.getErrorCode(), error.getMessage()));
                                        }
                                        // eau is stored as 1 even when the form reported an error.
                                        PrefsStore.getInstance(hostActivity).setEau(1);
                                        if (consentInformation.canRequestAds()) {
                                            // Ads start only if ConsentUtils allows plain or
                                            // personalized ads; otherwise the consent state is
                                            // reset and failure is reported.
                                            if (ConsentUtils.INSTANCE.canShowAds(hostActivity) || ConsentUtils.INSTANCE.canShowPersonalizedAds(hostActivity)) {
                                                if (!adsStarted) initAds(hostActivity, callback);
                                            } else {
                                                releaseConsent();
                                                // callback is called here without a null check, so
                                                // requestConsent needs a non-null listener.
                                                callback.onAdFailed();
                                            }
                                        } else {
                                            callback.onAdFailed();
                                        }
                                    });

                        } else if (!adsStarted) {
                            initAds(hostActivity, callback);
                        }

                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        System.out.println("Main1 onConsentInfoUpdateFailure " + requestConsentError.getMessage());
                        // When the device is offline, initAds has already called onAdFailed, so
                        // the listener hears failure twice.
                        if (!adsStarted) initAds(hostActivity, callback);
                        callback.onAdFailed();
                    }
                }
        );

        // The consent update finishes asynchronously, so when ads could already be requested they
        // start here, before any listener above runs.
        if (adsStarted)
            initAds(hostActivity, callback);
    }


    public void releaseConsent() {
        // Null until requestConsent has run once.
        if (consentInformation != null)
            consentInformation.reset();
    }

    public void showInterstitial(Activity activity) {
        // Requires a ready ad, otherwise this throws NullPointerException; isInterstitialReady
        // reports whether one is cached.
        interstitialAd.show(activity);
    }

    /**
     * When no ad is ready, starts a load for next time and lets the caller continue immediately;
     * else the caller continues once the ad is dismissed or fails to show.
     */
    public void showInterstitialOrLoad(Activity activity, AdShowCallback callback) {
        if (isInterstitialReady()) {
            // Stored before show so the full-screen callback attached in loadInterstitial can
            // reach it.
            showCallback = callback;
            showInterstitial(activity);
        } else {
            // With a null listener the outcome of this load is not reported; a later call finds
            // the ad ready if the load succeeded.
            loadInterstitial(activity, null);
            callback.onContinue();
        }
    }
}
