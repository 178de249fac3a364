/*
 * Robolectric tests of the home screen: each test starts Alfred with its Kevin fragment and clicks
 * home buttons by view id. It then checks which fragment MainContainer shows, which intents Alfred
 * starts and how the activities they open behave. The Jakub lists, Alfred.Cat and Alfred.counter
 * are statics shared with the app code, so they outlive a test; clearLists empties the two lists
 * the tests fill.
 */
package com.galralio.photoeffects.Kacper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galralio.photoeffects.Abdullah.Albie;
import com.galralio.photoeffects.Abdullah.Alfred;
import com.galralio.photoeffects.Hari.Ioan.Jakub;
import com.galralio.photoeffects.Hari.John;
import com.galralio.photoeffects.Leighton.Lincoln;
import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance per test, so every test gets its own freshly set-up Alfred.
     */
    Alfred alfred = Robolectric.setupActivity(Alfred.class);
    ShadowActivity home = shadowOf(alfred);

    /**
     * Idles first so that work posted during setup, such as ad callbacks, has run. It then drops
     * the intents started so far, so getNextStartedActivity sees only what a test's own clicks
     * start.
     */
    public HomeTest() {
        ShadowLooper.idleMainLooper();
        home.clearNextStartedActivities();
    }

    @After
    public void clearLists() {
        Jakub.allAppsArrayList.clear();
        Jakub.commonAllAppsArrayList.clear();
    }

    Fragment click(int id) {
        alfred.findViewById(id).performClick();
        return shown();
    }

    /**
     * Fragment transactions commit on the main looper, so idling is needed before the lookup sees
     * the new fragment.
     */
    Fragment shown() {
        ShadowLooper.idleMainLooper();
        return alfred.getSupportFragmentManager().findFragmentById(R.id.MainContainer);
    }

    /**
     * Writes a 6 by 4 JPEG, so a decode can be recognised by its width of 6; mkdirs creates
     * missing folders such as the gallery path.
     */
    File savePhoto(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void homeOpensWithSizedButtonsFontAndAdFallback() {
        Kevin kevin = (Kevin) shown();
        // Each button should be 15% of the display width, with integer division: a 480-pixel
        // display gives 72.
        int width = alfred.getWindowManager().getDefaultDisplay().getWidth() * 15 / 100;
        for (int id : new int[]{R.id.ll_ColorSketch, R.id.ll_PhotoFilter, R.id.ll_SketchArt, R.id.ll_PhotoBlend,
                R.id.ll_PhotoFrame, R.id.ll_Mywork, R.id.ll_Privacy, R.id.ll_MoreApp})
            assertEquals(width, alfred.findViewById(id).getLayoutParams().width);
        // A typeface other than a plain TextView's default shows the custom font was applied.
        assertNotSame(new TextView(alfred).getTypeface(), ((TextView) alfred.findViewById(R.id.txtTitle)).getTypeface());
        // The common list is empty here, so the app grid is expected to have no adapter.
        assertNull(((RecyclerView) alfred.findViewById(R.id.AppAddRecyclerView)).getAdapter());
        assertNotNull(kevin.nativeAdView);
    }

    @Test
    public void appGridHasFiveColumnsOfTheCommonList() {
        Jakub.commonAllAppsArrayList.add(new Jakub("Sketch", "a.b"));
        // A second Alfred is set up after the list is filled, as the grid in the first was built
        // while the list was empty.
        RecyclerView grid = Robolectric.setupActivity(Alfred.class).findViewById(R.id.AppAddRecyclerView);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void pickedPhotoOpensTheEditorAndCancelStaysHome() throws Exception {
        click(R.id.ll_PhotoBlend);
        assertEquals(2, Alfred.Cat);
        assertEquals(4, Alfred.counter);
        Intent pick = home.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancel with null data must start nothing.
        home.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(home.getNextStartedActivity());

        File photo = savePhoto(new File(alfred.getCacheDir(), "p.jpg"));
        home.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // 6 is the width savePhoto wrote, so the picked file itself was decoded.
        assertEquals(6, BENJAMIN.bitmap.getWidth());
        assertEquals(Lincoln.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoFrameReplacesHomePicksWithCat3AndBackReturns() {
        assertTrue(click(R.id.ll_PhotoFrame) instanceof Kyle);
        // Reset first, so the expected 3 can only come from the pick button.
        Alfred.Cat = 0;
        click(R.id.btn_pick);
        assertEquals(3, Alfred.Cat);
        assertEquals(Intent.ACTION_PICK, home.getNextStartedActivity().getAction());
        // Back must show Kevin again, which needs the frame screen to be on the back stack.
        alfred.onBackPressed();
        assertTrue(shown() instanceof Kevin);
    }

    @Test
    public void privacyShowsThePolicyAndBackReturns() {
        Fragment privacy = click(R.id.ll_Privacy);
        assertTrue(privacy instanceof Layton);
        // The policy text is the first child of the fragment's root view.
        assertEquals(alfred.getString(R.string.privacy_policy), ((TextView) ((ViewGroup) privacy.getView()).getChildAt(0)).getText().toString());
        alfred.onBackPressed();
        assertTrue(shown() instanceof Kevin);
    }

    @Test
    public void myWorkFinishesHomeAndListsSavedPhotos() throws Exception {
        savePhoto(new File(Environment.getExternalStorageDirectory(), "CHArchitectPhoto/Gallery/photox_1.jpg"));
        click(R.id.ll_Mywork);
        assertTrue(alfred.isFinishing());
        Intent intent = home.getNextStartedActivity();
        assertEquals(Albie.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so Albie is built from
        // the recorded intent.
        Albie albie = Robolectric.buildActivity(Albie.class, intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) albie.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, grid.getAdapter().getCount());
        assertNotNull(((ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable());
    }

    @Test
    public void moreAppsOpensTheStoreWhenListsAreEmpty() {
        click(R.id.ll_MoreApp);
        Intent store = home.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With no apps listed, More Apps goes to the store directly and the home stays open.
        assertTrue(store.getDataString().startsWith("market://"));
        assertFalse(alfred.isFinishing());
    }

    @Test
    public void moreAppsListsTheAppsOpensTheirPagesAndBackReturnsHome() {
        Jakub.allAppsArrayList.add(new Jakub("Sketch", "com.example.sketch"));
        click(R.id.ll_MoreApp);
        assertTrue(alfred.isFinishing());
        Intent intent = home.getNextStartedActivity();
        assertEquals("OnClick", intent.getStringExtra("Exit Dialog"));
        // visible() attaches and lays out the window; without it the RecyclerView would have no
        // child rows.
        John john = Robolectric.buildActivity(John.class, intent).setup().visible().get();
        RecyclerView list = (RecyclerView) ((ViewGroup) john.findViewById(android.R.id.content)).getChildAt(0);
        TextView cell = (TextView) list.getChildAt(0);
        assertEquals("Sketch", cell.getText().toString());
        cell.performClick();
        ShadowActivity more = shadowOf(john);
        assertEquals("market://details?id=com.example.sketch", more.getNextStartedActivity().getDataString());
        // The "OnClick" extra makes Back start Alfred before finishing.
        john.onBackPressed();
        assertEquals(Alfred.class.getName(), more.getNextStartedActivity().getComponent().getClassName());
        assertTrue(john.isFinishing());

        // Started without the extra, Back only finishes.
        John plain = Robolectric.setupActivity(John.class);
        plain.onBackPressed();
        assertNull(shadowOf(plain).getNextStartedActivity());
        assertTrue(plain.isFinishing());
    }
}
