/*
 * Gives one ad network's rewarded video a common base: subclasses implement loading, showing and
 * the loaded check, report through the listener given to setListener, and set the shared rewarded
 * flag.
 */
package unnamed;

import android.content.Context;

/**
 * One rewarded-video network: loads an ad, shows it, and reports to its listener.
 */
public abstract class RewardedAdLoader {

    /** What a loader reports: loaded, the reward earned, closed after its reward, or failed. */
    public interface AdLoadListener {
        void onAdLoaded(RewardedAdLoader loader);

        void onAdRewarded(RewardedAdLoader loader);

        void onAdClosed(RewardedAdLoader loader);

        void onAdFailedToLoad(RewardedAdLoader loader);
    }

    public final Context context;
    /**
     * Null until setListener runs; set it before loadAd so the results have somewhere to go.
     */
    public AdLoadListener listener;
    /** Set when the shown ad earns its reward; only a rewarded ad reports its close. */
    public boolean rewarded = false;

    public RewardedAdLoader(Context context) {
        this.context = context;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public abstract boolean isLoaded();

    public abstract boolean showAd();

    public abstract void loadAd();
}
