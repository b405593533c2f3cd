/*
 * Listens to one Facebook rewarded video: a load error reports failure at once, a loaded video is
 * shown straight away, and closing the video decides the outcome from whether the completion
 * callback came first. The completed flag is the only state, written by one callback and read by
 * another, so one listener serves one video.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import vhs.nice.beauty.camera.R;

/**
 * Shows the unlock video when it arrives; the tool unlocks only when the video was watched to
 * its end. No video tells the user so.
 */
public class UnlockRewardListener implements RewardedVideoAdListener {
    public final Activity activity;
    public final RewardedVideoAd video;
    public final UnlockDialogListener listener;
    /**
     * Starts false, so a video closed before its end counts as a failure.
     */
    public boolean completed = false;

    public UnlockRewardListener(Activity activity, RewardedVideoAd video, UnlockDialogListener listener) {
        this.activity = activity;
        this.video = video;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdLogger.log("unlock video error:" + error.getErrorMessage());
        Toast.makeText(activity, R.string.unlock_dialog_no_video, Toast.LENGTH_SHORT).show();
        // A load error toasts that no video is available and reports failure without any show.
        listener.onUnlockFailed();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        video.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Only marks completion; the listener is told later, when the video closes.
        completed = true;
    }

    @Override
    public void onRewardedVideoClosed() {
        if (completed) listener.onUnlocked();
        else listener.onUnlockFailed();
        // Released only after the listener has been told the outcome.
        video.destroy();
    }
}
