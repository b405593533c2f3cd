/*
 * Runnable that scrolls a centered view pager horizontally to a stored offset.
 */
package unnamed;

import com.applovin.apps.demoapp.nativeads.carouselui.support.SdkCenteredViewPager;

public class PagerScrollTask implements Runnable {
  public final SdkCenteredViewPager pager;
  public final int position;

  public PagerScrollTask(SdkCenteredViewPager pager, int currentPos) {
    this.pager = pager;
    this.position = currentPos;
  }

  public void run() {
    // Offset 0 is shifted left by the inter-page padding, truncated to int; for example, padding
    // 16 gives scrollTo(-16, 0). Any other offset is used as given.
    if (position == 0) {
      this.pager.scrollTo(this.position - (int) this.pager.getInterPagePadding(), 0);
    } else {
      this.pager.scrollTo(this.position, 0);
    }
  }
}
