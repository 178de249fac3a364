/*
 * Result screen: shows the static BENJAMIN.FinalBitmap and, as text, the "FinalURI" extra of the
 * starting intent, which the editor fills with the saved file's path.
 */
package com.galralio.photoeffects.Abdullah;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galralio.photoeffects.R;
import com.galralio.photoeffects.WILLIAM.BENJAMIN;

/**
 * Shows the saved result and the path it was saved to.
 */
public class Aidan extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ((ImageView) findViewById(R.id.img_final)).setImageBitmap(BENJAMIN.FinalBitmap);
        ((TextView) findViewById(R.id.txt_path)).setText(getIntent().getStringExtra("FinalURI"));
    }
}
