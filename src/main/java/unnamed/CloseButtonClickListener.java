/*
 * Forwards any click on the view it listens to as a performClick on the adView's closeButton.
 */
package unnamed;

import android.view.View;

public class CloseButtonClickListener implements View.OnClickListener {
    public final com.applovin.impl.adview.k adView;

    public CloseButtonClickListener(com.applovin.impl.adview.k adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        this.adView.closeButton.performClick();
    }
}
