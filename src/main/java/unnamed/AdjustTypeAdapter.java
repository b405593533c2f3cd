/*
 * Binds a list of FilterItem tools into holders built by FilterListAdapter, so the adjust list and
 * the filter list share one cell type. Each bind sets the title from getDisplayName, draws the
 * icon through FilterListAdapter.showImage, and attaches a click handler that passes the bound
 * item to the optional listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** The adapter of the adjust tool list: each tool's icon and title; a tap chooses the tool. */
public class AdjustTypeAdapter extends RecyclerView.Adapter<FilterListAdapter.Holder> {

    private final List<FilterItem> items;
    /**
     * May stay null, and taps then do nothing; it is read when a tap happens, not at bind time, so
     * setting it after binding still works.
     */
    private AdjustItemClickListener listener;

    public AdjustTypeAdapter(List<FilterItem> items) {
        this.items = items;
    }

    public void setListener(AdjustItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FilterListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FilterListAdapter.createItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(final FilterListAdapter.Holder holder, int position) {
        final FilterItem item = items.get(position);
        holder.title.setText(item.getDisplayName());
        FilterListAdapter.showImage(holder.image, item, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterSelected(item);
                }
            }
        });
    }
}
