package com.galralio.photoeffects.Billy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galralio.photoeffects.Hari.Ioan.Jakub;
import com.galralio.photoeffects.R;

import java.util.ArrayList;

/**
 * A cell per app with its name; a tap opens the app's store page.
 */
public class Ayaan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Jakub> arrayList;
    Context context;

    public Ayaan(ArrayList<Jakub> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous ViewHolder is enough because binding works on holder.itemView; the root
        // of R.layout.cell must be a TextView for the cast.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Jakub app = arrayList.get(position);
        ((TextView) holder.itemView).setText(app.name);
        // The listener is set on every bind, so a recycled row opens the page of the app it now
        // shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))));
    }

    @Override
    public int getItemCount() { return arrayList.size(); }
}
