/*
 * Animation listener that hides a given view once its animation finishes; start only logs, while
 * cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.util.Log;
import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class PhotoShareAnimatorListener implements Animator.AnimatorListener {
    public final PhotoShareActivity activity;
    public final View view;

    public PhotoShareAnimatorListener(PhotoShareActivity activity, View view){
        this.activity =activity;
        this.view=view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Log.i("PhotoShare","onAnimationStart: ");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Log.i("PhotoShare","onAnimationEnd: ");
        // The Animator framework also calls onAnimationEnd after a cancel, so the view is hidden
        // whether the animation completes or is cancelled.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel( Animator animation) {

    }

    @Override
    public void onAnimationRepeat( Animator animation) {

    }
}
