/*
 * setRenderBitmap stores the bitmap as the preview fallback and rebinds every row, since rows
 * drawn earlier still show the old preview.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/** The collage's filter list: the editor's filter list adapter, showing the photo as each preview. */
public class FilterAdapter extends FilterListAdapter {

    public FilterAdapter(List<FilterItem> items, boolean imageOnly) {
        super(items, imageOnly);
    }

    public void setRenderBitmap(Bitmap bitmap) {
        onBitmapReady(bitmap);
        notifyDataSetChanged();
    }
}
