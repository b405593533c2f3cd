/*
 * A ConstraintLayout row that inflates view_adjust_item and exposes a large title, a small
 * subtitle and a NormalTwoLineSeekBar. The XML constructor also fills both texts from attributes,
 * each from a string resource or a literal string.
 */
package com.pelbezo.kunicam.view.adjustcontainer;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.pelbezo.kunicam.view.NormalTwoLineSeekBar;


import vhs.nice.beauty.camera.R;

public class AdjustItemView extends ConstraintLayout {

    public TextView titleView; /* 标题(大)*/
    public TextView subtitleView; /* 标题(小)*/
    public NormalTwoLineSeekBar seekBar; /*滚动条 */

    public AdjustItemView(Context context) {
        super(context);
        // This constructor applies no attributes, so the texts stay as the layout sets them.
        initViews();

    }

    public AdjustItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews must run first, since applyAttributes writes to titleView and subtitleView.
        initViews();
        applyAttributes(attrs);
    }

    public void initViews(){
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_adjust_item,this,true);
        titleView = (TextView)findViewById(R.id.adjusttextview);
        subtitleView = (TextView)findViewById(R.id.adjusttextview2);
        seekBar = (NormalTwoLineSeekBar)findViewById(R.id.adjustSeekBar);
    }



    public final void applyAttributes(AttributeSet attrs) {

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.AdjustItemView);
        // A default of 0 marks the resource attribute as absent.
        int title = array.getResourceId(R.styleable.AdjustItemView_itemText, 0);
        String titleStr = array.getString(R.styleable.AdjustItemView_itemTextStr);

        int subtitle = array.getResourceId(R.styleable.AdjustItemView_itemText2, 0);
        String subtitleStr = array.getString(R.styleable.AdjustItemView_itemTextStr2);

        // Recycling here is fine because every value is already copied into locals.
        array.recycle();

        // The resource id wins over the literal string when both are set; with neither, the layout
        // text is kept.
        if (subtitle > 0) {
            subtitleView.setText(subtitle);
        } else if (subtitleStr != null) {
            subtitleView.setText(subtitleStr);
        }

        // Same order for the title: resource first, then the literal string.
        if (title > 0) {
            titleView.setText(title);
        } else if (titleStr != null) {
            titleView.setText(titleStr);
        }
    }
}
