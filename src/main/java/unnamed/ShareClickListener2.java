package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 2; taps go as in ShareClickListener1. */
public class ShareClickListener2 extends ShareClickListener1 {
    public ShareClickListener2(ShareHorizentalScrollView view) {
        super(view);
    }
}
