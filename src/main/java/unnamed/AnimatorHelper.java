/*
 * Entry point for the view animations: each call returns a new AnimatorBuilder, and nothing is
 * kept between calls.
 */
package unnamed;

import android.view.View;

/** Starts an animation of a view: AnimatorHelper.animate(view).setScale(1, 1.2f).start(). */
public final class AnimatorHelper {

    public static AnimatorBuilder animate(View view) {
        return new AnimatorBuilder(view);
    }
}
