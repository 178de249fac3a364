package com.galralio.photoeffects.Leighton;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.galralio.photoeffects.R;

/**
 * Hosts the blend editor, Macsen, which finishes this activity when it has saved.
 */
public class Lincoln extends FragmentActivity {
    public static Lincoln activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new Macsen()).commit();
    }
}
