/*
 * Builds event strings from three parts joined by "/", logs each one, and keeps the latest 100 in
 * a list in arrival order. record is the single synchronized path into the list, so calls from any
 * thread add entries one at a time.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad analytics events: each is logged and kept, newest last, as "network/type/action" (the
 * analytics SDK that would receive them is not part of this build). Several names stand for one
 * value, as the ad classes spell them.
 */
public final class AdEventTracker {

    public static final String FACEBOOK = "facebook", facebook = FACEBOOK, NETWORK_FACEBOOK = FACEBOOK, PROVIDER_FACEBOOK = FACEBOOK;
    public static final String ADMOB = "admob", admob = ADMOB, NETWORK_ADMOB = ADMOB, PROVIDER_ADMOB = ADMOB;
    public static final String applovin = "applovin", NETWORK_APPLOVIN = applovin, PROVIDER_APPLOVIN = applovin;
    public static final String TYPE_NATIVE = "native", AD_NATIVE = TYPE_NATIVE;
    public static final String banner = "banner", rewarded = "rewarded", SCREEN_AD = "screenad";
    public static final String LOAD = "load", load = LOAD, ACTION_LOAD = LOAD, EVENT_REQUEST = "request";
    public static final String EVENT_AD_FAILED = "ad_failed", EVENT_AD_CLICKED = "ad_clicked";
    public static final String SOURCE_GIFT_AD = "gift_ad", LABEL_LOAD_FAILED = "load_failed", LABEL_CLICKED = "clicked";
    public static final String logger = "ads", tag = "AdEventTracker";

    /**
     * The list never holds more than this many events.
     */
    private static final int KEPT = 100;
    /**
     * Readable by anyone; additions are serialised through record.
     */
    public static final List<String> events = new ArrayList<>();

    public static void track(String network, String type, String action) {
        record(network + "/" + type + "/" + action);
    }

    public static void logEvent(String category, String type, String action) {
        track(category, type, action);
    }

    /**
     * The message is logged under the caller's tag, then recorded with the tracker's own tag.
     */
    public static void log(String logger, String tag, String message) {
        Log.i(tag, message);
        record(logger + "/" + tag + "/" + message);
    }

    private static synchronized void record(String event) {
        Log.i(tag, event);
        // At the cap, the oldest entry is dropped before the new one is added, so the size stays
        // at 100.
        if (events.size() == KEPT) events.remove(0);
        events.add(event);
    }
}
