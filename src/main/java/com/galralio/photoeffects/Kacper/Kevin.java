/*
 * Builds the home screen: the inflated layout's eight image buttons are bound, sized to 15% of the
 * screen width, and each tap leads to a replacement fragment in MainContainer, to Alfred's gallery
 * picker after its static Cat and counter are set, or to another activity. onCreateView binds the
 * controls first and then starts two ad requests. A banner goes into adViewContainer once it
 * loads, and a Facebook native ad reports back to this fragment. When that native ad loads it is
 * rendered into MainContainer and img_square is hidden; when it fails, an AdMob native express ad
 * of 360x320 is requested instead and shown the same way.
 */
package com.galralio.photoeffects.Kacper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galralio.photoeffects.Abdullah.Albie;
import com.galralio.photoeffects.Abdullah.Alfred;
import com.galralio.photoeffects.Billy.Ayaan;
import com.galralio.photoeffects.Hari.Ioan.Jakub;
import com.galralio.photoeffects.Hari.John;
import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;
import com.galralio.photoeffects.WILLIAM.SAMUEL;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * This fragment shown the main options of the application.
 */
public class Kevin extends Fragment implements View.OnClickListener,AdListener {

    /**
     * The eight home buttons; FindControls binds them and gives each a click listener, and Design
     * gives each the same width.
     */
    ImageView ll_ColorSketch, ll_MoreApp, ll_PhotoFilter, ll_PhotoFrame, ll_PhotoBlend, ll_Privacy, ll_Mywork, ll_SketchArt;
    ImageView img_square;
    RelativeLayout RL_Main;
    FrameLayout MainContainer;
    RecyclerView AppAddRecyclerView;
    /**
     * Reassigned on every onCreateView, so it holds the ad of the most recently built view.
     */
    public static NativeAd nativeAd;  // Facebook Native Ad
    /**
     * Created only in onError, as the fallback when the Facebook native placement fails.
     */
    NativeExpressAdView nativeAdView; //Admob Big Native Ad
    
    /**
     * This fragment ise used to show the different options for how to use the app
     */
    public Kevin() {  }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        try
        {
            // Runs before the ad setup so the ad listeners can reach img_square and MainContainer;
            // any exception from here on is caught and the view is still returned.
            FindControls(rootView);

            // The SDK is initialised and activated before the NativeAd below is created.
            FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(BENJAMIN.TestDeviceFB);
            SAMUEL.loadADAudience();

            final RelativeLayout RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(BENJAMIN.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(BENJAMIN.TestDeviceID).build();
            adView.loadAd(adRequest);
            // The banner replaces whatever sits in adViewContainer only once an ad arrives, so an
            // ad that never loads leaves the container as inflated.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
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

            nativeAd = new NativeAd(getActivity(), BENJAMIN.BG_Native_KEY);
            // This fragment receives onAdLoaded and onError, and both act only for the
            // BG_Native_KEY placement.
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }
        catch (Exception e){  e.printStackTrace(); }
        return rootView;
    }


