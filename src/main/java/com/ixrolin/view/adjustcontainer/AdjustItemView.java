/*
 * A single adjustment row made of a title, a subtitle and a two-line seek bar. The row inflates
 * its own layout and styles the seek bar with fixed colours and a fixed line width. When built
 * from XML, it then fills both texts from styled attributes.
 */
package com.ixrolin.view.adjustcontainer;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import unnamed.AppColors;
import unnamed.DensityUtils;
import vhs.nice.beauty.camera.R;

import galdevio.camera.com.commonlib.TwoLineSeekBar;

public class AdjustItemView extends ConstraintLayout {

    /**
     * Receives the itemText or itemTextStr attribute.
     */
    public TextView       titleView;
    /**
     * Receives the itemText2 or itemTextStr2 attribute.
     */
    public TextView       subtitleView;
    /**
     * Only styled here; listeners and ranges are set by whoever owns the row.
     */
    public TwoLineSeekBar seekBar;

    public AdjustItemView(Context context) {
        super(context);
        initViews();
    }

    public void initViews()
    {
        LayoutInflater inflater =(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children attach directly to this layout, so the lookups below can find them.
        inflater.inflate(R.layout.view_adjust_item,this,true);

        titleView = (TextView) findViewById(R.id.adjusttextview);
        subtitleView = (TextView) findViewById(R.id.adjusttextview2);

        seekBar = (TwoLineSeekBar) findViewById( R.id.adjustSeekBar );

        seekBar.setLineColor( getResources().getColor( AppColors.bgcolor) );
        seekBar.setThumbColor( getResources().getColor( AppColors.bgcolor ) );
        seekBar.setBaseLineColor( getResources().getColor( AppColors.ios7_gray ) );
        // The 3 dp width is converted to pixels for the current screen density.
        seekBar.setLineWidth( DensityUtils.dpToPx( getContext(), 3 ) );
    }

    public AdjustItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The views must exist before applyAttributes writes text into them.
        initViews();
        applyAttributes(attrs);
    }



    public final void applyAttributes(AttributeSet attributeSet)
    {
        Context context = getContext();
        TypedArray attributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.AdjustItemView);


        // The attributes ending in 2 feed subtitleView, while the plain ones feed titleView.
        int textResource = attributes.getResourceId(R.styleable.AdjustItemView_itemText2, 0);
        String textValue = attributes.getString(R.styleable.AdjustItemView_itemTextStr2);

        int promptResource = attributes.getResourceId(R.styleable.AdjustItemView_itemText, 0);
        String promptValue = attributes.getString(R.styleable.AdjustItemView_itemTextStr);

        attributes.recycle();


        // For each view, a non-zero resource id wins over the string. If both are missing, the
        // inflated text stays.
        if(textResource > 0)
            subtitleView.setText(textResource);
        else if(textValue != null)
            subtitleView.setText(textValue);

        if(promptResource > 0)
            titleView.setText(promptResource);
        else if(promptValue != null)
            titleView.setText(promptValue);
    }
}
