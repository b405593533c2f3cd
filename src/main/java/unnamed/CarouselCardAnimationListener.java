package unnamed;

import android.view.animation.Animation;

import com.applovin.apps.demoapp.nativeads.carouselui.cards.InlineCarouselCardMediaView;

public class CarouselCardAnimationListener
        implements Animation.AnimationListener {
    public final InlineCarouselCardMediaView cardMediaView;

    public CarouselCardAnimationListener(InlineCarouselCardMediaView view) {
        this.cardMediaView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view returned by getTextureView is detached from cardMediaView before
        // setTextureView receives null. The removal therefore uses the value that getTextureView
        // returns before that call.
        this.cardMediaView.removeView(InlineCarouselCardMediaView.getTextureView(this.cardMediaView));
        InlineCarouselCardMediaView.setTextureView(this.cardMediaView, null);
    }
}
