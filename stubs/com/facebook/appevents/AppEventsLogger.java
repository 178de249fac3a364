// Stand-in for the Facebook SDK, an ad service not served here: it fills nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) { }
}
