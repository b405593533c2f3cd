/*
 * Defines the action bar operations that a subclass carries out for an owner of type T, which is
 * fixed at construction. Subclasses supply the context, toolbar setup, titles, navigation icon and
 * menu, and forward menu and navigation clicks to the Callback set on them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** Drives the action bar of its owner (an activity) and hands its clicks to a Callback. */
public abstract class ActionBarDelegate<T> {

    /**
     * onMenuItemClick returns whether the click was handled.
     */
    public interface Callback {
        boolean onMenuItemClick(MenuItem item);

        void onNavigationClick();
    }

    /**
     * Set once and never replaced.
     */
    private final T owner;

    public ActionBarDelegate(T owner) {
        this.owner = owner;
    }

    public T getOwner() {
        return owner;
    }

    public abstract Context getContext();

    public abstract void initToolbar();

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setCallback(Callback callback);

    public abstract void setNavigationIcon(int drawableResId);

    public abstract void setNavigationIcon(Drawable drawable);

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();
}
