/*
 * Base container for filter-adjustment panels. It takes TwoLineSeekBar callbacks and routes them
 * through a FilterDelegate. While dragging, the formatted value is shown through the delegate, and
 * on release it is hidden. Subclasses call applyFilterValue to push an intensity to whichever GL
 * view the delegate exposes. With no delegate, the delegate-backed methods do nothing and
 * getFilterParams returns a new FilterParams.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.text.DecimalFormat;

import unnamed.FilterDelegate;
import unnamed.FilterParams;
import unnamed.FilterType;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public class AdjustFilterContainerBaseView extends ConstraintLayout implements galdevio.camera.com.commonlib.TwoLineSeekBar.OnSeekChangeListenerNew {

    /**
     * Stays null until setFilterDelegate is called; every use checks for null first.
     */
    public FilterDelegate filterDelegate = null;

    public AdjustFilterContainerBaseView(Context context) {
        super(context);
    }

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void inflateLayout(int layoutResId){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResId,this, true);
    }

    /**
     * Never returns null: a missing delegate or missing params for the type both give a new
     * FilterParams.
     */
    public FilterParams getFilterParams(FilterType type){
        if (filterDelegate != null){
            FilterParams param = filterDelegate.getFilterConfig().getFilterParams(type);
            if (param != null){
                return param;
            }
        }
        return new FilterParams();
    }

    public void applyFilterValue(FilterType type, float progress){
        if (filterDelegate != null){
            // The camera view takes priority; the image view is used only when there is no camera
            // view. With neither, nothing is applied.
            if (filterDelegate.getCameraGlView() != null){
                filterDelegate.getFilterConfig().applyIntensity(progress,type,filterDelegate.getCameraGlView());
            } else if (filterDelegate.getImageGlView() != null) {
                filterDelegate.getFilterConfig().applyIntensity(progress,type,filterDelegate.getImageGlView());
            }

        }

    }

    public void notifyValueChanged(String value,boolean show){
        if (filterDelegate != null){
            filterDelegate.showOrHideProgress(value,show);
        }
    }

    /**
     * Empty hook that setFilterDelegate calls after storing the delegate, so subclasses can reload
     * from it.
     */
    public void refresh(){

    }

    public void setFilterDelegate(FilterDelegate delegate){
        filterDelegate = delegate;
        refresh();

    }

    @Override
    public void onSeekStart(TwoLineSeekBar twoLineSeekBar) {

    }

    @Override
    public void onSeekBarChanged(TwoLineSeekBar twoLineSeekBar, float value, float percent) {
        // Formats value with two decimals and at least one integer digit, so 0.5 becomes "0.50" and
        // 3 becomes "3.00".
        notifyValueChanged(new DecimalFormat("##0.00").format(value),true);
    }

    @Override
    public void onSeekBarReleased(TwoLineSeekBar twoLineSeekBar, float value, float percent) {
        // On release, the value text is cleared with show false.
        notifyValueChanged("",false);
    }
}
