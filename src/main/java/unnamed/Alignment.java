/*
 * Pairs each dialog position with the android.view.Gravity constant that gravity holds for the
 * window.
 */
package unnamed;

import android.view.Gravity;

/** Where a dialog sits in its window. */
public enum Alignment {
    Top(Gravity.TOP), Center(Gravity.CENTER), Bottom(Gravity.BOTTOM);

    public final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}
