/* Stand-in for the ad SDK's request configuration; keeps nothing. */
package v1;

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
