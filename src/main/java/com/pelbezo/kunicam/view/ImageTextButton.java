/*
 * A FrameLayout that inflates an image above or beside a text label and fills both from XML
 * attributes. bindViews inflates button_imagetext and lets ButterKnife set imageView and textView
 * through ImageTextButton_ViewBinding. applyAttributes then sets image, padding, text, color and
 * size. Both constructors run these in that order, and public setters change text and image later.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import unnamed.DensityUtils;

import vhs.nice.beauty.camera.R;

public class ImageTextButton extends FrameLayout {


    public ImageView imageView;
    public TextView textView;

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Binding must come before applyAttributes, which uses imageView and textView.
        bindViews();
        applyAttributes(attrs);
    }

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
        applyAttributes(attrs);
    }


    public final void bindViews(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.button_imagetext,this,true);
        // Fails if the layout lacks the required image or text views.
        ButterKnife.bind(this,view);
    }

    public final void applyAttributes(AttributeSet attrs){

        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.ImageTextButton);
        int imgId = a.getResourceId(R.styleable.ImageTextButton_itbImage,0);
        String textStr = a.getString(R.styleable.ImageTextButton_itbText);
        int textId = a.getResourceId(R.styleable.ImageTextButton_itbTextRes,0);
        int textColor = a.getColor(R.styleable.ImageTextButton_itbTextColor, Color.BLACK);
        // getDimension gives pixels, and the 12.0 default is also in pixels.
        float textSize = a.getDimension(R.styleable.ImageTextButton_itbTextSize, 12.0f);
        // Padding is read as a plain integer, default 5, then passed through DensityUtils.dip2px
        // before use.
        int padding = a.getInteger(R.styleable.ImageTextButton_itbPadding, 5);
        padding = DensityUtils.dip2px(getContext(),padding);
        imageView.setPadding(padding,padding,padding,padding);
        a.recycle();

        // A resource id of 0 means the attribute was absent, so the layout's image is kept.
        if (imgId > 0) {
            imageView.setImageResource(imgId);
        }
        if (textId > 0) {
            textView.setText(textId);
        }
        // This runs after the resource text, so a literal itbText wins when both are given.
        if (textStr != null) {
            textView.setText(textStr);
        }
        textView.setTextColor(textColor);

        // The unit is pixels because textSize is already in pixels from getDimension; the default
        // unit would scale it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


    }

    public void setButtonText(String text) {
        this.textView.setText(text);
    }

    public void setButtonTextId(int resid) {
        this.textView.setText(resid);
    }

    public void setButtonBitmapResid(int resid) {
        this.imageView.setImageResource(resid);
    }

    public void setButtonBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }
}
