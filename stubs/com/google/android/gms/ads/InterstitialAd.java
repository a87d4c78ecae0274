// Stand-in for the Google Mobile Ads InterstitialAd: a plain stand-in of the ad service; no network, no UI.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** How many times the ad was shown. */
    public int shownCount;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Completes later on the main looper, then tells the listener set at that time. */
    public void loadAd(AdRequest request) {
        // Always reports loaded, never onAdFailedToLoad, unlike the real ad service.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    /** show(): records the showing. */
    public void show() {
        shownCount++;
    }
}
