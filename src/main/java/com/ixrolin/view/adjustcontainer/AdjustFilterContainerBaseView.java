/*
 * Shared base for adjustment panels that push seek bar values into filters held by a
 * CollageFilterHolder. Seek bar callbacks show the current value as text through the holder while
 * dragging and clear it on release. applyFilter picks its targets in order: a group filter first,
 * otherwise every entry of the filter list. It then applies them with or without a GL view,
 * depending on what the holder returns. getFilterValues reads parameters in the same order.
 * setFilterDelegate must be called first; until then, applying, reading and showing values either
 * do nothing or yield defaults.
 */
package com.ixrolin.view.adjustcontainer;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import java.text.DecimalFormat;

import org.wysaid.view.CameraGLSurfaceViewOld;
import org.wysaid.view.ImageGLSurfaceView;

import unnamed.CollageFilterHolder;
import unnamed.FilterParams;
import unnamed.FilterType;
import unnamed.GroupFilterConfig;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

/**
 * Subclasses inflate their own layout and override onFilterChanged to react when a holder is
 * attached.
 */
public class AdjustFilterContainerBaseView extends ConstraintLayout implements TwoLineSeekBar.OnSeekChangeListenerNew
{
    /**
     * Null until setFilterDelegate runs; every method checks it before use.
     */
    public CollageFilterHolder filterDelegate = null;

    public void inflateLayout(int layoutId)
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated children become direct children of this constraint layout.
        inflater.inflate(layoutId, this, true);
    }

    public AdjustFilterContainerBaseView(Context context) {
        super(context);
    }

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustFilterContainerBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSeekStart(TwoLineSeekBar twoLineSeekBar) {
    }

    @Override
    public void onSeekBarChanged(TwoLineSeekBar twoLineSeekBar, float value, float deltaValue) {
        // The pattern keeps at least one integer digit and exactly two decimals: 0.5 becomes
        // "0.50" and 3.14159 becomes "3.14".
        DecimalFormat df = new DecimalFormat("##0.00");
        String valueText = df.format(value);
        showValueText(valueText, true);
    }

    @Override
    public void onSeekBarReleased(TwoLineSeekBar tlb, float value, float total) {
        // An empty string together with false hides the value display once the drag ends.
        showValueText("", false);
    }

    public void setFilterDelegate(CollageFilterHolder filterOwner) {
        this.filterDelegate = filterOwner;

        // Lets a subclass load values from the new holder right away; it is empty in this class.
        onFilterChanged();
    }

    /**
     * Hook for subclasses; it is called after every delegate change.
     */
    public void onFilterChanged() {

    }

    public FilterParams getFilterValues(FilterType filterType) {
        GroupFilterConfig groupFilter = null;
        if(filterDelegate != null) {
            // A group filter is preferred; the first list entry is used only when there is no
            // group filter and the list is non-empty.
            groupFilter = filterDelegate.getGroupFilter();
            if(groupFilter == null && filterDelegate.getFilterList() != null &&
                    filterDelegate.getFilterList().size() > 0)
                groupFilter = filterDelegate.getFilterList().get(0);

            if(groupFilter != null) {
                FilterParams filterParams = groupFilter.getFilterParams(filterType);
                if(filterParams != null)
                    return filterParams;
            }
        }
        // Returned whenever no stored parameters are found, so callers never receive null.
        return new FilterParams();
    }

    /**
     * With no GL view the value goes into the filters and render is recorded through setModified.
     * With a GL view of one of the two known types the filter is applied to that view; a picture
     * view then hands render on through setModified, so that the holder can fetch its result.
     * With any other view type nothing is applied.
     */
    public void applyFilter(FilterType filtertype,float value,boolean render) {

        if(filterDelegate!= null ) {


            // With no GL view, the filters are updated without a target view, by passing a typed
            // null.
            if ( filterDelegate.getGlView()==null) {
                // When a group filter exists, list entries are not touched.
                if (filterDelegate.getGroupFilter() != null) {
                    filterDelegate.getGroupFilter().applyIntensity(value, filtertype, (ImageGLSurfaceView) null);
                }
                else
                if (filterDelegate.getFilterList() != null) {

                        // Each entry in the list gets the same value and filter type.
                        for (int i=0; i<filterDelegate.getFilterList().size(); i++) {
                            filterDelegate.getFilterList().get(i).applyIntensity(value, filtertype, (ImageGLSurfaceView) null);
                        }
                }


                filterDelegate.setModified(render);
            }
            else
            {
                // Casts are needed because applyIntensity takes a specific view type.
                if ( this.filterDelegate.getGlView() instanceof CameraGLSurfaceViewOld ) {

                    if (filterDelegate.getGroupFilter() != null) {
                        filterDelegate.getGroupFilter().applyIntensity(value, filtertype, (CameraGLSurfaceViewOld) filterDelegate.getGlView());
                    }
                    else
                    if (filterDelegate.getFilterList() != null) {
                        for (int i=0; i<filterDelegate.getFilterList().size(); i++) {
                            filterDelegate.getFilterList().get(i).applyIntensity(value, filtertype, (CameraGLSurfaceViewOld) filterDelegate.getGlView());
                        }
                    }
                }
                else
                if(this.filterDelegate.getGlView() instanceof ImageGLSurfaceView ) {
                    if (filterDelegate.getGroupFilter() != null) {
                        filterDelegate.getGroupFilter().applyIntensity(value, filtertype,(ImageGLSurfaceView) filterDelegate.getGlView());
                    }
                    else
                    if (filterDelegate.getFilterList() != null) {
                        for (int i=0; i<filterDelegate.getFilterList().size(); i++) {
                            filterDelegate.getFilterList().get(i).applyIntensity(value, filtertype, (ImageGLSurfaceView) filterDelegate.getGlView());
                        }
                    }
                    // This runs only for the picture view case; the camera branch above never
                    // calls setModified.
                    filterDelegate.setModified(render);

                }
            }
        }
    }

    /**
     * Does nothing until a holder is attached.
     */
    public void showValueText(String valueText, boolean showValue)
    {
        if(filterDelegate != null) {
            filterDelegate.displayValue(valueText, showValue);
        }
    }
}
