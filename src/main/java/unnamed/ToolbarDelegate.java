/*
 * Implements the action bar delegate for an activity on top of a support Toolbar. initToolbar
 * finds the toolbar by id, and bindToolbar applies a font, the activity title and menu and
 * navigation listeners, then records the navigation icon. Until a toolbar is bound, the title,
 * subtitle and icon setters change nothing on screen and getMenu returns null. The callback field
 * is exposed through a static getter so code holding the delegate can read it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.SupportMenuInflater;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

public class ToolbarDelegate extends ActionBarDelegate<Activity>
{
    @Nullable
    public Toolbar toolbar;
    @Nullable
    public Drawable navigationIcon;
    @Nullable
    public View contentView;
    @Nullable
    public ActionBarDelegate.Callback callback;

    public ToolbarDelegate( Activity activity ) {
        super( activity );

        // The activity's content view is captured once, at construction.
        contentView = activity.findViewById( android.R.id.content );
    }

    public static ActionBarDelegate.Callback getCallback( ToolbarDelegate delegate ) {
        return delegate.callback;
    }

    @Override
    public Context getContext() {
        // The owning activity serves as the context, for example for resolving drawables and
        // inflating menus.
        return getOwner();
    }

    @Override
    public void initToolbar() {
        bindToolbar( (Toolbar) getOwner().findViewById( ViewIds.toolbar ) );
    }

    public void bindToolbar( @Nullable Toolbar toolbar ) {
        // A null toolbar is accepted and stored, which leaves the delegate unbound.
        this.toolbar = toolbar;
        final Activity activity = getOwner();

        if ( this.toolbar != null ) {
            try {
                // The font is read from the app's assets; any failure is printed and swallowed so
                // the rest of binding still runs.
                Typeface myTypeface = Typeface.createFromAsset(this.toolbar.getContext().getAssets(),"font/roboto_light.ttf");
                // Only direct TextView children present at this moment receive the typeface.
                for (int i = 0; i < this.toolbar.getChildCount(); i++) {
                    View child = this.toolbar.getChildAt(i);
                    if (child instanceof TextView) {
                        TextView toolbarTextView = (TextView) child;
                        toolbarTextView.setTypeface(myTypeface);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            setTitle( activity.getTitle() );
            this.toolbar.setOnMenuItemClickListener( new ToolbarMenuItemClickListener( this ) );
            this.toolbar.setNavigationOnClickListener( new ToolbarNavigationClickListener( this ));
            // Overwrites any icon stored before binding with the toolbar's current icon.
            navigationIcon = this.toolbar.getNavigationIcon();
        }
    }

    @Override
    public final void setTitle( CharSequence title ) {
        if ( toolbar != null ) {
            toolbar.setTitle( title );
        }
    }

    // The given subtitle is ignored; the subtitle is always cleared
    @Override
    public final void setSubtitle( CharSequence subtitle ) {
        if ( toolbar != null ) {
            toolbar.setSubtitle("");
        }
    }

    @Override
    public void setCallback( @Nullable ActionBarDelegate.Callback callback ) {
        this.callback = callback;
    }

    @Override
    public void setNavigationIcon( @DrawableRes int drawableResId ) {
        // Resolves the resource and delegates to the Drawable overload so the field and the
        // toolbar stay in step.
        setNavigationIcon( ContextCompat.getDrawable( getContext(), drawableResId ) );
    }

    @Override
    public void setNavigationIcon( final Drawable drawable ) {
        // The drawable is stored even with no toolbar, but a later bindToolbar replaces it with
        // the toolbar's own icon.
        this.navigationIcon = drawable;
        if ( toolbar != null ) {
                toolbar.setNavigationIcon(drawable);

        }
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to the owning activity.
        return new SupportMenuInflater( getContext() );
    }

    @Nullable
    @Override
    public Menu getMenu() {
        // Null until a toolbar has been bound.
        return toolbar == null ? null : toolbar.getMenu();
    }
}
