// Stand-in for the HListView library (not served here): one view per adapter item, in a row that scrolls.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {
    private final LinearLayout row;
    private ListAdapter adapter;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(row = new LinearLayout(context));
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() { fill(); }
        });
        fill();
    }

    private void fill() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Builds every cell at once with a null convertView, unlike the library's HListView,
            // which recycles its visible cells.
            View cell = adapter.getView(i, null, row);
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, v, position, adapter.getItemId(position));
            });
            row.addView(cell);
        }
    }
}
