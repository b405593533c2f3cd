/*
 * A chainable builder: each setter stores one value and returns the builder, and start scales X
 * and Y together. The defaults, 1 to 1 over 300 ms, show no change until setScale is called.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

/** Scales a view from one size to another with the interpolator and duration given. */
public class AnimatorBuilder {
    public final View view;
    public TimeInterpolator interpolator;
    public float fromScale = 1f;
    public float toScale = 1f;
    public long duration = 300;

    public AnimatorBuilder(View view) {
        this.view = view;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimatorBuilder setScale(float from, float to) {
        fromScale = from;
        toScale = to;
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Each call makes a new animator from the current values. The view jumps to fromScale whatever
     * its scale was, and a null interpolator gives linear timing.
     */
    public void start() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale));
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }
}