    /**
     * One LayoutParams instance is shared by all eight buttons; width is integer math, e.g. 1080 *
     * 15 / 100 = 162 pixels, 720 gives 108, and the height wraps content.
     */
    private void Design()
    {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        LinearLayout.LayoutParams ParentParams = new LinearLayout.LayoutParams((width  * 15 / 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_ColorSketch.setLayoutParams(ParentParams);
        ll_PhotoBlend.setLayoutParams(ParentParams);
        ll_Mywork.setLayoutParams(ParentParams);
        ll_Privacy.setLayoutParams(ParentParams);
        ll_PhotoFilter.setLayoutParams(ParentParams);
        ll_PhotoFrame.setLayoutParams(ParentParams);
        ll_MoreApp.setLayoutParams(ParentParams);
        ll_SketchArt.setLayoutParams(ParentParams);
    }

    /**
     * in this function we get the all components of the fragment
     * @param view
     */
    private void FindControls(View view) {

        RL_Main= view.findViewById(R.id.RL_Main);
        img_square=view.findViewById(R.id.img_square);
        MainContainer= view.findViewById(R.id.MainContainer);
        ll_SketchArt = view.findViewById(R.id.ll_SketchArt);
        ll_Privacy = view.findViewById(R.id.ll_Privacy);
        ll_Mywork = view.findViewById(R.id.ll_Mywork);
        ll_ColorSketch = view.findViewById(R.id.ll_ColorSketch);
        ll_PhotoBlend = view.findViewById(R.id.ll_PhotoBlend);
        ll_PhotoFilter = view.findViewById(R.id.ll_PhotoFilter);
        ll_PhotoFrame = view.findViewById(R.id.ll_PhotoFrame);
        ll_MoreApp = view.findViewById(R.id.ll_MoreApp);
        AppAddRecyclerView=view.findViewById(R.id.AppAddRecyclerView);

        Typeface tf=Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Regular.ttf");
        TextView txtTitle=view.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(tf);

        // AppData needs only AppAddRecyclerView, which is bound just above.
        AppData();

        ll_ColorSketch.setOnClickListener(this);
        ll_PhotoBlend.setOnClickListener(this);
        ll_Mywork.setOnClickListener(this);
        ll_Privacy.setOnClickListener(this);
        ll_PhotoFilter.setOnClickListener(this);
        ll_PhotoFrame.setOnClickListener(this);
        ll_MoreApp.setOnClickListener(this);
        ll_SketchArt.setOnClickListener(this);

        Design();
    }

    /**
     * this function is used to put the different actions for the different function provided by the main options
     * @param view
     */
    @Override
    public void onClick(View view) {

        // Both fragment options replace MainContainer and add to the back stack, so Back returns
        // to this screen.
        FragmentManager fragmentManager = getFragmentManager();
        switch (view.getId()) {

            case R.id.ll_PhotoFrame:
                Kyle previewFragment=new Kyle();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, previewFragment).addToBackStack(null).commit();
                break;

            case R.id.ll_ColorSketch:
                // Each picker option writes Alfred's static Cat and counter before pickFromGallery
                // reads them: Color Sketch 1/1, Photo Filter 4/1, Sketch Art 5/1, Photo Blend 2/4.
                Alfred.Cat = 1;
                Alfred.counter = 1;
                Alfred.pickFromGallery();
                break;

            case R.id.ll_PhotoFilter:
                Alfred.Cat =4;
                Alfred.counter=1;
                Alfred.pickFromGallery();
                break;

            case R.id.ll_SketchArt:
                Alfred.Cat = 5;
                Alfred.counter = 1;
                Alfred.pickFromGallery();
                break;

            case R.id.ll_PhotoBlend:
                Alfred.Cat = 2;
                Alfred.counter = 4;
                Alfred.pickFromGallery();
                break;

            case R.id.ll_Mywork:
                // The current activity is finished before Albie starts, so it is not left behind
                // Albie.
                getActivity().finish();
                startActivity(new Intent(getActivity(), Albie.class));
                break;

            case R.id.ll_Privacy:
                Layton privacyPolicyFragment=new Layton();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;

            case R.id.ll_MoreApp:
                // BENJAMIN.moreApps runs only when all four Jakub lists are empty; if any has
                // items, John opens with the extra "Exit Dialog" = "OnClick" and this activity
                // closes after a right-in/left-out transition.
                if(Jakub.allAppsArrayList.size()==0 && Jakub.withBannersArrayList.size()==0 && Jakub.commonAllAppsArrayList.size()==0 && Jakub.withoutBannersArrayList.size()==0)
                    BENJAMIN.moreApps(getActivity());
                else{
                    Intent i = new Intent(getActivity(), John.class);
                    i.putExtra("Exit Dialog", "OnClick");
                    startActivity(i);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    getActivity().finish();
                }
                break;
        }

    }


    private void AppData()
    {
        // Five columns; an adapter is set only when commonAllAppsArrayList has entries, so an
        // empty list leaves the grid without one.
        AppAddRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        if(Jakub.commonAllAppsArrayList.size()>0)
        {
            AppAddRecyclerView.setAdapter(new Ayaan(Jakub.commonAllAppsArrayList, getActivity()));
        }
    }

    /**
     * Other placements are ignored.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Only errors from the Facebook native placement trigger the fallback.
        if (ad.getPlacementId().equals(BENJAMIN.BG_Native_KEY)) {
            Log.e("Native Ad", "Error");
            try {
                nativeAdView = new NativeExpressAdView(getActivity());
                // Full width and wrapping height in the container, while the ad itself is
                // requested at 360x320.
                nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                nativeAdView.setAdSize(new AdSize(360, 320));
                nativeAdView.setAdUnitId(BENJAMIN.AM_NATIVE_BIG_HOME);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(BENJAMIN.TestDeviceID).build();
                nativeAdView.loadAd(adRequest);
                nativeAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            img_square.setVisibility(View.GONE);
                            // The container is cleared before the fallback ad is added; exceptions
                            // in this step are swallowed.
                            MainContainer.removeAllViews();
                            MainContainer.addView(nativeAdView);
                            Log.e("NativeAddStatus", "Loded");
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // A fallback that also fails changes nothing, so img_square stays visible.
                        super.onAdFailedToLoad(i);
                    }
                });
            } catch (Exception e) {  e.printStackTrace(); }
        }
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        if (ad.getPlacementId().equals(BENJAMIN.BG_Native_KEY))
        {
            // Rendered with the HEIGHT_300 template and, unlike the fallback, added without
            // clearing MainContainer first.
            View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad", "Loaded");
            img_square.setVisibility(View.GONE);
            MainContainer.addView(adView);
        }
    }


    /**
     * Empty bodies; AdListener requires these callbacks.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
