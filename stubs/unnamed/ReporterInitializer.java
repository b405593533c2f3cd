package unnamed;

import android.content.Context;

/** Stand-in for the crash kit's set-up call (Fabric.with): it keeps the context and the kit. */
public class ReporterInitializer {

    public static Context context;
    public static CrashReporter kit;

    public static void init(Context appContext, CrashReporter reporter) {
        context = appContext;
        kit = reporter;
    }
}
