/*
 * Exposes the views of the mall fragment layout as typed fields and holds its MallViewModel
 * variable. The static inflate and bind methods hand R.layout.fragment_mall to Android data
 * binding, which builds the concrete subclass. That subclass's constructor passes the views it
 * found to the constructor here. The three-argument inflate and the one-argument bind use the
 * default component, while the deprecated overloads take one explicitly. setViewModel is left to
 * the subclass, and getViewModel only reads the protected field that setter writes.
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

public abstract class FragmentMallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written only by the subclass's setViewModel and null until that runs; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MallViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views must already be found in the
   * inflated tree, because the fields are final and are never reassigned.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView emptyImage, CommonToolBar toolbar,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyImage = emptyImage;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MallViewModel viewModel);

  @Nullable
  public MallViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree only takes root's layout parameters and is not added
    // to it.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root gets no layout parameters from
    // a parent and is not attached anywhere.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which binding class to build for view, and the result is
    // then cast to this type.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
