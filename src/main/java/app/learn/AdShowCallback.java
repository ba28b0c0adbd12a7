package app.learn;

/**
 * Called when the app may go on after an interstitial was shown or skipped.
 */
public interface AdShowCallback {
    void onContinue();
}
