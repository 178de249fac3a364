package com.galralio.photoeffects.WILLIAM;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Ad ids, the photo being edited and its saved result.
 */
public class BENJAMIN {
    public static String TestDeviceFB = "test-device-fb";
    public static String TestDeviceID = "test-device-admob";
    public static String AM_BANNER_ON_HOME = "admob-banner-home";
    public static String AM_NATIVE_BIG_HOME = "admob-native-big-home";
    public static String BG_Native_KEY = "fb-native-home";
    public static String FB_INTERSTITIAL = "fb-interstitial";

    /** The picked photo, and the blended image that Macsen saved. */
    public static Bitmap bitmap, FinalBitmap;

    /** Opens the store page of the maker's apps. */
    public static void moreApps(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Galralio")));
    }
}
