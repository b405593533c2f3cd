package unnamed;

import com.zaltevan.activity.commonview.ShareHorizentalScrollView;

/** The row's button 3; taps go as in ShareClickListener1. */
public class ShareClickListener3 extends ShareClickListener1 {
    public ShareClickListener3(ShareHorizentalScrollView view) {
        super(view);
    }
}
