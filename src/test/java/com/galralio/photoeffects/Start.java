/*
 * Renders the launcher to an image. It sets up Alfred, idles the main looper so posted work has
 * run, draws the decor view into an ARGB bitmap of the window's size and compresses it as PNG.
 */
package com.galralio.photoeffects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galralio.photoeffects.Abdullah.Alfred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/** Starts the app at its launcher and writes the window to target/home.png: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Alfred alfred = Robolectric.setupActivity(Alfred.class);
        ShadowLooper.idleMainLooper();
        View window = alfred.getWindow().getDecorView();
        // createBitmap throws when the width or height is 0, so the window must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
