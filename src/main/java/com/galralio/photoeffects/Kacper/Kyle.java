/*
 * Inflates the photo-frame screen; its pick button sets Alfred.Cat to 3 and Alfred.counter to 1,
 * then opens the gallery.
 */
package com.galralio.photoeffects.Kacper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galralio.photoeffects.Abdullah.Alfred;
import com.galralio.photoeffects.R;

/**
 * Photo Frame: a preview and a button that picks the photo to frame.
 */
public class Kyle extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_frame, container, false);
        rootView.findViewById(R.id.btn_pick).setOnClickListener(v -> {
            Alfred.Cat = 3;
            Alfred.counter = 1;
            // The pick goes through Alfred's activity, so the result reaches
            // Alfred.onActivityResult, not this fragment.
            Alfred.pickFromGallery();
        });
        return rootView;
    }
}
