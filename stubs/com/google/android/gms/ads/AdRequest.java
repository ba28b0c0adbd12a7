/* Stand-in for the ad SDK's request; nothing is ever requested, so it keeps nothing. */
package com.google.android.gms.ads;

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
