/*
 * Inflates the privacy-policy layout without attaching it to the container; the fragment manager
 * attaches the returned view.
 */
package com.galralio.photoeffects.Kacper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galralio.photoeffects.R;

/**
 * Shows the privacy policy.
 */
public class Layton extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_privacy, container, false);
    }
}
