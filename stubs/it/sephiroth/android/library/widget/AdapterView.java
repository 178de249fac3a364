// Stand-in for the HListView library (not served here): the base of its horizontal list.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    OnItemClickListener listener;

    public AdapterView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnItemClickListener(OnItemClickListener listener) { this.listener = listener; }
}
