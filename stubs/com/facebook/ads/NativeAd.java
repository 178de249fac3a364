// Stand-in for the Facebook Audience Network SDK, an ad service not served here: it fills nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public String getPlacementId() { return placementId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /** No fill: the listener hears onError on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, new AdError()));
    }
}
