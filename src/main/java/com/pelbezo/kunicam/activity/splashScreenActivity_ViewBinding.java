package com.pelbezo.kunicam.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import vhs.nice.beauty.camera.R;

/**
 * Sets the two splash views from the source view tree on the UI thread, and unbind clears them and
 * drops the target.
 */
public class splashScreenActivity_ViewBinding<T extends splashScreenActivity> implements Unbinder {
  public T target;

  @UiThread
  public splashScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name appears in that error.
    target.logoimageview = Utils.findRequiredViewAsType(source, R.id.logoimageview, "field 'logoimageview'", ImageView.class);
    target.splashtextview = Utils.findRequiredViewAsType(source, R.id.splashtextview, "field 'splashtextview'", TextView.class);
  }

  @Override
  public void unbind() {
    target.logoimageview = null;
    target.splashtextview = null;
    target = null;
  }

}
