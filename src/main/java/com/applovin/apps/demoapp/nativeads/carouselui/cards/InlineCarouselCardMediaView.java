/*
 * Shows a native ad's image filling the card and, when the ad has a video whose end card is not
 * yet shown, lays a texture over the image for that video. autoplayVideo creates a MediaPlayer and
 * prepares it in the background. The prepared listener and the fade-out listener are each handed
 * this view, and the static accessors below open the texture, the prepared flag, the card state
 * and the autoplay flag to such helpers. When playback ends, the card state records the end card
 * and the texture fades out. On detach, a prepared, unfinished video's position goes into the card
 * state, and the player is released.
 */
package com.applovin.apps.demoapp.nativeads.carouselui.cards;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.apps.demoapp.nativeads.carouselui.support.AspectRatioTextureView;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.AdVideoOptions;
import unnamed.CarouselCardAnimationListener;
import unnamed.InlinePreparedListener;

/**
 * The media of an AppLovin native ad card: the ad's image, and its video played in place over
 * it once prepared. The card state keeps the playback position (its retry count field) and
 * whether the video ended (end card shown) across rebinds; at the end the video fades out.
 */
public class InlineCarouselCardMediaView extends FrameLayout
        implements TextureView.SurfaceTextureListener, MediaPlayer.OnCompletionListener {

    /**
     * Also handed out through getLogTag so helper classes log under the same tag.
     */
    private static final String TAG = "InlineCarouselCardMediaView";

    private AppLovinNativeAd ad;
    private AdVideoOptions cardState;
    private AppLovinSdk sdk;
    private Handler uiHandler;
    private ImageView imageView;
    private AspectRatioTextureView textureView;
    private MediaPlayer mediaPlayer;
    /**
     * Set only through setVideoPrepared; onDetachedFromWindow saves a position only while this is
     * true, so only a player that got through preparing is asked for its position.
     */
    private boolean videoPrepared;
    /**
     * Set at the start of autoplayVideo, even when that call returns without creating a player;
     * helpers read it through isAutoplayRequested.
     */
    private boolean autoplayRequested;

    public InlineCarouselCardMediaView(Context context) {
        super(context);
    }

    public void setAd(AppLovinNativeAd ad) {
        this.ad = ad;
    }

    public void setCardState(AdVideoOptions cardState) {
        this.cardState = cardState;
    }

    public void setSdk(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /** Sets up the card: the ad's image, and a texture for its video when it has one. */
    public void setUpView() {
        // setUpView can run again for the same view, so the old children are cleared first and
        // only one image and one texture are ever shown.
        removeAllViews();
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (ad.getIconUrl() != null) {
            // With no icon URL nothing is loaded, but the empty image view is still added below so
            // the layout stays the same.
            AppLovinSdkUtils.safePopulateImageView(imageView, Uri.parse(ad.getIconUrl()), 0);
        }
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Once the card state says the end card was shown, no texture is added and the card shows
        // only the image. The texture is added after the image, so the video draws on top of it.
        if (ad.getVideoUrl() != null && !cardState.isEndCardShown()) {
            textureView = new AspectRatioTextureView(getContext());
            textureView.setSurfaceTextureListener(this);
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Starts preparing the video; it plays once prepared. */
    public void autoplayVideo() {
        autoplayRequested = true;
        // Returns without a player when there is no texture (no video, or end card already shown)
        // or when a player already exists, so repeated calls never create a second one.
        if (textureView == null || mediaPlayer != null) return;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(ad.getVideoUrl());
            mediaPlayer.setOnPreparedListener(new InlinePreparedListener(this));
            mediaPlayer.setOnCompletionListener(this);
            // Preparing does not block the UI thread; playback starts later, from the prepared
            // listener.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "Unable to prepare the video", e);
            // Clearing the field after a failure lets a later autoplayVideo call try again; the
            // image stays visible meanwhile.
            mediaPlayer = null;
        }
    }

    /** Plays the prepared video, muted unless the card state says otherwise. */
    public void playVideo(MediaPlayer player) {
        // Only UNMUTED gives full volume; any other mute state, including null, plays at volume 0.
        float volume = cardState.getMuteState() == AdVideoOptions.MuteState.UNMUTED ? 1f : 0f;
        player.setVolume(volume, volume);
        player.start();
        if (textureView != null) textureView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Marking the end card makes a later setUpView skip the texture. Resetting the retry count
        // to 0 drops any saved position, so a finished video is not resumed.
        cardState.setEndCardShown(true);
        cardState.setRetryCount(0);
        if (textureView != null) {
            AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
            // A 500 ms fade from fully opaque to transparent; its listener is handed this view so
            // it can act on the texture once the fade ends.
            fadeOut.setDuration(500);
            fadeOut.setAnimationListener(new CarouselCardAnimationListener(this));
            textureView.startAnimation(fadeOut);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            // For example, a card detached 7,500 ms into its video stores 7500 in the retry count.
            // After completion the end card is set, so nothing is stored and the count stays at
            // the 0 set in onCompletion.
            if (videoPrepared && !cardState.isEndCardShown()) cardState.setRetryCount(mediaPlayer.getCurrentPosition());
            mediaPlayer.release();
            // Clearing the field after release lets autoplayVideo build a fresh player when the
            // card is attached again.
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The surface is attached only if a player already exists when the texture becomes
        // available.
        if (mediaPlayer != null) mediaPlayer.setSurface(new Surface(texture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * These static accessors give helper classes access to private fields; each setter returns the
     * value it set, so a caller can assign and use it in one expression.
     */
    public static AspectRatioTextureView getTextureView(InlineCarouselCardMediaView view) {
        return view.textureView;
    }

    public static AspectRatioTextureView setTextureView(InlineCarouselCardMediaView view, AspectRatioTextureView textureView) {
        view.textureView = textureView;
        return textureView;
    }

    public static boolean setVideoPrepared(InlineCarouselCardMediaView view, boolean prepared) {
        view.videoPrepared = prepared;
        return prepared;
    }

    public static AdVideoOptions getCardState(InlineCarouselCardMediaView view) {
        return view.cardState;
    }

    public static boolean isAutoplayRequested(InlineCarouselCardMediaView view) {
        return view.autoplayRequested;
    }

    public static String getLogTag() {
        return TAG;
    }
}
