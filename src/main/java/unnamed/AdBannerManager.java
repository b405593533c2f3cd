/*
 * Keeps a single loaded banner view that any screen can move into its own container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the banner that last arrived (BannerHelper's listeners hand it here) so that another
 * screen can show it in its own container.
 */
public final class AdBannerManager {

    /**
     * Created lazily on first use and held for the life of the process.
     */
    public static AdBannerManager instance;

    public View loadedBanner;

    public static AdBannerManager getInstance() {
        if (instance == null) {
            instance = new AdBannerManager();
        }
        return instance;
    }

    public void setLoaded(View banner) {
        loadedBanner = banner;
    }

    public boolean isLoaded() {
        return loadedBanner != null;
    }

    /** Moves the loaded banner into the container and shows the container. */
    public void show(ViewGroup container) {
        if (loadedBanner == null || container == null) return;
        // A view can have only one parent, so the banner is detached from its current container
        // first.
        if (loadedBanner.getParent() != container) {
            if (loadedBanner.getParent() != null) {
                ((ViewGroup) loadedBanner.getParent()).removeView(loadedBanner);
            }
            // Any other views in the new container are removed, so the container ends up holding
            // just the banner.
            container.removeAllViews();
            container.addView(loadedBanner);
        }
        loadedBanner.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
