package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Moves the light-leak list back to its laid-out place once it has slid out of sight. */
public final class LightLeakListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public LightLeakListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getCachedView(ViewIds2.lightleaklistcontainer).setTranslationY(0f);
    }
}
