/* Stand-in for the ad SDK's load error, which the stand-in reports for every load. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
