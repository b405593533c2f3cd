package unnamed;

import android.util.Log;

/** Stand-in for the Fabric kit's entry point: its logger, which writes to the Android log. */
public class Fabric {

    private static final Logger logger = new Logger();

    public static Logger getLogger() {
        return logger;
    }

    public static class Logger {
        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
