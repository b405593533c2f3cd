/*
 * Binds a list of FilterItems into rows built in code: each PlaceholderFilterItem becomes a
 * centred text header of view type 1, every other item a thumbnail-over-title cell of type 0. One
 * selected position is kept and drawn with SELECTED_COLOR, and choices and repeat taps go to a
 * single FilterItemClickListener. onBitmapReady only stores the preview, so rows already bound
 * show it only after a notify call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

/**
 * The adapter of a filter list. Each item shows its own picture (icon, asset thumbnail or
 * colour), else the photo's preview that onBitmapReady hands in; imageOnly lists show no titles.
 * Group headers show their title alone. Tapping an item chooses it; tapping the chosen one again
 * toggles its strength slider.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.Holder> {

    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final int SELECTED_COLOR = Color.rgb(255, 193, 7);

    /**
     * Held by reference, not copied, so changes the caller makes to it show only after a notify
     * call.
     */
    private final List<FilterItem> items;
    private final boolean imageOnly;
    private FilterItemClickListener listener;
    private Bitmap previewBitmap;
    /**
     * -1 means nothing chosen yet, so the first tap on any row counts as a new choice.
     */
    private int selectedPosition = -1;

    public FilterListAdapter(List<FilterItem> items, boolean imageOnly) {
        this.items = items;
        this.imageOnly = imageOnly;
    }

    public void setListener(FilterItemClickListener listener) {
        this.listener = listener;
    }

    public void onBitmapReady(Bitmap bitmap) {
        previewBitmap = bitmap;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof PlaceholderFilterItem ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            header.setTextColor(Color.BLACK);
            header.setPadding(12, 0, 12, 0);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Headers pass null as the image and the same TextView as root and title;
            // onBindViewHolder returns before touching image for placeholders, so the null image
            // is never dereferenced.
            return new Holder(header, null, header);
        }
        return createItemHolder(parent.getContext());
    }

    /** A thumbnail over a title, 64 dp wide. */
    static Holder createItemHolder(Context context) {
        // Sizes are dp times density: at density 3 the cell is 192 px wide and the image 168 px
        // tall, while the padding of 4 is raw pixels.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(4, 4, 4, 4);
        layout.setLayoutParams(new RecyclerView.LayoutParams((int) (64 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(11);
        title.setSingleLine(true);
        layout.addView(title);
        return new Holder(layout, image, title);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final FilterItem item = items.get(position);
        holder.title.setText(item.getDisplayName());
        if (item instanceof PlaceholderFilterItem) {
            return;
        }
        holder.title.setVisibility(imageOnly ? View.GONE : View.VISIBLE);
        // colorRes 0 still sets TRANSPARENT, clearing any colour a recycled holder carried over.
        holder.title.setBackgroundColor(item.colorRes != 0
                ? holder.itemView.getResources().getColor(item.colorRes) : Color.TRANSPARENT);
        showImage(holder.image, item, previewBitmap);
        // Set on every bind, not only for the chosen row, so a recycled row does not keep an old
        // highlight.
        holder.itemView.setBackgroundColor(position == selectedPosition ? SELECTED_COLOR : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, since the bound position goes stale after
                // moves; while a layout is pending this is NO_POSITION (-1), which choose ignores.
                choose(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Picks the picture in a fixed order: a ColorFilterItem's colour, then iconRes, then an asset
     * uri loaded through BitmapUtil with 128 by 128, then the fallback, which stays null until
     * onBitmapReady has run.
     */
    static void showImage(ImageView image, FilterItem item, Bitmap fallback) {
        if (item instanceof ColorFilterItem) {
            image.setImageDrawable(new ColorDrawable(((ColorFilterItem) item).color));
        } else if (item.iconRes != 0) {
            image.setImageResource(item.iconRes);
        } else if (item.uri != null && item.uri.startsWith(ASSET_PREFIX)) {
            try {
                image.setImageBitmap(BitmapUtil.loadBitmap(image.getContext(), item.uri.substring(ASSET_PREFIX.length()), 128, 128));
            } catch (IOException e) {
                // A failed load clears the image so a recycled row does not keep its previous
                // picture.
                image.setImageDrawable(null);
            }
        } else {
            image.setImageBitmap(fallback);
        }
    }

    private void choose(int position) {
        // Ignores NO_POSITION and taps made before a listener is set; the selection stays as it
        // was.
        if (position < 0 || listener == null) {
            return;
        }
        // A repeat tap on the chosen row only toggles the slider and redraws nothing.
        if (position == selectedPosition) {
            listener.toggleLookupSeekBar();
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        // The old row is redrawn to drop its highlight, skipped when nothing was chosen; moving
        // from 2 to 5 rebinds rows 2 and 5.
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(position);
        listener.onFilterInfoChanged(items.get(position), position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View itemView, ImageView image, TextView title) {
            super(itemView);
            this.image = image;
            this.title = title;
        }
    }
}
