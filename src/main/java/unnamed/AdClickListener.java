/*
 * Sends a click on the share screen's ad button to AdManager.showAd for that screen.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** The share screen's ad button: an ad is shown through the ads code. */
public class AdClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;

    public AdClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // AdManager decides whether an interstitial actually shows.
        AdManager.INSTANCE.showAd(activity);
    }
}
