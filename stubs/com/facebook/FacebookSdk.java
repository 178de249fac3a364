// Stand-in for the Facebook SDK, an ad service not served here: it fills nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) { }
}
