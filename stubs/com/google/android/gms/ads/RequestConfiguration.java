/* Stand-in for the ad SDK's request configuration; keeps nothing. */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {
        public void setTestDeviceIds(List<String> ids) {
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
