/*
 * Gives a list one cell per Cody overlay, labelled with its position counted from 1, and colours
 * the cell whose position equals selectFilter. Changing the selection redraws the cells through
 * notifyDataSetChanged; -1 matches no position, so nothing is highlighted.
 */
package com.galralio.photoeffects.Leighton.Leonardo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galralio.photoeffects.Elias.Cody;
import com.galralio.photoeffects.R;

import java.util.ArrayList;

/**
 * The overlay list: one numbered cell per overlay, the selected one in another colour.
 */
public class Levi extends BaseAdapter {
    Context context;
    ArrayList<Cody> arrayList;
    /** No overlay is selected at first. */
    int selectFilter = -1;

    public Levi(Context context, ArrayList<Cody> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public int getSelectFilter() { return selectFilter; }

    public void setSelectFilter(int selectFilter) {
        this.selectFilter = selectFilter;
        // Without this the list keeps the old highlight until it redraws for some other reason.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return arrayList.size(); }

    @Override
    public Object getItem(int position) { return arrayList.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call, so a highlight never carries over to another
        // position; position 0 is labelled "1".
        TextView cell = (TextView) LayoutInflater.from(context).inflate(R.layout.cell, parent, false);
        cell.setText("" + (position + 1));
        if (position == selectFilter) cell.setBackgroundResource(R.color.selected);
        return cell;
    }
}
