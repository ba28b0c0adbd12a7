/*
 * Shows the splash layout, applies the saved interface language, fades in its children and, on
 * first window focus, decides whether an ad step comes before opening MainActivity. applyLanguage
 * must run in onCreate before runSplashFlow, because it creates the shared settings that
 * runSplashFlow reads. For non-premium users with network, a first launch (or an open count of -1)
 * initializes ads and waits for either callback, while other launches show or load an
 * interstitial. Every path ends in goToMain, which finishes the splash.
 */
package com.learn.language;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.learn.AdLoadListener;
import app.learn.AdManager;
import app.learn.AppUtils;
import app.learn.PrefsStore;

import com.language.learnurdu.R;

import java.util.Locale;

/**
 * SplashActivity1
 * Display Splash screen when user open the app.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity1 extends Activity {
    private PrefsStore settings;
    /**
     * Fade duration in milliseconds for each child view.
     */
    public final int splashDelay = 1000;
    /**
     * Guards runSplashFlow so later focus gains, for example after a dialog closes, do not run the
     * animation and navigation again.
     */
    private boolean animationStarted = false;

    private void runSplashFlow() {
        animationStarted = true;
        ViewGroup parentLayout = findViewById(R.id.sp_container);
        // Example: on a 1800 px tall screen, deltaMove is 100, so the first child rises 100 px
        // while every child fades to full opacity over one second.
        int deltaMove = AppUtils.getScreenHeight(this) / 18;
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View view = parentLayout.getChildAt(i);
            ViewPropertyAnimatorCompat aView = ViewCompat.animate(view)
                    .alpha(1.0f)
                    .setDuration(splashDelay)
                    .setInterpolator(new DecelerateInterpolator());
            if (i == 0) {
                aView.translationY(-deltaMove);
            }
            aView.start();
        }

        if (!settings.isPremium() && AppUtils.isNetworkAvailable(this)) {
            // Both initAds callbacks continue to main, so a failed ad load still lets the launch
            // go on.
            if (settings.isFirstLaunch() || settings.getOpenCount() == -1) {
                AdManager.getInstance().initAds(this, new AdLoadListener() {
                    @Override
                    public void onAdFailed() {
                        System.out.println("loadAds splash onAdFailed");
                        goToMain("0");
                    }

                    @Override
                    public void onAdLoaded() {
                        System.out.println("loadAds splash onAdLoaded");
                        goToMain("0");
                    }
                });
            } else {
                AdManager.getInstance().showInterstitialOrLoad(this, () -> goToMain("0"));
            }
        } else {
            goToMain("0");
        }
    }

    private void goToMain(String consent) {
        Intent i = new Intent(this, MainActivity.class);
        // finish() removes the splash so backing out of main does not return here. The consent
        // extra is always "0" from this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("consent", consent);
        startActivity(i);
        finish();
    }

    private void applyLanguage(){
        settings = PrefsStore.getInstance(this);
        String lang = settings.getNativeLanguageCode();
        Configuration config = getResources().getConfiguration();
        if (!TextUtils.isEmpty(lang)){
            // A saved code sets the process default locale and the resource configuration before
            // setContentView inflates the layout.
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            config.setLocale(locale);
            getResources().updateConfiguration(config,
                    getResources().getDisplayMetrics());
        }else{
            // no language chosen yet: remember the device language
            Locale locale;
            // getLocales exists from Android 7; older versions expose only the single locale
            // field. The locale's English display name is saved in lowercase, so a German device
            // stores "german".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = config.getLocales().get(0);
            } else {
                locale = config.locale;
            }
            settings.setLanguageList(locale.getDisplayLanguage(Locale.ENGLISH).toLowerCase());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLanguage();
        setContentView(R.layout.spash_activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus || animationStarted) {
            return;
        }
        runSplashFlow();
        super.onWindowFocusChanged(true);
    }


    @Override
    public void onBackPressed() {
        // back is disabled on the splash screen
    }

}
