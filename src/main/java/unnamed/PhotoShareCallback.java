/*
 * Share callback that dismisses the photo share activity's progress as soon as sharing finishes.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class PhotoShareCallback implements ShareUtils.Callback {
    public final PhotoShareActivity activity;

    public PhotoShareCallback(PhotoShareActivity photoShareActivity) {
        this.activity = photoShareActivity;
    }

    @Override
    public void onShareComplete(boolean sent, boolean cancelled) {
        PhotoShareActivity.dismissProgressFrom(this.activity);
    }
}
