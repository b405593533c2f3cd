/*
 * Feeds background cells to a list view. setItems swaps the whole list and setSelectedName moves
 * the mark, and both call notifyDataSetChanged so the list redraws. getView reuses a
 * CollageBgItemView when one is offered and binds it with whether its name matches the selection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zaltevan.activity.commonview.CollageBgItemView;

import java.util.ArrayList;
import java.util.List;

/** The cells of a background list; the one named by setSelectedName shows its check mark. */
public class BgAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts empty, so getCount is 0 before setItems; the list passed to setItems is kept itself,
     * not copied.
     */
    public List<BgItemInfo> items = new ArrayList<>();
    public String selectedName;

    public BgAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BgItemInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedName(String name) {
        selectedName = name;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BgItemInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollageBgItemView view = convertView instanceof CollageBgItemView
                ? (CollageBgItemView) convertView : new CollageBgItemView(context);
        BgItemInfo item = items.get(position);
        // equals runs on the item's name, so a null selectedName simply marks nothing.
        view.bind(item, item.getName().equals(selectedName));
        return view;
    }
}
