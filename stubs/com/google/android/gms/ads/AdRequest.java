// Stand-in for the Google Mobile Ads AdRequest: a plain stand-in of the ad service; a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
