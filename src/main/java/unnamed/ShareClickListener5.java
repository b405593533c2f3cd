package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 5; taps go as in ShareClickListener1. */
public class ShareClickListener5 extends ShareClickListener1 {
    public ShareClickListener5(ShareHorizentalScrollView view) {
        super(view);
    }
}
