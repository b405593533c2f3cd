package unnamed;

import android.view.animation.Animation;

/**
 * Stand-in for Fragmentation's exit animation of a fragment removed with its parent or pager: it
 * changes nothing, so the view stays as it is for the animation's length.
 */
public class HiddenFragmentAnimation extends Animation {
    public final FragmentAnimationManager manager;

    public HiddenFragmentAnimation(FragmentAnimationManager manager) {
        this.manager = manager;
    }
}
