/*
 * A filter-adjustment panel that drives one filterSeekBar for whichever FilterType is current.
 * setCurrentFilterInfo stores the type, makes this view the bar's listener, and loads the bar's
 * range and value from the delegate's FilterParams. Each drag change is then shown through the
 * base class and applied to that type. Views are looked up once and kept in viewCache.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.FilterParams;
import unnamed.FilterType;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

import vhs.nice.beauty.camera.R;

public final class AdjustNormalFilterContainerView extends AdjustFilterContainerBaseView {

    /**
     * FILTER_NONE until setCurrentFilterInfo picks a type; drags before that apply to FILTER_NONE.
     */
    public FilterType currentFilterType = FilterType.FILTER_NONE;

    public AdjustNormalFilterContainerView(@NotNull Context context) {
        super(context);
        inflateLayout(R.layout.adjust_container_view_nornalfilter);
    }

    @Override
    public void inflateLayout(int layoutResId) {
        super.inflateLayout(layoutResId);
    }

    public AdjustNormalFilterContainerView(@NotNull Context context, @NotNull AttributeSet attrs) {
         super(context, attrs,0);
         inflateLayout(R.layout.adjust_container_view_nornalfilter);
    }

    @Override
    public void onSeekBarChanged(@Nullable TwoLineSeekBar twoLineSeekBar, float value, float percent) {
        super.onSeekBarChanged(twoLineSeekBar, value, percent);
        // super first reports the value as text, then it is applied to the current filter type.
        applyFilterValue(currentFilterType,value);
    }


    @Override
    public void onSeekBarReleased(@Nullable TwoLineSeekBar twoLineSeekBar, float value, float percent) {
        super.onSeekBarReleased(twoLineSeekBar, value, percent);

    }

    /**
     * Call after setFilterDelegate so getFilterParams can read the delegate's stored values and
     * not a new default FilterParams.
     */
    public final void setCurrentFilterInfo(@NotNull FilterType type) {
        this.currentFilterType = type;

        TwoLineSeekBar filterSeekBar = (NormalTwoLineSeekBar)findCachedView(R.id.filterSeekBar);
        filterSeekBar.setOnSeekChangeListenerNew(this);

        FilterParams param = this.getFilterParams(type);
        // getFilterParams never returns null, so this branch always runs. The bar is reset, its
        // range set, then the stored value applied inside that range.
        if (param != null) {
            ((NormalTwoLineSeekBar)this.findCachedView(R.id.filterSeekBar)).reset();
            ((NormalTwoLineSeekBar)this.findCachedView(R.id.filterSeekBar)).setRange(param.minValue, param.maxValue, param.defaultValue, param.step);
            filterSeekBar.setValue(param.value);
        }

    }

    /**
     * Raw map from autoboxed view id to View, created on first lookup.
     */
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        // An id that is not found stores null, so each later call searches the tree again.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
