/*
 * Keeps one shared manager that loads rewarded ads through its loaders, registers itself as each
 * loader's listener, and relays their callbacks to one outside listener. load() is the entry
 * point. It stores the context, then starts the first loader only when the device is online,
 * nothing is loaded yet and no request is in flight. A load failure from the Admob loader starts
 * the second loader, and any other loader's failure goes to the listener. The loading flag is
 * shared state: it is set before each loadAd() call and cleared by the loaded, rewarded, closed
 * and forwarded-failure callbacks.
 */
package unnamed;

import android.content.Context;

/**
 * Tries an AdmobRewardedAd first and falls back to FacebookRewardedAd when it fails. Every loader
 * reports back to this object, which then forwards the events to the listener.
 */
public class AdLoadManager implements RewardedAdLoader.AdLoadListener {
    public RewardedAdLoader.AdLoadListener listener;
    /**
     * Set just before a loader's loadAd() call and cleared by the loaded, rewarded, closed or
     * forwarded-failure callbacks; load() starts nothing new while it is true.
     */
    public boolean loading = false;
    /**
     * Reset to false by load() before a fresh request from the first loader, and set to true by
     * showIfLoaded() whenever it shows an ad.
     */
    public boolean fromFallback = false;
    /**
     * Stored by load(); loadPrimary() and loadSecondary() do nothing while it is null, so loading
     * stays unchanged in that case.
     */
    public Context context;
    public AdmobRewardedAd primaryLoader;
    public FacebookRewardedAd secondaryLoader;
    public TertiaryAdLoader tertiaryLoader;

    public void setListener(RewardedAdLoader.AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the in-flight flag and forwards the loader that finished; with no listener set, the
     * event is dropped.
     */
    @Override
    public void onAdLoaded(RewardedAdLoader loader) {
        loading = false;
        if (listener != null) {
            listener.onAdLoaded(loader);
        }
    }

    @Override
    public void onAdRewarded(RewardedAdLoader loader) {
        if (listener != null) {
            listener.onAdRewarded(loader);
        }
        loading = false;
    }

    @Override
    public void onAdClosed(RewardedAdLoader loader) {
        if (listener != null) {
            listener.onAdClosed(loader);
        }
        loading = false;
    }


    /**
     * Shows the first loaded ad in order, first loader then second, and returns what showAd()
     * reports. A Throwable from any check or show gives false, as does having no loaded first or
     * second loader and no third loader.
     */
    public boolean showIfLoaded() {
        try {
            if (primaryLoader != null) {
                {
                    if (primaryLoader.isLoaded()) {
                        fromFallback = true;
                        return primaryLoader.showAd();
                    }
                }
            }

            if (secondaryLoader != null) {
                {
                    if (secondaryLoader.isLoaded()) {
                        fromFallback = true;
                        return secondaryLoader.showAd();
                    }
                }
            }

            if (tertiaryLoader == null) {
                return false;
            }
            tertiaryLoader.isLoaded();
        } catch (Throwable e) {
            return false;
        }
        // Reached only when a tertiary loader is set; fails with a NullPointerException.
        throw null;
    }

    /**
     * Only a failure from the Admob loader chains into loadSecondary(); loading stays true and the
     * listener hears nothing. A failure from any other loader ends the attempt and is forwarded.
     */
    @Override
    public void onAdFailedToLoad(RewardedAdLoader loader) {
        if (loader instanceof AdmobRewardedAd) {
            loadSecondary();
        } else {
            loading = false;
            if (listener != null) {
                listener.onAdFailedToLoad(loader);
            }
        }

    }

    /**
     * Checks the loaders in the same order as showIfLoaded() but shows nothing; a Throwable from
     * any check makes it report false.
     */
    public boolean isAnyLoaded() {
        try {
            if (this.primaryLoader != null) {
                {
                    if (this.primaryLoader.isLoaded()) {
                        return true;
                    }
                }
            }

            if (this.secondaryLoader != null) {
                {
                    if (this.secondaryLoader.isLoaded()) {
                        return true;
                    }
                }
            }

            if (this.tertiaryLoader == null) {
                return false;
            }
            this.tertiaryLoader.isLoaded();
        } catch (Throwable e) {
            return false;
        }

        // Reached only when a tertiary loader is set; fails with a NullPointerException.
        throw null;
    }

    /**
     * Creates the loader on first use with this manager as its listener, then reuses it on later
     * calls. Any Throwable from creation or loadAd() is caught and ignored here.
     */
    public final void loadPrimary() {
        try {
            if (this.context != null) {
                if (this.primaryLoader == null) {
                    this.primaryLoader = new AdmobRewardedAd(this.context);
                    this.primaryLoader.setListener(this);
                }

                this.loading = true;
                this.primaryLoader.loadAd();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Same lazy creation and reuse as loadPrimary(), for the fallback loader; onAdFailedToLoad()
     * calls it when the Admob loader fails.
     */
    public final void loadSecondary() {
        try {
            if (this.context != null) {
                if (this.secondaryLoader == null) {
                    this.secondaryLoader = new FacebookRewardedAd(this.context);
                    this.secondaryLoader.setListener(this);
                }

                this.loading = true;
                this.secondaryLoader.loadAd();
            }

        } catch (Throwable e) {
        }
    }

    /**
     * The context is stored even when offline. Each of the first three branches returns silently:
     * being offline, an ad already available, or a request in flight all skip the new request.
     */
    public void load(Context context) {
        this.context = context;
        if (NetworkUtils.isOffline(this.context)) {

        } else if (this.isAnyLoaded()) {

        } else if (this.loading) {

        } else {
            this.fromFallback = false;
            this.loadPrimary();
        }
    }

    public static AdLoadManager getInstance() {
        return AdLoadManager.SingletonHolder.getInstance();
    }

    /**
     * Holder idiom: Java initializes this nested class at most once, thread-safely, on the first
     * getInstance() call, and that is when INSTANCE is created.
     */
    private static class SingletonHolder {
        public static AdLoadManager INSTANCE = new AdLoadManager();

        public static AdLoadManager getInstance() {
            return INSTANCE;
        }
    }
}
