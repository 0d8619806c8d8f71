/*
 * Abstract binding for the QR-code scan layout that exposes four views: an image button, a frame
 * container, the toolbar and a ViewfinderView. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the activity_q_r_code layout. When the caller
 * passes no binding component, they use the default one. The concrete subclass performs the view
 * mapping.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.ViewfinderView;

public abstract class ActivityQRCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final FrameLayout hwScanContainer;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final ViewfinderView scanFinderView;

  /**
   * Each view is a final field assigned once here; _localFieldCount is the number of observable
   * slots a subclass may register, and the concrete class for this layout passes 0.
   */
  protected ActivityQRCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flushBtn, FrameLayout hwScanContainer, CommonToolBar titleBar,
      ViewfinderView scanFinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flushBtn = flushBtn;
    this.hwScanContainer = hwScanContainer;
    this.titleBar = titleBar;
    this.scanFinderView = scanFinderView;
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the binding component held by DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back detached from any
    // parent.
    return ViewDataBinding.<ActivityQRCodeBinding>inflateInternal(inflater, R.layout.activity_q_r_code, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is also added to root; otherwise root only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityQRCodeBinding>inflateInternal(inflater, R.layout.activity_q_r_code, root, attachToRoot, bindingComponent);
  }

  public static ActivityQRCodeBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQRCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the lookup is keyed to the activity_q_r_code layout id.
    return (ActivityQRCodeBinding)bind(bindingComponent, view, R.layout.activity_q_r_code);
  }
}
