package com.galralio.photoeffects.Hari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galralio.photoeffects.Abdullah.Alfred;
import com.galralio.photoeffects.Billy.Ayaan;
import com.galralio.photoeffects.Hari.Ioan.Jakub;

/**
 * More Apps: the maker's apps in a list.
 */
public class John extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Ayaan(Jakub.allAppsArrayList, this));
        setContentView(list);
    }

    /** Kevin finishes the home when it opens this with "OnClick", so Back starts the home again. */
    @Override
    public void onBackPressed() {
        if ("OnClick".equals(getIntent().getStringExtra("Exit Dialog")))
            startActivity(new Intent(this, Alfred.class));
        finish();
    }
}
