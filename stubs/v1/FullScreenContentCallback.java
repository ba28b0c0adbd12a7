/*
 * Stand-in for the ad SDK's full-screen callback: b() is onAdDismissedFullScreenContent, e() is
 * onAdShowedFullScreenContent.
 */
package v1;

public abstract class FullScreenContentCallback {
    public void b() {
    }

    public void e() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
