/*
 * Holds the views of the digital operation list screen, namely a SegmentTabLayout, a ViewPager and
 * the common tool bar, together with the DigitalOperationListViewModel bound to the layout.
 * Instances come from inflate, which builds R.layout.activity_digital_operation_list, or from bind
 * on a view already inflated from it. The view references are fixed in the constructor, while the
 * view model is replaced through the abstract setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityDigitalOperationListBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @Bindable
  protected DigitalOperationListViewModel viewModel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views are assigned once here and stay fixed for the binding's lifetime, since the
   * fields are final.
   */
  protected ActivityDigitalOperationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentTabLayout tabLayout, CommonToolBar toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DigitalOperationListViewModel viewModel);

  @Nullable
  public DigitalOperationListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationListBinding>inflateInternal(inflater, R.layout.activity_digital_operation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationListBinding>inflateInternal(inflater, R.layout.activity_digital_operation_list, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_digital_operation_list instead of inflating a new
   * one.
   */
  public static ActivityDigitalOperationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalOperationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDigitalOperationListBinding)bind(component, view, R.layout.activity_digital_operation_list);
  }
}
