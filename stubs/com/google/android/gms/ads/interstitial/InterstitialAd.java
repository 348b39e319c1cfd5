// Stand-in for Google Mobile Ads' InterstitialAd, which no served library holds: the app only declares a field of it.
package com.google.android.gms.ads.interstitial;

/**
 * Empty here, unlike the real class, which has static load and show.
 */
public abstract class InterstitialAd {
}
