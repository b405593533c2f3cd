package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 4; taps go as in ShareClickListener1. */
public class ShareClickListener4 extends ShareClickListener1 {
    public ShareClickListener4(ShareHorizentalScrollView view) {
        super(view);
    }
}
