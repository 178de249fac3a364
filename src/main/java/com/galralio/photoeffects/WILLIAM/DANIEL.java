package com.galralio.photoeffects.WILLIAM;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences.
 */
public class DANIEL {
    SharedPreferences prefs;

    public DANIEL(Context context) { prefs = PreferenceManager.getDefaultSharedPreferences(context); }

    /** The stored "BIT128" text, empty when none is stored. */
    public String getBIT128() { return prefs.getString("BIT128", ""); }
}
