/* Stand-in for the ad SDK's error type; carries nothing. */
package com.google.android.gms.ads;

public class AdError {
}
