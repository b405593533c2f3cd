/*
 * On each animation frame, moves a view from its starting look toward the targets held in a
 * ScaleAnimationState: alpha from 1, scroll offset from (0, 0) and scale from 1. All of them are
 * driven by the same animated fraction, and Y scaling is skipped when skipScaleY is set.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class WindowAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{

    public final ScaleAnimationState holder;

    public WindowAnimationUpdater(ScaleAnimationState holder)
    {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {

        float fraction = animation.getAnimatedFraction();
        View view = holder.view;
        FloatEvaluator floatEvaluator = ScaleAnimationState.getFloatEvaluator(holder);
        view.setAlpha(floatEvaluator.evaluate(fraction, 1f, ScaleAnimationState.getAlphaTarget(holder)));

        IntEvaluator intEvaluator = ScaleAnimationState.getIntEvaluator(holder);
        // IntEvaluator truncates, so a scroll target of 101 at fraction 0.5 gives 50.
        holder.view.scrollTo(intEvaluator.evaluate(fraction, 0, ScaleAnimationState.getScrollXTarget(holder)),
                             ScaleAnimationState.getIntEvaluator(holder).evaluate(fraction, 0, ScaleAnimationState.getScrollYTarget(holder)));

        // A scale target of 0.8 at fraction 0.5 gives 0.9 for X and, unless skipped, for Y.
        float scaleTarget = ScaleAnimationState.getFloatEvaluator(holder).evaluate(fraction, 1f, ScaleAnimationState.getScaleTarget(holder));

        holder.view.setScaleX(scaleTarget);

        if (!holder.skipScaleY)
        {
            holder.view.setScaleY(scaleTarget);
        }

        if (holder.view.getBackground() != null)
        {
            // The background fades in alongside, from 0 to 255; fraction 0.5 gives 127.
            holder.view.getBackground().setAlpha((int) (fraction * 255));
        }
    }

}
