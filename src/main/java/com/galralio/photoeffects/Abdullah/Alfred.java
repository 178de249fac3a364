/*
 * Starts the app: shows Kevin in MainContainer, asks for write permission to external storage on
 * Android 6 and later, and keeps itself in a static field so fragments can open the gallery. A
 * photo picked there is decoded into BENJAMIN.bitmap, and the editor, Lincoln, is started to work
 * on it.
 */
package com.galralio.photoeffects.Abdullah;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.galralio.photoeffects.Kacper.Kevin;
import com.galralio.photoeffects.Leighton.Lincoln;
import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;

import java.io.IOException;

/**
 * The launcher: hosts Kevin in MainContainer and opens the gallery for the option picked there.
 */
public class Alfred extends FragmentActivity {
    public static Alfred activity;
    /** Which option opened the gallery, set by Kevin and Kyle before pickFromGallery. */
    public static int Cat, counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any pickFromGallery call, which starts the gallery through this
        // field.
        activity = this;
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores Kevin itself, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new Kevin()).commit();
        // Macsen saves to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public static void pickFromGallery() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; a cancel returns here before data, which is then null,
        // is read.
        if (resultCode != RESULT_OK) return;
        try {
            BENJAMIN.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            startActivity(new Intent(this, Lincoln.class));
        } catch (IOException e) { e.printStackTrace(); }
    }
}
