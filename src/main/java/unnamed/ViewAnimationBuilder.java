/*
 * Wraps one ObjectAnimator tied to the view at construction: each setter changes that animator and
 * returns the builder for chaining, and start runs it. translationY must be called before start,
 * since it is the only setter that names the property and values to animate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/** Builds one translation animation of a view; start() runs it. */
public class ViewAnimationBuilder {

    public final View view;
    public final ObjectAnimator animator = new ObjectAnimator();

    public ViewAnimationBuilder(View view) {
        this.view = view;
        animator.setTarget(view);
    }

    public ViewAnimationBuilder setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public ViewAnimationBuilder setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public ViewAnimationBuilder translationY(float from, float to) {
        animator.setPropertyName("translationY");
        // Values are pixel offsets from the laid-out position; (0, 300) moves the view from its
        // place to 300 px below it.
        animator.setFloatValues(from, to);
        return this;
    }

    public ViewAnimationBuilder setListener(Animator.AnimatorListener listener) {
        // Listeners are added, not replaced, so two calls leave both attached.
        animator.addListener(listener);
        return this;
    }

    public void start() {
        animator.start();
    }
}
