/*
 * Robolectric tests of the blend editor. open puts a bitmap into BENJAMIN.bitmap, starts Lincoln,
 * which hosts Macsen, and idles the looper so the fragment is in place. Overlays are tapped
 * through the static Macsen.curveList, and the shown image is read back from MainGPUImageView's
 * drawable. The Done tests check the JPEG written to CHArchitectPhoto/Gallery, the MediaStore
 * insert and the result screen, Aidan.
 */
package com.galralio.photoeffects.Leighton;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galralio.photoeffects.Abdullah.Aidan;
import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    Lincoln open(Bitmap bitmap) {
        // Set before the activity starts, as the editor takes its photo from this static.
        BENJAMIN.bitmap = bitmap;
        Lincoln lincoln = Robolectric.setupActivity(Lincoln.class);
        ShadowLooper.idleMainLooper();
        return lincoln;
    }

    static Bitmap gray() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A uniform colour, so any pixel gives the same blend result.
        bitmap.eraseColor(0xFF404040);
        return bitmap;
    }

    static Bitmap shown(Lincoln lincoln) {
        return ((BitmapDrawable) ((ImageView) lincoln.findViewById(R.id.MainGPUImageView)).getDrawable()).getBitmap();
    }

    /**
     * Clicks the cell at position in the first child of curveList, the row holding one cell per
     * overlay.
     */
    static void tap(int position) {
        ((ViewGroup) Macsen.curveList.getChildAt(0)).getChildAt(position).performClick();
    }

    @Test
    public void editorShowsThePhotoAtItsSizeAndOneItemPerOverlay() {
        Lincoln lincoln = open(gray());
        View image = lincoln.findViewById(R.id.MainGPUImageView);
        // The image view takes the bitmap's 40 by 30 size.
        assertEquals(40, image.getLayoutParams().width);
        assertEquals(30, image.getLayoutParams().height);
        assertNotSame(new TextView(lincoln).getTypeface(), ((TextView) lincoln.findViewById(R.id.txtHeaderName)).getTypeface());
        assertEquals(3, ((ViewGroup) Macsen.curveList.getChildAt(0)).getChildCount());
    }

    @Test
    public void editorOpensWithoutAPhoto() {
        // With no photo the editor must still open and show its Done button.
        assertNotNull(open(null).findViewById(R.id.LL_Done));
    }

    @Test
    public void tappingAnOverlayScreenBlendsItAndTappingItAgainDoesNothing() {
        Lincoln lincoln = open(gray());
        tap(0);
        Bitmap blended = shown(lincoln);
        // blend/bl/bl1 is solid #C2185B: screen of 0x40 with 0xC2, 0x18, 0x5B.
        assertEquals(0xFFD25285, blended.getPixel(20, 15));
        tap(0);
        // Tapping the selected overlay again must keep the very same bitmap, not blend anew.
        assertSame(blended, shown(lincoln));
    }

    @Test
    public void doneSavesTheJpegClosesTheEditorAndShowsTheResult() {
        Lincoln lincoln = open(gray());
        tap(1);
        lincoln.findViewById(R.id.LL_Done).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CHArchitectPhoto/Gallery").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("photox_\\d+\\.jpg"));
        assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        assertTrue(lincoln.isFinishing());
        // The file is also registered in MediaStore, with its absolute path in the DATA column.
        assertEquals(saved[0].getAbsolutePath(), shadowOf(lincoln.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.ImageColumns.DATA));

        Intent result = shadowOf(lincoln).getNextStartedActivity();
        assertEquals(saved[0].getPath(), result.getStringExtra("FinalURI"));
        // Built from the recorded intent, since Robolectric does not launch started activities.
        Aidan aidan = Robolectric.buildActivity(Aidan.class, result).setup().get();
        assertSame(BENJAMIN.FinalBitmap, ((BitmapDrawable) ((ImageView) aidan.findViewById(R.id.img_final)).getDrawable()).getBitmap());
        assertEquals(saved[0].getPath(), ((TextView) aidan.findViewById(R.id.txt_path)).getText().toString());
    }

    @Test
    public void doneThatCannotWriteThePhotoDismissesTheProgressDialog() throws Exception {
        Lincoln lincoln = open(gray());
        File gallery = new File(Environment.getExternalStorageDirectory(), "CHArchitectPhoto/Gallery");
        gallery.getParentFile().mkdirs();
        // A plain file in place of the Gallery folder makes the save fail.
        assertTrue(gallery.createNewFile());
        lincoln.findViewById(R.id.LL_Done).performClick();
        // After that failure the progress dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
