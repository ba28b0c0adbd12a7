/* Stand-in for the ad SDK's request; nothing is ever requested, so it keeps nothing. */
package v1;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {
        public void addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
