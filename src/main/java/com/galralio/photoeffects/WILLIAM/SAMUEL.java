package com.galralio.photoeffects.WILLIAM;

import com.facebook.ads.InterstitialAd;
import com.galralio.photoeffects.Abdullah.Alfred;

public class SAMUEL {
    public static InterstitialAd interstitialAd;

    /** Loads the Audience Network interstitial on the home activity. */
    public static void loadADAudience() {
        interstitialAd = new InterstitialAd(Alfred.activity, BENJAMIN.FB_INTERSTITIAL);
        interstitialAd.loadAd();
    }
}
