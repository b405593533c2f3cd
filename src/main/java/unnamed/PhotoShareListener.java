/*
 * Answers any change of share options by dismissing the share activity's progress indicator; the
 * isVideo and selectMore flags are ignored.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class PhotoShareListener implements ShareUtils.OptionsListener {

    public final PhotoShareActivity activity;

    public PhotoShareListener(PhotoShareActivity activity) {
        this.activity = activity;
    }
    @Override
     public void onOptionsChanged(boolean isVideo, boolean selectMore) {
        PhotoShareActivity.dismissProgressFrom(activity);
    }
}
