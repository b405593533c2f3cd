/*
 * Refreshes the lookup and glitch filter lists once a new bitmap exists. The lookup adapter
 * receives the bitmap carried in the result, the glitch adapter receives the activity's preview
 * bitmap, and each is then told to rebind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Pushes the new bitmaps to both adapters and refreshes them. */
public final class ImageUpdateRunnable implements Runnable {

  public final ImageHandleActivity activity;

  public final ImageResult data;

  @Override
  public final void run() {
    FilterListAdapter lookupListener = ImageHandleActivity.getLookupAdapter(activity);
    if (lookupListener != null) {
      lookupListener.onBitmapReady((Bitmap) data.value);
    }

    // Notifying after onBitmapReady lets rebound items see the new bitmap; a null adapter, as
    // before the list is set up, is skipped.
    RecyclerView.Adapter lookupAdapter = ImageHandleActivity.getLookupAdapter(activity);
    if (lookupAdapter != null) {
      lookupAdapter.notifyDataSetChanged();
    }

    FilterListAdapter glitchListener = ImageHandleActivity.getGlitchAdapter(activity);
    if (glitchListener != null) {
      glitchListener.onBitmapReady(activity.getPreviewBitmap());
    }

    RecyclerView.Adapter glitchAdapter = ImageHandleActivity.getGlitchAdapter(activity);
    if (glitchAdapter != null) {
      glitchAdapter.notifyDataSetChanged();
    }
  }

  public ImageUpdateRunnable(ImageHandleActivity activity, ImageResult data) {
    this.activity = activity;
    this.data = data;
  }
}
