/*
 * Tells the gift view that its close button was pressed; the view decides what closing does.
 */
package unnamed;

import android.view.View;

import galdevio.camera.com.adslib.giftad.GiftNativeAdView;

/** A gift ad's close button. */
public class CloseClickListener implements View.OnClickListener {
    public final GiftNativeAdView view;

    public CloseClickListener(GiftNativeAdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyAdClosed(view);
    }
}
