package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import unnamed.FragmentationIds;

/**
 * Stand-in for Fragmentation's debug view of the fragment stack: a scrolling list of rows, one
 * per fragment, each tagged with its depth; a row expands to show its children below it.
 */
public class DebugHierarchyViewContainer extends ScrollView {
    public final LinearLayout rows;

    public DebugHierarchyViewContainer(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    /** Expands label: adds a row for each child right below it, one level deeper. */
    public static void a(DebugHierarchyViewContainer container, List children, int depth, TextView label) {
        label.setCompoundDrawablesWithIntrinsicBounds(FragmentationIds.fragmentation_ic_expandable, 0, 0, 0);
        int at = container.rows.indexOfChild(label) + 1;
        for (Object child : children) {
            TextView row = new TextView(container.getContext());
            row.setText(String.valueOf(child));
            row.setTag(depth + 1);
            container.rows.addView(row, at++);
        }
    }

    /** Collapses to depth: removes every row deeper than it. */
    public static void a(DebugHierarchyViewContainer container, int depth) {
        for (int i = container.rows.getChildCount() - 1; i >= 0; i--) {
            Object rowDepth = container.rows.getChildAt(i).getTag();
            if (rowDepth instanceof Integer && (Integer) rowDepth > depth) {
                container.rows.removeViewAt(i);
            }
        }
    }
}
