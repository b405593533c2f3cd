/*
 * Click handler that toggles one node of a debug hierarchy view between expanded and collapsed. It
 * keeps the state as a Boolean tag under R.id.isexpand.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import vhs.nice.beauty.camera.R;

public class ExpandClickListener implements View.OnClickListener {
    public final DebugHierarchyViewContainer container;
    public final TextView label;
    public final int depth;
    public final List children;

    public ExpandClickListener(DebugHierarchyViewContainer container, TextView label, int depth, List children) {
        this.container = container;
        this.label = label;
        this.depth = depth;
        this.children = children;
    }

    @Override
    public void onClick(View v) {
        // With no tag yet, the node is treated as collapsed: it is expanded and the tag is set to
        // true on the label.
        if (v.getTag(R.id.isexpand) != null) {
            boolean isExpanded = (Boolean) v.getTag(R.id.isexpand);
            // Expanded case: resets the arrow icon to point right and collapses through the
            // container using depth alone. Collapsed case: expands with the children, depth and
            // label.
            if (isExpanded) {
                label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
                DebugHierarchyViewContainer.a(container, this.depth);
            } else {
                DebugHierarchyViewContainer.a(container, children, depth, label);
            }
            // Stores the flipped state so the next click takes the other branch.
            v.setTag(R.id.isexpand, !isExpanded);
        } else {
            label.setTag(R.id.isexpand, true);
            DebugHierarchyViewContainer.a(container, children, depth, label);
        }
    }
}
