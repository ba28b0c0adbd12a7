/*
 * Callback pair telling callers whether an ad load succeeded or failed.
 */
package app.learn;

public interface AdLoadListener {
    void onAdFailed();

    void onAdLoaded();
}
