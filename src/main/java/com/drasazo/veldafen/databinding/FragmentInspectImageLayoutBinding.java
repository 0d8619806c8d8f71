/*
 * Holds typed references to the five id views of fragment_inspect_image_layout: an image, three
 * text views and a ToothView. The protected constructor receives them in a fixed order from the
 * subclass's slot array. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and fill in the
 * default component when the caller gives none.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.ToothView;

/**
 * Base binding for fragment_inspect_image_layout: its views with ids, as public fields. There are
 * no bindable variables.
 */
public abstract class FragmentInspectImageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView inspectImageIv;

  @NonNull
  public final TextView inspectNameTv;

  @NonNull
  public final TextView inspectRemark;

  @NonNull
  public final ToothView customEditToothView;

  @NonNull
  public final TextView toothImageTv;

  /**
   * Parameters are positional and three of them are TextViews, so reordering them here or in the
   * subclass still compiles but puts each text view in the wrong field.
   */
  protected FragmentInspectImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inspectImageIv, TextView inspectNameTv, TextView inspectRemark,
      ToothView customEditToothView, TextView toothImageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inspectImageIv = inspectImageIv;
    this.inspectNameTv = inspectNameTv;
    this.inspectRemark = inspectRemark;
    this.customEditToothView = customEditToothView;
    this.toothImageTv = toothImageTv;
  }

  @NonNull
  public static FragmentInspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspectImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_inspect_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInspectImageLayoutBinding>inflateInternal(inflater, R.layout.fragment_inspect_image_layout, null, false, component);
  }

  public static FragmentInspectImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id over an already
    // inflated view, so no new views are created.
    return (FragmentInspectImageLayoutBinding)bind(component, view, R.layout.fragment_inspect_image_layout);
  }
}
