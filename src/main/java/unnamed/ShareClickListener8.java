package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 8; taps go as in ShareClickListener1. */
public class ShareClickListener8 extends ShareClickListener1 {
    public ShareClickListener8(ShareHorizentalScrollView view) {
        super(view);
    }
}
