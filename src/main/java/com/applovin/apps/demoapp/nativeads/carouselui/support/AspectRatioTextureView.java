/*
 * Sizes a texture view to a video's aspect ratio. setVideoSize stores the video dimensions and
 * requests a new layout. The next onMeasure then scales those dimensions to fit the space the
 * parent offers and passes the result to an optional listener. Until both dimensions are positive,
 * the view measures like a plain TextureView.
 */
package com.applovin.apps.demoapp.nativeads.carouselui.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A TextureView that, once a video size is set, measures itself to the video's aspect ratio within
 * the size its parent offers and reports that size.
 */
public class AspectRatioTextureView extends TextureView {
    public interface MeasureCompletionListener {
        void onMeasured(int width, int height);
    }

    /**
     * Zero or a negative value in either field means no video size is known, and onMeasure falls
     * back to the default measurement.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    /**
     * Called on each measure pass that uses the video size, which can happen many times per
     * layout.
     */
    public MeasureCompletionListener measureListener;

    public void setOnMeasureCompletionListener(MeasureCompletionListener measureListener) {
        this.measureListener = measureListener;
    }

    /**
     * Sizing only changes on the next measure pass, so a layout request is needed; any exception
     * from the request is swallowed.
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        try {
            requestLayout();
            invalidate(); //Force re-draw
        } catch (Exception ex) {
            //pass
        }
    }

    public MeasureCompletionListener getOnMeasureCompletionListener() {
        return measureListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions must be positive before the scaling below is used.
        if(videoWidth<=0||videoHeight<=0 ){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{

            // Each ratio tells how many video pixels fall on one offered pixel along that axis.
            float ratioHeight= (float) videoHeight / MeasureSpec.getSize(heightMeasureSpec);
            float ratioWidth= (float) videoWidth / MeasureSpec.getSize(widthMeasureSpec);

            int parentHeight;
            int parentWidth;

            // Scale by the larger ratio so the video fits inside the offered size
            if (ratioHeight > ratioWidth) {
                // Example: the parent offers 1080x1920 and the video is 1920x1080. ratioHeight is
                // 0.5625 and ratioWidth is about 1.78, so the else branch runs. The result is
                // roughly 1080 wide by 608 tall.
                parentHeight= (int) Math.ceil(videoHeight/ratioHeight);
                parentWidth= (int) Math.ceil(videoWidth/ratioHeight);
            }else{
                parentHeight= (int) Math.ceil(videoHeight/ratioWidth);
                parentWidth= (int) Math.ceil(videoWidth/ratioWidth);
            }

            // The reported size is always the computed fit, never the parent's full offer.
            setMeasuredDimension(parentWidth,parentHeight);
            // The listener receives exactly the dimensions just set as measured.
            if (measureListener != null) {
                measureListener.onMeasured(parentWidth, parentHeight);
            }
        }
    }

    public AspectRatioTextureView(Context context) {
        super(context);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
