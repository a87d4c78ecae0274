// Stand-in for the Google Mobile Ads AdListener: a plain stand-in of the ad service; callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int reason) {
    }
}
