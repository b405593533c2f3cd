/*
 * Posted with the activity it acts on; when run it looks up the lookup filter list by id and only
 * zeroes its Y translation.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import vhs.nice.beauty.camera.R;

/** Moves the lookup filter list back to its laid-out place once it has slid out of sight. */
public final class LookupListHiddenRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public LookupListHiddenRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.lookupfilterlistview).setTranslationY(0f);
    }
}
