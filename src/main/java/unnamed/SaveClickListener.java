/*
 * Any click only asks the activity for its result bitmap and returns; saving happens when the
 * bitmap is delivered.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.ImageHandleActivity;

/** Save: asks the GL view for the edited picture; ResultBitmapCallback saves it. */
public final class SaveClickListener implements View.OnClickListener {
    public final ImageHandleActivity activity;

    public SaveClickListener(ImageHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestResultBitmap();
    }
}
