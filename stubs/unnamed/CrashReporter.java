package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the crash-reporting kit (Crashlytics): it keeps the exceptions it is given. */
public class CrashReporter {

    public static final List<Throwable> logged = new ArrayList<>();

    public static void logException(Throwable throwable) {
        logged.add(throwable);
    }

    public static void report(Throwable throwable) {
        logException(throwable);
    }
}
