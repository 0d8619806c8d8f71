/*
 * Binds the fragment's inspection image, three text fields and its ToothView from a root view that
 * the caller supplies, and nulls all five on unbind. No listeners are set, so there is nothing
 * else to detach.
 */
package com.drasazo.veldafen.module.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.ToothView;

public class InspectImageFragment_ViewBinding implements Unbinder {
  private InspectImageFragment target;

  @UiThread
  public InspectImageFragment_ViewBinding(InspectImageFragment target, View source) {
    this.target = target;

    // All five ids are required. The first one that is missing or has the wrong type throws, and
    // the fields after it stay unset.
    target.inspectImageIv = Utils.findRequiredViewAsType(source, R.id.inspect_image_iv, "field 'inspectImageIv'", ImageView.class);
    target.inspectNameTv = Utils.findRequiredViewAsType(source, R.id.inspect_name_tv, "field 'inspectNameTv'", TextView.class);
    target.toothImageTv = Utils.findRequiredViewAsType(source, R.id.tooth_image_tv, "field 'toothImageTv'", TextView.class);
    target.inspectRemark = Utils.findRequiredViewAsType(source, R.id.inspect_remark, "field 'inspectRemark'", TextView.class);
    // mToothView comes from the custom_edit_tooth_view id and must be the app's ToothView class.
    target.mToothView = Utils.findRequiredViewAsType(source, R.id.custom_edit_tooth_view, "field 'mToothView'", ToothView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectImageFragment target = this.target;
    // Only one unbind is allowed per instance; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspectImageIv = null;
    target.inspectNameTv = null;
    target.toothImageTv = null;
    target.inspectRemark = null;
    target.mToothView = null;
  }
}
