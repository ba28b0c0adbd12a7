/* Stand-in for the ad SDK's banner listener; i() is onAdLoaded. */
package v1;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void i() {
    }
}
