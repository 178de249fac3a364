// Stand-in for the Facebook Audience Network SDK, an ad service not served here: it fills nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) { }

    public void loadAd() { }
}
