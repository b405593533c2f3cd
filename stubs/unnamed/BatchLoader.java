package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a batch loader: its loaded flag and its listener. */
public class BatchLoader {

    public interface Listener {
        void onLoaded(BatchLoader loader);

        void onError(Exception error);
    }

    private final AtomicBoolean loaded = new AtomicBoolean();
    private final Listener listener;

    public BatchLoader(Listener listener) {
        this.listener = listener;
    }

    public static AtomicBoolean getLoadedFlag(BatchLoader loader) {
        return loader.loaded;
    }

    public static Listener getListener(BatchLoader loader) {
        return loader.listener;
    }
}
