/*
 * Interstitials go through InterstitialAdManager. lastShowTime sets how soon another one may show,
 * and refresh updates it. Licensed users never get interstitials. Unlocking works in three steps:
 * showUnlockDialog offers the video, UnlockWatchClickListener handles the "watch" press, and
 * watchVideo loads a rewarded video whose UnlockRewardListener tells the caller's listener the
 * outcome.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.ads.RewardedVideoAd;

import vhs.nice.beauty.camera.R;

/**
 * The screens' entry to ads: starts the interstitial chain, shows a loaded interstitial at most
 * once a minute, and offers a rewarded video to unlock a locked tool. One object under two names.
 */
public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();
    public static final AdManager instance = INSTANCE;

    /** Least time between two interstitials. */
    public static final long SHOW_INTERVAL = 60 * 1000;

    /** When the last interstitial was shown (or the chain was reset, 0). */
    public long lastShowTime = 0;

    private AdManager() {
    }

    /**
     * Passes the activity to InterstitialAdManager so that its chain can start.
     */
    public void init(Activity activity) {
        InterstitialAdManager.getInstance().init(activity);
    }

    /**
     * Shows the loaded interstitial when the interval since the last one is over; otherwise
     * starts loading one for next time. Licensed users see none.
     */
    public void showAd(Activity activity) {
        if (LicenseChecker.isLicensed(activity)) return;
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // With lastShowTime at 0, any loaded ad shows at once. A show at t then blocks the next
        // one until t + 60000 ms.
        if (manager.isAdLoaded() && System.currentTimeMillis() - lastShowTime >= SHOW_INTERVAL) {
            manager.showAd();
        } else {
            manager.showScreenAd(activity);
        }
    }

    /** Marks an interstitial as just shown. */
    public void refresh() {
        refresh(System.currentTimeMillis());
    }

    /** Sets when the last interstitial was shown; 0 lets the next loaded one show at once. */
    public void refresh(long time) {
        // Any time can be set; a time in the future delays the next interstitial until 60 s after
        // it.
        lastShowTime = time;
    }

    /**
     * Asks whether to watch a video to unlock {@code title}; the listener hears whether the video
     * was watched to its end.
     */
    public void showUnlockDialog(Activity activity, int headerDrawable, String title, UnlockDialogListener listener) {
        // The title fills the message string resource, and cancel just closes the dialog.
        new AlertDialog.Builder(activity)
                .setIcon(headerDrawable)
                .setTitle(title)
                .setMessage(activity.getString(R.string.unlock_dialog_message, title))
                .setPositiveButton(R.string.unlock_dialog_watch, new UnlockWatchClickListener(activity, listener))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Loads a rewarded video for the unlock dialog and shows it once it arrives. */
    public static void watchVideo(Activity activity, UnlockDialogListener listener) {
        // Each call creates a new rewarded video with the unit id from AdUnitIds. The listener
        // holds the video so that it can show it once it has loaded.
        RewardedVideoAd video = new RewardedVideoAd(activity, AdUnitIds.getFacebookRewardsId(activity));
        video.setAdListener(new UnlockRewardListener(activity, video, listener));
        video.loadAd();
    }
}
