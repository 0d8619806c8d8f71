/*
 * Abstract binding of the full-screen image layout; its only view is the ViewPager2, handed in by
 * the subclass constructor. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_image_full, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drasazo.veldafen.R;

/**
 * Base binding for activity_image_full: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ActivityImageFullBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 imageGalleryVp;

  protected ActivityImageFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 imageGalleryVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGalleryVp = imageGalleryVp;
  }

  @NonNull
  public static ActivityImageFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFullBinding>inflateInternal(inflater, R.layout.activity_image_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageFullBinding>inflateInternal(inflater, R.layout.activity_image_full, null, false, component);
  }

  public static ActivityImageFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class; a view from another layout
    // yields another type and this cast throws ClassCastException.
    return (ActivityImageFullBinding)bind(component, view, R.layout.activity_image_full);
  }
}
