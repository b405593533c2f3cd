/*
 * Base FrameLayout for the native ad views. Subclasses inflate their layout into it, requestAd
 * clears bound, and when a network reports a load, onAdLoaded binds once and then notifies the
 * listener; errors and clicks go straight to the listener. bound keeps repeated load callbacks
 * from binding the same views twice until the next requestAd.
 */
package galdevio.camera.com.adslib.nativead;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NativeAdListener;
import unnamed.Prefs;

public class NativeAdView extends FrameLayout {

    /**
     * With attachToRoot true, inflate returns this view, so lookups on inflatedView search this
     * view's children.
     */
    public View inflatedView;
    public String errorMessage = "";
    public NativeAdListener listener;

    /**
     * Cleared by requestAd and set by bindViews; onAdLoaded binds only while it is false.
     */
    public boolean bound = false;

    /**
     * One shared prefs key for every native view, so saveLoadTime keeps only the latest time from
     * any of them.
     */
    public static String loadTimeKey = "NATIVELOADTIME";

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflateLayout(int layoutId){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(layoutId,this,true);

    }


    public void saveLoadTime()
    {
        Prefs.putLong(getContext(), loadTimeKey, System.currentTimeMillis());
    }

    public void requestAd()
    {
        bound = false;
    }


    public void setAdListener(NativeAdListener listener)
    {
        this.listener = listener;
    }

    /**
     * The ad argument is ignored; the listener always receives this view.
     */
    public void onAdLoaded(NativeAdView ad)
    {
        if(!bound)
             this.bindViews();

        if(listener != null)
            listener.onAdLoaded(this);
    }

    /**
     * Does not reset bound; an error only reaches the listener, if one is set.
     */
    public void onAdError(String error, NativeAdView ad)
    {
        if(listener != null)
            listener.onAdError(error,this);
    }

    /**
     * Subclasses call this first so that bound is set even if their own binding fails later.
     */
    public void bindViews()
    {
        bound = true;
    }

    public void onAdClicked(NativeAdView ad)
    {
        if(listener != null)
        {
            listener.onAdClicked(this);
        }
    }

}
