/*
 * Shows the files in CHArchitectPhoto/Gallery on external storage as a three-column grid. Each
 * cell is a 300-pixel-high, centre-cropped image, decoded from its file when the grid asks for
 * that cell.
 */
package com.galralio.photoeffects.Abdullah;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;

/**
 * My Work: a grid of the photos saved in CHArchitectPhoto/Gallery.
 */
public class Albie extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = new File(Environment.getExternalStorageDirectory(), "CHArchitectPhoto/Gallery").listFiles();
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // listFiles gives null when the folder is missing or unreadable, so an empty array keeps
        // the grid empty. Resource id 0 is never inflated because getView is overridden.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, files == null ? new File[0] : files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return image;
            }
        });
        setContentView(grid);
    }
}
