/*
 * Shows the bitmap in BENJAMIN.bitmap in a GPUImageView and lets the user pick a blend mask from a
 * horizontal list of the assets in blend/bl. Picking an item reads that asset as text, removes
 * every match of the key stored in DANIEL prefs, Base64-decodes the rest into a bitmap and applies
 * it through a screen blend filter. Tapping Done shows a progress dialog, captures the filtered
 * view, writes it as a JPEG, opens Aidan with its path and registers the file with MediaStore.
 * mContext and appPrefs are static and set in onCreateView, which the static reader relies on. A
 * banner ad is loaded into adViewContainer once it arrives.
 */
package com.galralio.photoeffects.Leighton;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galralio.photoeffects.Abdullah.Aidan;
import com.galralio.photoeffects.Elias.Cody;
import com.galralio.photoeffects.Leighton.Leonardo.Levi;
import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;
import com.galralio.photoeffects.WILLIAM.DANIEL;
import com.galralio.photoeffects.WILLIAM.SAMUEL;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class Macsen extends Fragment implements View.OnClickListener {
    /**
     * Static so the static readFileAsBase64String can reach assets and prefs; both are set in
     * onCreateView before FindControls runs.
     */
    static  Context mContext;
    static  DANIEL appPrefs;

    LinearLayout MainMenuContainer, LL_Done;
    RelativeLayout drawing_view_container;

    public static HListView curveList;
    /**
     * One filter is made in FindControls; each selection swaps its bitmap and reapplies it to the
     * view.
     */
    GPUImageScreenBlendFilter blendFilter;

    GPUImageView MainGPUImageView;
    /**
     * Created in showProgress and dismissed in saveImageToSD, which calls it directly, so
     * showProgress has to run first.
     */
    ProgressDialog dia;
    public Macsen() {
    }

    /**
     * Builds the mask list; called after FindControls so curveList and blendFilter exist.
     */
    public void CurveImage()
    {
        initCurveFilterToolBar();
    }

    /**
     * Despite the name it returns the asset text with each match of the key removed; the caller
     * does the Base64 decoding.
     */
    private static String readFileAsBase64String(String path)
    {
        String text = null;
        try {
            InputStream is = mContext.getAssets().open(path);

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            text = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

        }
        // The key is trimmed of surrounding whitespace before it is used as the pattern.
        String key = appPrefs.getBIT128().trim();
        // replaceAll treats key as a regular expression, so any regex metacharacters in it are
        // matched as pattern syntax, not literally.
        return text.replaceAll(key, "");
    }

    private void initCurveFilterToolBar()
    {
        try
        {
            final ArrayList<Cody> arrayList = new ArrayList<>();
            // Each asset name becomes a Cody holding its full asset path, in the order list
            // returns them; a null listing leaves the list empty.
            String[] filePathStrings = getActivity().getResources().getAssets().list("blend/bl");
            if (filePathStrings != null) {
                for (String fileName : filePathStrings)
                    arrayList.add(new Cody("blend/bl/" + fileName));
            }

            final Levi adapter = new Levi(getActivity(), arrayList);
            curveList.setAdapter(adapter);

            curveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the item already selected does nothing, so the same mask is not
                    // decoded again.
                    if (adapter.getSelectFilter() != position)
                    {
                        adapter.setSelectFilter(position);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // ARGB_8888 keeps the mask's alpha channel.
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        String readMask = readFileAsBase64String(arrayList.get(position).getDirName());
                        byte[] maskBytes = Base64.decode(readMask, Base64.DEFAULT);
                        Bitmap b = BitmapFactory.decodeByteArray(maskBytes, 0, maskBytes.length, options);

                        blendFilter.setBitmap(b);
                        MainGPUImageView.setFilter(blendFilter);
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        try
        {
            FacebookSdk.sdkInitialize(getActivity());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(BENJAMIN.TestDeviceFB);
            SAMUEL.loadADAudience();

            mContext = getActivity();
            appPrefs = new DANIEL(getActivity());

            FindControls(rootView);

            // The view is sized to the bitmap's pixels, e.g. an 800x600 bitmap gives an 800x600
            // view; a null bitmap throws here, is caught, and skips the mask list and the banner.
            MainGPUImageView.setLayoutParams(new RelativeLayout.LayoutParams(BENJAMIN.bitmap.getWidth(), BENJAMIN.bitmap.getHeight()));
            MainGPUImageView.setImage(BENJAMIN.bitmap);

            CurveImage();

            final RelativeLayout RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(BENJAMIN.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(BENJAMIN.TestDeviceID).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try
                    {
                        RL_BannerAd.removeAllViews();
                        RL_BannerAd.addView(adView);
                    }
                    catch (Exception e){   e.printStackTrace(); }

                }
            });
        } catch (Exception e) { e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Finds the views of the fragment and sets up the click listener.
     * @param view
     */
    public void FindControls(View view)
    {
        MainGPUImageView = view.findViewById(R.id.MainGPUImageView);
        MainMenuContainer = view.findViewById(R.id.toolbar_area);
        drawing_view_container = view.findViewById(R.id.drawing_view_container);

        curveList = view.findViewById(R.id.curve_List);

        LL_Done = view.findViewById(R.id.LL_Done);
        // LL_Done is the only view whose clicks onClick handles.
        LL_Done.setOnClickListener(this);

        TextView txtHeaderName = view.findViewById(R.id.txtHeaderName);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Rochester-Regular.ttf");
        txtHeaderName.setTypeface(tf);

        blendFilter = new GPUImageScreenBlendFilter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.LL_Done:
                // The dialog must exist before saving, since saveImageToSD dismisses it.
                showProgress();
                mergeAndSave();
                break;
        }
    }

    public void mergeAndSave()
    {
        try {
            // The file name is photox_ plus a number from 1000000 to 5000000, e.g.
            // photox_2718281.jpg; an interrupted capture is only logged and nothing is saved.
            saveImageToSD(MainGPUImageView.capture(), "photox_" + generateRandomName(1000000, 5000000) + ".jpg", Bitmap.CompressFormat.JPEG);
        } catch (InterruptedException e) { e.printStackTrace(); }
        Log.i("TAG", "Image Created");
    }

    private int generateRandomName(int lowerLimit, int upperLimit) {
        Random r = new Random();
        // nextInt(4000001) gives 0..4000000, and adding the lower limit shifts it to
        // 1000000..5000000 inclusive.
        return r.nextInt(upperLimit - lowerLimit + 1) + lowerLimit;
    }

    public void showProgress() {
        dia = new ProgressDialog(getActivity());
        dia.setMessage("Loading ...");
        dia.setIndeterminate(false);
        // Not cancelable by Back or outside touch, so it stays until saveImageToSD dismisses it.
        dia.setCancelable(false);
        dia.setCanceledOnTouchOutside(false);
        dia.show();
    }

    /**
     * Compresses the bitmap into memory, then writes it to CHArchitectPhoto/Gallery on external
     * storage. It then opens Aidan and registers the file with MediaStore. Returns the file path,
     * or "" when the file cannot be opened or on a NullPointerException or ParseException.
     */
    public String saveImageToSD(Bitmap bmp, String filename, Bitmap.CompressFormat format) {
        try {
            String storagePath = Environment.getExternalStorageDirectory().toString();
            FileOutputStream fos = null;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The whole image is compressed into memory at quality 100 before any file is touched.
            bmp.compress(format, 100, bytes);
            File dir = new File(storagePath + "/CHArchitectPhoto/Gallery/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File imageFile = new File(dir, filename);
            try {
                // A failure here is only logged; opening the stream below is still attempted.
                imageFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                dia.dismiss();
                // When the file cannot be opened, the dialog is dismissed and "" returned before
                // anything else runs.
                return "";
            }
            try {
                fos.write(bytes.toByteArray());
                Log.e("Success", "Final Image Saved - " + filename);
            } catch (IOException e) {
                // A write failure is logged, and the code still goes on to the next screen and the
                // MediaStore insert.
                e.printStackTrace();
            } finally {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (dia.isShowing()) {
                dia.dismiss();
            }

            // The bitmap is left in BENJAMIN.FinalBitmap, Lincoln.activity is finished, and Aidan
            // receives the full path as FinalURI.
            BENJAMIN.FinalBitmap=bmp;
            Lincoln.activity.finish();
            Intent i = new Intent(getActivity(), Aidan.class);
            i.putExtra("FinalURI", storagePath + "/CHArchitectPhoto/Gallery/" + filename);
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

            ContentValues image = new ContentValues();
            String timeStamp = "04/05/2010";

            SimpleDateFormat curFormater = new SimpleDateFormat("dd/MM/yyyy");
            Date dateObj = curFormater.parse(timeStamp);
            SimpleDateFormat postFormater = new SimpleDateFormat("MMMM dd, yyyy");

            String newDateStr = postFormater.format(dateObj);
            image.put(MediaStore.Images.ImageColumns.TITLE, filename);
            image.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
            image.put(MediaStore.Images.ImageColumns.DESCRIPTION, filename);
            // DATE_ADDED and DATE_MODIFIED are in seconds, and DATE_TAKEN is in milliseconds.
            image.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            image.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            image.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, imageFile.lastModified() / 1000);
            // e.g. CompressFormat.JPEG gives "image/jpeg".
            image.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/" + format.name().toLowerCase());
            image.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            File parent = imageFile.getParentFile();
            String path = parent.toString().toLowerCase();
            String name = parent.getName().toLowerCase();
            // The bucket id is the hash of the lowercased parent path, and the bucket name is its
            // lowercased folder name, here "gallery".
            image.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode());
            image.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
            image.put(MediaStore.Images.ImageColumns.SIZE, imageFile.length());
            image.put(MediaStore.Images.ImageColumns.DATA, imageFile.getAbsolutePath());



            // The insert makes the file visible to gallery apps through MediaStore.
            getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            Lincoln.activity.finish();
            return imageFile.getPath();

        } catch (NullPointerException e) {

            Log.e("error", "SAve to disk");
            return "";
        }
        catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

}
