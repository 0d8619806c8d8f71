/*
 * Exposes typed references to the tab strip, tool bar and view pager of activity_coupon_list, plus
 * a nullable CouponListViewModel. The static factories end in inflateInternal or bind with
 * R.layout.activity_coupon_list, and the concrete subclass created there passes the three views to
 * the protected constructor in tab strip, tool bar, pager order.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.mine.viewmodel.CouponListViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected CouponListViewModel viewModel;

  /**
   * Views must be passed in this parameter order; _localFieldCount reserves the observable slots
   * for the subclass.
   */
  protected ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, CommonToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  @Nullable
  public CouponListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCouponListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponListBinding bindLayout(@NonNull View view) {
    // Wraps a view tree already inflated from activity_coupon_list instead of inflating a new one.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponListBinding>inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  @Deprecated
  public static ActivityCouponListBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityCouponListBinding)bind(component, view, R.layout.activity_coupon_list);
  }
}
