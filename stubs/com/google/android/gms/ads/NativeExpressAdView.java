// Stand-in for Google Mobile Ads (AdMob), an ad service not served here: it fills nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) { super(context); }
}
