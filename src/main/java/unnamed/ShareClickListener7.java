package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 7; taps go as in ShareClickListener1. */
public class ShareClickListener7 extends ShareClickListener1 {
    public ShareClickListener7(ShareHorizentalScrollView view) {
        super(view);
    }
}
