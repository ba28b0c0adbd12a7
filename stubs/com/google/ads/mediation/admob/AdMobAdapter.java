/* Stand-in for the ad SDK's AdMob adapter; only its class names the network extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
