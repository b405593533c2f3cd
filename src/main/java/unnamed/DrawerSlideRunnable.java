/*
 * Smoothly slides a PopupDrawerLayout's content view horizontally with a ViewDragHelper, then
 * requests a redraw on the next animation frame.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerSlideRunnable implements Runnable {
    public final PopupDrawerLayout drawerLayout;

    public DrawerSlideRunnable(PopupDrawerLayout drawer) {
        this.drawerLayout = drawer;
    }

    @Override
    public void run() {
        PopupDrawerLayout drawer = this.drawerLayout;
        ViewDragHelper dragHelper = drawer.b;
        View contentView = drawer.d;

        // Left edge targets x 0; otherwise the view moves one measured width left of where it is,
        // e.g. left 0 and width 300 give -300.
        int finalLeft = drawer.e == SlideEdge.Left ? 0 :
                contentView.getLeft() - drawer.d.getMeasuredWidth();

        dragHelper.smoothSlideViewTo(contentView, finalLeft, 0);
        ViewCompat.postInvalidateOnAnimation(drawer);
    }
}
