// Stand-in for the Google Mobile Ads SDK's listener: callers override what they need. Not the
// SDK's code.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
