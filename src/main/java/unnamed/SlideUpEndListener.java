/*
 * Adds nothing: the end-of-slide hiding is inherited unchanged from SlideDownEndListener.
 */
package unnamed;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/** Hides the unlock panel once it has slid up out of place, as after a slide down. */
public class SlideUpEndListener extends SlideDownEndListener {

    public SlideUpEndListener(AppPurchaseView view) {
        super(view);
    }
}
