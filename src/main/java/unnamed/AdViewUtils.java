package unnamed;

import android.view.View;

/**
 * Shows a panel or list at once, and hides it by sliding it down out of sight. What hides a view
 * moves it back to its place afterwards (the *ListHiddenRunnable classes).
 */
public final class AdViewUtils {

    public static void show(View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0f).setDuration(200);
    }

    public static void hide(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().translationY(view.getHeight()).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        });
    }
}
