/*
 * Shows each of the adapter's views, in order, inside a single LinearLayout child that scrolls
 * sideways. The adapter is registered through setAdapter, and the DataSetObserver then calls fill
 * on every data change. fill reuses the child at each position as the adapter's convertView and
 * trims any surplus children. Each view's click listener carries its position and passes it to the
 * item-click listener, which is read at click time and so can be set before or after the adapter.
 */
package com.zaltevan.activity.commonview.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views that scrolls sideways. It builds them again whenever the adapter's
 * data changes; a tap on one goes to the item-click listener (with no AdapterView as parent).
 */
public class HorizontalListView extends HorizontalScrollView {
    public final LinearLayout row;
    public ListAdapter adapter;
    public AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Kept in a field so that the same instance can be unregistered from the old adapter when
     * another one is set.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first; otherwise its changes would still rebuild this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The new adapter must be non-null, since it is registered and read at once.
        adapter.registerDataSetObserver(observer);
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void fill() {
        // Each child is reused at its own position. For example, with 3 children and a count of 5,
        // positions 0 to 2 pass their child as convertView and positions 3 and 4 pass null.
        for (int i = 0; i < adapter.getCount(); i++) {
            View old = i < row.getChildCount() ? row.getChildAt(i) : null;
            View view = adapter.getView(i, old, row);
            // A different view from the adapter replaces the child at the same index, so the order
            // of children always matches adapter positions.
            if (view != old) {
                if (old != null) {
                    row.removeViewAt(i);
                }
                row.addView(view, i);
            }
            // The position is copied into a final local so that each listener keeps its own index.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Null is passed as the parent. The id is read from the adapter at click
                        // time, so it reflects the data as it is then.
                        onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
                    }
                }
            });
        }
        // When the count has shrunk, the trailing children are removed. For example, 5 children
        // and a count of 2 leaves children 0 and 1.
        while (row.getChildCount() > adapter.getCount()) {
            row.removeViewAt(row.getChildCount() - 1);
        }
    }
}
