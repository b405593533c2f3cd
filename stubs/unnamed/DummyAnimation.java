package unnamed;

import android.view.animation.Animation;

/** Stand-in for Fragmentation's placeholder animation: an Animation that changes nothing. */
public class DummyAnimation extends Animation {
    public final FragmentAnimationManager manager;

    public DummyAnimation(FragmentAnimationManager manager) {
        this.manager = manager;
    }
}
