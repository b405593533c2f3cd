/*
 * animate returns a new builder each call, so settings never carry over between animations.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationHelper {

    public static ViewAnimationBuilder animate(View view) {
        return new ViewAnimationBuilder(view);
    }
}
