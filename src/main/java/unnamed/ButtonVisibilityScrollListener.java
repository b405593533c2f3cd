/*
 * On each RecyclerView scroll, works out whether the dialog root layout has any visible button. It
 * passes that result, the container and the two divider flags fixed at construction to a static
 * accessor, then redraws the layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.afollestad.materialdialogs.internal.MDRootLayoutAccess;

public class ButtonVisibilityScrollListener extends RecyclerView.OnScrollListener {
    public final MDRootLayout layout;
    public final ViewGroup container;
    public final boolean showDividerTop;
    public final boolean showDividerBottom;

    public ButtonVisibilityScrollListener(MDRootLayout layout, ViewGroup container, boolean showDividerTop, boolean showDividerBottom) {
        this.layout = layout;
        this.container = container;
        this.showDividerTop = showDividerTop;
        this.showDividerBottom = showDividerBottom;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean hasVisibleButton = false;
        MDButton[] array = MDRootLayoutAccess.a(layout);

        MDButton button;

        // Linear scan that stops at the first non-null button whose visibility is not GONE, so
        // INVISIBLE buttons count. An empty or all-null array leaves the flag false.
        int length = array.length;
        int index = 0;
        while (index < length) {
            button = array[index];
            if (button != null && button.getVisibility() != View.GONE) {
                hasVisibleButton = true;
                break;
            }
            ++index;
        }
        MDRootLayoutAccess.a(layout, container, showDividerTop, showDividerBottom, hasVisibleButton);
        // Requests a redraw so the layout reflects the accessor call just made.
        layout.invalidate();

    }
}
