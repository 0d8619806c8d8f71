/*
 * Holds typed references to the ViewPager2 and the title toolbar of the tooth tomography image
 * detail layout. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_tooth_tomography_image_detail. The bind overloads end in the base bind with
 * the same layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared.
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
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityToothTomographyImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 toothDetailVp;

  @NonNull
  public final CommonToolBar toothImageTitleBar;

  /**
   * The subclass passes in views it has already located. _localFieldCount is the number of
   * observable slots the base class keeps.
   */
  protected ActivityToothTomographyImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 toothDetailVp, CommonToolBar toothImageTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toothDetailVp = toothDetailVp;
    this.toothImageTitleBar = toothImageTitleBar;
  }

  @NonNull
  public static ActivityToothTomographyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToothTomographyImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToothTomographyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToothTomographyImageDetailBinding>inflateInternal(inflater, R.layout.activity_tooth_tomography_image_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityToothTomographyImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToothTomographyImageDetailBinding>inflateInternal(inflater, R.layout.activity_tooth_tomography_image_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. The cast in the two-argument form
   * depends on the view coming from that layout.
   */
  public static ActivityToothTomographyImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToothTomographyImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToothTomographyImageDetailBinding)bind(component, view, R.layout.activity_tooth_tomography_image_detail);
  }
}
