/*
 * Listens for the end of the panel's slide and then hides both the panel and its container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import galdevio.camera.com.adslib.purchase.AppPurchaseView;

/** Hides the unlock panel once it has slid out of place. */
public class SlideDownEndListener extends AnimatorListenerAdapter {
    public final AppPurchaseView view;

    public SlideDownEndListener(AppPurchaseView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The container is set GONE as well as the panel, so neither keeps layout space once
        // hidden.
        AppPurchaseView.accessGetContainer(view).setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }
}
