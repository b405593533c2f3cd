package unnamed;

import com.applovin.apps.demoapp.nativeads.carouselui.support.SdkCenteredViewPager;

/**
 * Posted as a Runnable. It passes 0 to a, then calls h, in that order.
 */
public class ViewPagerResetTask implements Runnable {
    public final SdkCenteredViewPager pager;

    public ViewPagerResetTask(SdkCenteredViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        SdkCenteredViewPager.a(this.pager, 0);
        this.pager.h();
    }
}
