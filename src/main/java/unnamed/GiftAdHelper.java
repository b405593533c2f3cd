package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The gift ad popup of a screen: a gift native ad shown in the screen's container once it
 * arrives, closed by its close button or by the back key.
 */
public class GiftAdHelper {
    public final Activity activity;
    public final ViewGroup container;
    public boolean showing = false;

    public GiftAdHelper(Activity activity, int containerId) {
        this.activity = activity;
        this.container = activity.findViewById(containerId);
    }

    public boolean isAdShowing() {
        return showing && container != null && container.getVisibility() == View.VISIBLE;
    }

    /** Hides the gift ad; animated slides it out first. */
    public void closeAd(boolean animated) {
        showing = false;
        if (container == null) return;
        if (animated) {
            container.animate().alpha(0f).setDuration(200).withEndAction(new RemoveGiftRunnable(this)).start();
        } else {
            new RemoveGiftRunnable(this).run();
        }
    }
}
