/*
 * ButterKnife binding that sets ImageTextButton's imageView and textView from the inflated source
 * view and clears them on unbind.
 */
package com.pelbezo.kunicam.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vhs.nice.beauty.camera.R;

public class ImageTextButton_ViewBinding<T extends ImageTextButton> implements Unbinder {
    public T target;

    @UiThread
    public ImageTextButton_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the quoted text
        // names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.textView = null;

        this.target = null;
    }
}
