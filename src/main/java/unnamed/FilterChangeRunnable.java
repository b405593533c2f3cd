/*
 * Calls applyFilterInfo on the activity when run, so posting it defers the change to a later turn
 * of the thread's message queue.
 */
package unnamed;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Applies the list item the user chose last. */
public final class FilterChangeRunnable implements Runnable {
    public final ImageHandleActivity activity;

    public FilterChangeRunnable(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.applyFilterInfo();
    }
}
