package unnamed;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.view.View;

/**
 * Stand-in for the popup library's (XPopup) scroll-and-scale animator state: the view it moves and
 * the alpha, scroll and scale the view is taken to.
 */
public class ScaleAnimationState {
    public final View view;
    public final float alphaTarget;
    public final int scrollXTarget, scrollYTarget;
    public final float scaleTarget;
    public boolean skipScaleY;
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();
    public final IntEvaluator intEvaluator = new IntEvaluator();

    public ScaleAnimationState(View view, float alphaTarget, int scrollXTarget, int scrollYTarget, float scaleTarget) {
        this.view = view;
        this.alphaTarget = alphaTarget;
        this.scrollXTarget = scrollXTarget;
        this.scrollYTarget = scrollYTarget;
        this.scaleTarget = scaleTarget;
    }

    public static FloatEvaluator getFloatEvaluator(ScaleAnimationState state) {
        return state.floatEvaluator;
    }

    public static IntEvaluator getIntEvaluator(ScaleAnimationState state) {
        return state.intEvaluator;
    }

    public static float getAlphaTarget(ScaleAnimationState state) {
        return state.alphaTarget;
    }

    public static int getScrollXTarget(ScaleAnimationState state) {
        return state.scrollXTarget;
    }

    public static int getScrollYTarget(ScaleAnimationState state) {
        return state.scrollYTarget;
    }

    public static float getScaleTarget(ScaleAnimationState state) {
        return state.scaleTarget;
    }
}
