package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the crash-reporting kit's analytics event handler: it keeps the events it is given, as "name params". */
public class AnalyticsEventHandler {

    public final List<String> events = new ArrayList<>();

    public static AnalyticsEventHandler getHandler(AnalyticsEventHandler handler) {
        return handler;
    }

    public static void handleEvent(AnalyticsEventHandler handler, String name, Bundle params) {
        handler.events.add(name + " " + params);
    }
}
