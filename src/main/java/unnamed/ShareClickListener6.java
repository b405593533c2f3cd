package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 6; taps go as in ShareClickListener1. */
public class ShareClickListener6 extends ShareClickListener1 {
    public ShareClickListener6(ShareHorizentalScrollView view) {
        super(view);
    }
}
