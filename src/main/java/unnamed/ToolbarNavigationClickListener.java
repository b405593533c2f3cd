/*
 * Forwards a navigation-icon click to the delegate's current callback, doing nothing when none is
 * set.
 */
package unnamed;

import android.view.View;

/** Hands a click on the toolbar's navigation icon to the delegate's callback. */
public class ToolbarNavigationClickListener implements View.OnClickListener {
    public final ToolbarDelegate delegate;

    public ToolbarNavigationClickListener(ToolbarDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Fetched per click, so the callback in force at click time is the one told.
        ActionBarDelegate.Callback callback = ToolbarDelegate.getCallback(delegate);
        if (callback != null) {
            callback.onNavigationClick();
        }
    }
}
