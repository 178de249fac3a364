// Stand-in for the Facebook Audience Network SDK, an ad service not served here: it fills nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type { HEIGHT_300 }

    public static View render(Context context, NativeAd nativeAd, Type type) { return new View(context); }
}
