// Stand-in for Google Mobile Ads (AdMob), an ad service not served here: it fills nothing.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(int errorCode) { }
}
