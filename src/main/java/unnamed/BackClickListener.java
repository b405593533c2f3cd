/*
 * Click listener that forwards each click, with its view, to the photo share activity's
 * back-button handler.
 */
package unnamed;

import android.view.View;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class BackClickListener implements View.OnClickListener {
    public final PhotoShareActivity activity;

    public BackClickListener(PhotoShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.backBtnClicked(view);
    }
}
