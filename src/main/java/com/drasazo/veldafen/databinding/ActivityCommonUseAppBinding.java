/*
 * Exposes typed references to the seven views of the activity_common_use_app layout and a nullable
 * CommonUseAppViewModel. It also offers static factories that either inflate that layout or wrap a
 * view tree already built from it. Every factory ends in inflateInternal or bind with
 * R.layout.activity_common_use_app, and the concrete subclass created there supplies the views
 * through the protected constructor. The view fields are final and set once, so only the view
 * model can change after construction, through the abstract setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.CommonUseAppViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityCommonUseAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView textView;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that call, and
   * getViewModel returns whatever was last stored.
   */
  @Bindable
  protected CommonUseAppViewModel viewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same name; _localFieldCount tells the base class how many
   * observable slots to reserve for change tracking.
   */
  protected ActivityCommonUseAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allRecyclerView, TextView allTextView, TextView hintTextView,
      RelativeLayout relativeLayout, RecyclerView recyclerView, CommonToolBar toolBar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRecyclerView = allRecyclerView;
    this.allTextView = allTextView;
    this.hintTextView = hintTextView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.textView = textView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonUseAppViewModel viewModel);

  @Nullable
  public CommonUseAppViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityCommonUseAppBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component; with attachToRoot true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonUseAppBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached and the caller must attach it or
    // set it as content.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonUseAppBinding bindLayout(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_common_use_app instead of
    // inflating a new one.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUseAppBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonUseAppBinding>inflateInternal(inflater, R.layout.activity_common_use_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonUseAppBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonUseAppBinding>inflateInternal(inflater, R.layout.activity_common_use_app, null, false, component);
  }

  @Deprecated
  public static ActivityCommonUseAppBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from this layout.
    return (ActivityCommonUseAppBinding)bind(component, view, R.layout.activity_common_use_app);
  }
}
