/*
 * Holds typed references to the views of the activity_charge_more_detail layout and offers static
 * ways to create them. inflate builds a new view tree from the layout, and bind attaches to a tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that take one, and those delegate to ViewDataBinding. A concrete
 * subclass fills the final view fields once through the protected constructor.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityChargeMoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BlockNestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final LinearLayout projectNameLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields may be registered. Each view
   * argument is stored as given and never reassigned.
   */
  protected ActivityChargeMoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, RelativeLayout rootLayout, BlockNestedScrollView nestScrollView,
      RecyclerView recyclerView, CommonToolBar titleBar, LinearLayout projectNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.projectNameLayout = projectNameLayout;
  }

  @NonNull
  public static ActivityChargeMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeMoreDetailBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_more_detail, null, false, component);
  }

  @NonNull
  public static ActivityChargeMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new tree's root view, and attachToRoot decides
    // whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeMoreDetailBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.activity_charge_more_detail, root, attachToRoot, component);
  }

  public static ActivityChargeMoreDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeMoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeMoreDetailBinding)ViewDataBinding.bind(component, view, com.drasazo.veldafen.R.layout.activity_charge_more_detail);
  }
}
