/*
 * Stand-in for Google Mobile Ads' AdListener (see InterstitialAd).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
