/*
 * A frame layout that shows a text label and marks selection on it. Selecting the view recolours
 * the label and briefly scales it up. Deselecting restores the colour and scales it back down. The
 * label text can come from XML attributes, either as a resource id or as a literal string.
 */
package com.ixrolin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AnimatorBuilder;
import unnamed.AnimatorHelper;
import unnamed.AppColors;
import vhs.nice.beauty.camera.R;

public class AnimateButton extends FrameLayout {

    /**
     * Set by inflateLayout; it stays null until a layout containing R.id.textview has been
     * inflated.
     */
    public TextView label;



    public void inflateLayout(int layoutId)
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated views directly under this frame layout.
        inflater.inflate(layoutId, this, true);

        label = (TextView) findViewById(R.id.textview);
    }


    public final void applyAttributes(AttributeSet attributeSet)
    {
        Context context = getContext();
        TypedArray attributes = context.obtainStyledAttributes(attributeSet,
                R.styleable.AnimateButton);

        // A resource id of 0 means the attribute was not set.
        int labelResource = attributes.getResourceId(R.styleable.AnimateButton_anibuttonText, 0);
        String labelText = attributes.getString(R.styleable.AnimateButton_anibuttonTextStr);
        attributes.recycle();

        // A resource id takes priority over the literal string. If neither is set, the label keeps
        // its layout text.
        if(labelResource > 0)
            label.setText(labelResource);
        else if(labelText != null)
            label.setText(labelText);
    }

    /**
     * Without an AttributeSet, no label text is applied here.
     */
    public AnimateButton(Context context ) {
        super(context);
        inflateLayout(R.layout.collage_button_animation);
    }

    public AnimateButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout must be inflated before applyAttributes, which writes into label.
        inflateLayout(R.layout.collage_button_animation);

        applyAttributes(attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        if ( selected )
        {
            // The colour is applied on every call, even when the selection state does not change.
            label.setTextColor( getResources().getColor( AppColors.bgcolor ) );

            // run animation
            if ( label.getScaleX() == 1 )
            {
                AnimatorBuilder builder = AnimatorHelper.animate( label );
                builder.setInterpolator( new AccelerateInterpolator() );
                // Grows the label from 1x to 1.2x over 100 ms.
                builder.setScale( 1, 1.2f );
                builder.setDuration( 100 );
                builder.start();
            }
        }
        else
        {
            label.setTextColor( getResources().getColor( AppColors.collage_textcolor ) );

            // run animation
            if ( label.getScaleX() > 1 )
            {
                AnimatorBuilder builder = AnimatorHelper.animate( label );
                builder.setInterpolator( new DecelerateInterpolator() );
                builder.setScale( 1.2f, 1 );
                builder.setDuration( 100 );
                builder.start();
            }
        }

        // The base state is updated after the label has been restyled.
        super.setSelected(selected);
    }
}
