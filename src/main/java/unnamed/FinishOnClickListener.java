/*
 * Click listener that finishes the ImageHandleActivity it was built with, closing that screen
 * whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

public final class FinishOnClickListener implements View.OnClickListener{
    public final ImageHandleActivity activity;

    public FinishOnClickListener(ImageHandleActivity imageHandleActivity){
        this.activity=imageHandleActivity;
    }
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
