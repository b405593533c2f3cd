package unnamed;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: it serves the defaults of an XML resource
 * (defaultsMap/entry/key,value). A fetch reaches no server: it completes, successfully, on the
 * main thread, and brings only the values a test staged with {@link #stageFetched}.
 */
public class RemoteConfigClient {

    public static RemoteConfigClient instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> staged = new HashMap<>();
    private RemoteConfigSettings settings;

    public static synchronized RemoteConfigClient getInstance() {
        if (instance == null) {
            instance = new RemoteConfigClient();
        }
        return instance;
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(int xmlResId) {
        try (XmlResourceParser parser = galdevio.camera.com.commonlib.BaseApplication.appContext.getResources().getXml(xmlResId)) {
            String key = null, tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, parser.getText().trim());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("remote config defaults", e);
        }
    }

    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Only "1" or "true" in any case count as true here, while Firebase Remote Config also reads
     * values such as "yes" and "on" as true.
     */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** Values that the next fetch brings, as a server would. */
    public void stageFetched(String key, String value) {
        staged.put(key, value);
    }

    /**
     * The expiration is ignored here, while Firebase reuses fetched values younger than that many
     * seconds instead of asking its server.
     */
    public FetchTask fetch(long cacheExpirationSeconds) {
        return new FetchTask();
    }

    /** Makes the values of the last fetch the ones served; true if there were any. */
    public boolean activateFetched() {
        boolean any = !staged.isEmpty();
        active.putAll(staged);
        staged.clear();
        return any;
    }

    public interface OnCompleteListener {
        void onComplete(FetchTask task);
    }

    /** A fetch in progress: it completes successfully on the main thread. */
    public class FetchTask {
        public boolean isSuccessful() {
            return true;
        }

        /**
         * The activity is ignored, so the listener always runs, while a Firebase Task drops a
         * listener added with an activity once that activity stops.
         */
        public FetchTask addOnCompleteListener(Activity activity, final OnCompleteListener listener) {
            final FetchTask task = this;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(task);
                }
            });
            return this;
        }
    }
}
