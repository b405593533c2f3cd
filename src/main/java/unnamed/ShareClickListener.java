/*
 * Serves every share button in the row: each button's tag must be a String naming its share
 * action, and the row must have a callback set, or the click throws.
 */
package unnamed;

import android.view.View;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/**
 * A tap on one share button of the row: it becomes the row's current view and its tag goes to
 * the row's callback.
 */
public class ShareClickListener implements View.OnClickListener {
    public final ShareHorizentalScrollView view;

    public ShareClickListener(ShareHorizentalScrollView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ShareHorizentalScrollView.setCurrentView(view, clicked);
        ShareHorizentalScrollView.getCallback(view).onShareAction((String) clicked.getTag(), clicked);
    }
}
