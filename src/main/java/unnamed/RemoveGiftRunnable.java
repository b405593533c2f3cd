/*
 * Acts on a gift ad helper's shared container field when run.
 */
package unnamed;

import android.view.View;

/** Ends closing a gift ad: the container is emptied and hidden. */
public class RemoveGiftRunnable implements Runnable {
    public final GiftAdHelper helper;

    public RemoveGiftRunnable(GiftAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.container.removeAllViews();
        helper.container.setVisibility(View.GONE);
        // Opacity is reset to 1 after hiding, so the next showing starts opaque whatever alpha the
        // container was left with.
        helper.container.setAlpha(1f);
    }
}
