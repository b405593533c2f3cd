/*
 * Forwards any click on the view it is attached to to the share activity's nextBtnClicked, passing
 * the clicked view along unchanged.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class HomeClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;

    public HomeClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.nextBtnClicked(view);
    }
}
