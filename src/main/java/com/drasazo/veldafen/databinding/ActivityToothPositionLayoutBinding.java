/*
 * Abstract binding for the tooth position screen, exposing a sliding tab layout, a toolbar and a
 * view pager, with no bindable variables. Its inflate and bindView overloads build or attach the
 * binding for the activity_tooth_position_layout layout; the forms without a component pass the
 * default one on to the full versions.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityToothPositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 0 observable slots, as this layout has no variables to watch.
   */
  protected ActivityToothPositionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, CommonToolBar toolBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default component; when attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityToothPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityToothPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToothPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToothPositionLayoutBinding>inflateInternal(inflater, R.layout.activity_tooth_position_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityToothPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToothPositionLayoutBinding>inflateInternal(inflater, R.layout.activity_tooth_position_layout, null, false, component);
  }

  /**
   * bind is given this layout's id, so the view should be the root inflated from
   * activity_tooth_position_layout.
   */
  @Deprecated
  public static ActivityToothPositionLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToothPositionLayoutBinding)bind(component, view, R.layout.activity_tooth_position_layout);
  }

  public static ActivityToothPositionLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
