/*
 * Handles taps in the collage background's picture grid: it takes the tapped item from the view's
 * imageAdapter by position, checks its lock, and hands it to the static selectItemOf.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zaltevan.activity.commonview.TCollageBGView;

/** A tap on a picture background selects it, unless it is still locked. */
public class ImageItemClickListener implements AdapterView.OnItemClickListener {
    public final TCollageBGView view;

    public ImageItemClickListener(TCollageBGView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        BgItemInfo info = view.imageAdapter.getItem(position);
        // Items without needUnlock skip the licence lookup; a locked item only raises a short
        // toast and leaves the selection as it was.
        if (info.needUnlock && !LicenseChecker.isUnlocked(view.getContext(), "LALALAAAA", info.getItemId())) {
            Toast.makeText(view.getContext(), "Locked", Toast.LENGTH_SHORT).show();
            return;
        }
        TCollageBGView.selectItemOf(view, info);
    }
}
