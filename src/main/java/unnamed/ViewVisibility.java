/*
 * Both methods act at once with no animation, changing only translationY and visibility.
 */
package unnamed;

import android.view.View;

/**
 * Shows or hides a panel or list at once. A view shown comes back at its laid-out place; the
 * *ListHiddenRunnable classes also move hidden lists back there.
 */
public final class ViewVisibility {

    public static void show(View view) {
        view.setTranslationY(0f);
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // hide leaves translationY as it is; only show resets it.
        view.setVisibility(View.GONE);
    }
}
