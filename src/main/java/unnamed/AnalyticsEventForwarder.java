/*
 * Receives calls made on a dynamic proxy of a four-argument event listener and passes each event's
 * name and Bundle to the delegate's handler. Events whose origin is null or "crash" are dropped.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class AnalyticsEventForwarder implements InvocationHandler {
    public final AnalyticsEventHandler delegate;

    public AnalyticsEventForwarder(AnalyticsEventHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Any call with another argument count fails here, and the fourth argument is never read.
        if (args.length != 4) {
            throw new RuntimeException("Unexpected AppMeasurement.OnEventListener signature");
        }
        String origin = (String) args[0];
        String name = (String) args[1];
        Bundle params = (Bundle) args[2];
        // Events coming from the "crash" origin are not forwarded
        if (origin != null && !origin.equals("crash")) {
            AnalyticsEventHandler.handleEvent(AnalyticsEventHandler.getHandler(delegate), name, params);
        }
        return null;
    }
}
