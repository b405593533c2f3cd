package unnamed;

import com.applovin.apps.demoapp.nativeads.carouselui.support.SdkCenteredViewPager;

/**
 * Posted as a Runnable. It passes 0 to setTargetScrollX, then calls scrollToTarget, in that order.
 */
public class ViewPagerResetTask implements Runnable {
    public final SdkCenteredViewPager pager;

    public ViewPagerResetTask(SdkCenteredViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        SdkCenteredViewPager.setTargetScrollX(this.pager, 0);
        this.pager.scrollToTarget();
    }
}
