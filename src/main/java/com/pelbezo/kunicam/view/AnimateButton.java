/*
 * A FrameLayout that inflates the button_animation layout and exposes its ImageView. From XML it
 * sets that image's resource and uniform padding. Selection changes are also passed down to the
 * image.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;


import vhs.nice.beauty.camera.R;

public class AnimateButton extends FrameLayout {

    public ImageView imageView;

    public AnimateButton(Context context) {
        super(context);

        inflateLayout(R.layout.button_animation);
    }

    public AnimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, since applyAttributes writes to imageView.
        inflateLayout(R.layout.button_animation);
        applyAttributes(attrs);
    }

    public void inflateLayout(int layoutResId){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResId,this, true);
        imageView = (ImageView)findViewById(R.id.imageview);
    }

    public final void applyAttributes(AttributeSet attrs){
        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.AnimateButton);
        // Attributes are read by index 0 and 1 of the AnimateButton styleable; missing values
        // default to 0.
        int imageRes = a.getResourceId(0,0);
        // getDimension returns pixels, and the cast to int truncates them.
        int padding = (int)a.getDimension(1,0);
        a.recycle();
        imageView.setImageResource(imageRes);
        imageView.setPadding(padding,padding,padding,padding);

    }

    @Override
    public void setSelected(boolean selected) {
        // The image gets the same selected state as the button, so its state-dependent drawables
        // follow it.
        imageView.setSelected(selected);
        super.setSelected(selected);
    }
}
