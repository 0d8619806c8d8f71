/*
 * Declares the three views of activity_signature_list that callers use after inflating or binding
 * it: the toolbar, the sliding tab strip and the ViewPager. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_signature_list. The bind overloads reach
 * ViewDataBinding.bind with the same id. The constructor only stores what the concrete subclass
 * passes in.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Base binding for activity_signature_list: its views with ids, as public fields. There are no
 * bindable variables.
 */
public abstract class ActivitySignatureListBinding extends ViewDataBinding {

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views come in slot order 1 to 3; the root LinearLayout in slot 0 stays in the subclass.
   */
  protected ActivitySignatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolBar toolbar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySignatureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends it layout
    // parameters.
    return ViewDataBinding.<ActivitySignatureListBinding>inflateInternal(inflater, R.layout.activity_signature_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivitySignatureListBinding>inflateInternal(inflater, R.layout.activity_signature_list, null, false, component);
  }

  public static ActivitySignatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignatureListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against activity_signature_list and casts the result to this type.
    return (ActivitySignatureListBinding)bind(component, view, R.layout.activity_signature_list);
  }
}
