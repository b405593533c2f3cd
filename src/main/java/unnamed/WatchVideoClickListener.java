/*
 * Each click takes one of three paths: show a video already loaded, refuse with a toast when
 * offline, or flag the panel as animating and loading and start a load. AdLoadManager is a shared
 * singleton, so its loads are common to every caller.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/**
 * Watch a video to unlock the panel's filter: shows a rewarded video that is ready, else loads
 * one and waits (animating) so PurchaseResultListener shows it once loaded.
 */
public class WatchVideoClickListener implements View.OnClickListener {
    public final AppPurchaseView view;

    public WatchVideoClickListener(AppPurchaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AdLoadManager manager = AdLoadManager.getInstance();
        if (manager.isAnyLoaded()) {
            manager.showIfLoaded();
        } else if (NetworkUtils.isOffline(view.getContext())) {
            Toast.makeText(view.getContext(), "No network connection", Toast.LENGTH_SHORT).show();
        } else {
            // The panel flags are set before load is called, so they are in place whatever load
            // reports.
            AppPurchaseView.setAnimating(view, true);
            AppPurchaseView.setLoading(view, true);
            manager.load(view.getContext());
        }
    }
}
