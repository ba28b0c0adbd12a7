/* Stand-in for the ad SDK's banner size; a(context, widthDp) is the adaptive banner size. */
package v1;

import android.content.Context;

public class AdSize {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
