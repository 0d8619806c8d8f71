/*
 * Gives typed access to the views of the activity_mall layout and holds a MallViewModel variable
 * for it. Callers get an instance from one of the inflate overloads, or wrap an already inflated
 * view tree with bind. Both routes use the same layout resource and return this abstract type,
 * while a concrete subclass supplies setViewModel. The non-deprecated overloads only fill in the
 * default binding component and forward to the deprecated ones.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mall.viewmodel.MallViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RelativeLayout root;

  /**
   * Read back by getViewModel; only the subclass setViewModel writes it.
   */
  @Bindable
  protected MallViewModel mViewModel;

  /**
   * Receives views that have already been located, in a fixed order, and stores them; the local
   * field count goes to the base class to size its observable listener slots.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView emptyIv, CommonToolBar toolbar, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyIv = emptyIv;
    this.toolbar = toolbar;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable MallViewModel viewModel);

  @Nullable
  public MallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with no parent and no attach, reached through the
    // two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree built from activity_mall and casts the base
    // result to this type.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }
}
