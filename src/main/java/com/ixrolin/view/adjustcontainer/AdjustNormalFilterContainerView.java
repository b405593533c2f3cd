/*
 * Panel for one adjustable filter type. A single seek bar is bound to the filter type set by
 * setCurrentFilterInfo. Dragging applies each value without rendering, and releasing applies the
 * final value with rendering requested. Views are looked up through a lazily built id-to-view
 * cache, so each seek bar lookup in setCurrentFilterInfo reuses the first result.
 */
package com.ixrolin.view.adjustcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppColors;
import unnamed.DensityUtils;
import unnamed.FilterParams;
import unnamed.FilterType;
import vhs.nice.beauty.camera.R;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public final class AdjustNormalFilterContainerView extends AdjustFilterContainerBaseView
{
    /**
     * Created on first lookup and keyed by view id; it is shared by every findViewCached call.
     */
    public HashMap viewCache;
    /**
     * Stays FILTER_NONE until setCurrentFilterInfo runs, so earlier seek bar events apply to that
     * type.
     */
    public FilterType filterType = FilterType.FILTER_NONE;

    @Override
    public void onSeekBarChanged(@Nullable TwoLineSeekBar tlb, float value, float total)
    {
        // The base class formats and shows the value text before the filter is updated.
        super.onSeekBarChanged( tlb, value, total );

        // Passing false keeps drag updates from requesting a render through setModified.
        applyFilter( filterType, value, false );
    }

    @Override
    public void onSeekBarReleased(@Nullable TwoLineSeekBar tlb, float value, float total)
    {
        super.onSeekBarReleased( tlb, value, total );

        // Passing true asks for a render of the final value once the drag ends.
        applyFilter( filterType, value, true );
    }

    public final void setCurrentFilterInfo(@NotNull FilterType filtertype)
    {
        this.filterType = filtertype;

        TwoLineSeekBar tlbAlpha = ( TwoLineSeekBar ) this.findViewCached( R.id.filterSeekBar );

        // Registers this panel for seek callbacks, routing them to the overrides above.
        tlbAlpha.setOnSeekChangeListenerNew( this );
        // getFilterValues never returns null, so the block below always runs. Without stored
        // values, it uses a default FilterParams.
        FilterParams alphaParams = this.getFilterValues( filtertype );
        // The bar is reset before its range is set, and the current value is set last, so the
        // value is placed within the new range.
        if ( alphaParams != null )
        {
            ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).reset();
            ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setRange( alphaParams.minValue, alphaParams.maxValue, alphaParams.defaultValue, alphaParams.step );

            ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setValue( alphaParams.value );
        }

        ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setLineColor( getResources().getColor( AppColors.bgcolor ) );
        ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setThumbColor( getResources().getColor( AppColors.bgcolor ) );
        ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setBaseLineColor( getResources().getColor( AppColors.ios7_gray ) );
        ( (TwoLineSeekBar) this.findViewCached( R.id.filterSeekBar ) ).setLineWidth( DensityUtils.dpToPx( this.getContext(), 3 ) );
    }

    public AdjustNormalFilterContainerView(@NotNull Context context, @NotNull AttributeSet attrs)
    {
        super(context, attrs, 0);

        // Both constructors inflate the same layout, which must contain R.id.filterSeekBar.
        inflateLayout( R.layout.collage_adjust_container_view_nornalfilter);

    }

    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing id is also stored, as null. It reads back as null, so it is looked up again
        // next time.
        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Passes no attributes, so the view relies on the inflated layout's defaults.
     */
    public AdjustNormalFilterContainerView( @NotNull Context context)
    {
        super( context );

        inflateLayout( R.layout.collage_adjust_container_view_nornalfilter);

    }

    @Override
    public void inflateLayout( int layoutId)
    {
        super.inflateLayout( layoutId );
    }


}
