/*
 * Forwards each toolbar menu click to whatever callback the delegate holds at that moment.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/** Hands a toolbar menu click to the delegate's callback; unhandled when there is none. */
public class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ToolbarDelegate delegate;

    public ToolbarMenuItemClickListener(ToolbarDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Fetched on every click rather than stored, so a callback set on the delegate later still
        // receives clicks.
        ActionBarDelegate.Callback callback = ToolbarDelegate.getCallback(delegate);
        // With no callback the click returns false, reporting it as not consumed.
        return callback != null && callback.onMenuItemClick(item);
    }
}
