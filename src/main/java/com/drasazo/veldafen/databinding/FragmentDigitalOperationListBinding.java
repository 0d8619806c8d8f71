/*
 * Declares the typed binding for the digital operation list layout. It exposes the layout's
 * RecyclerView and RelativeLayout as final fields and holds a
 * DigitalOperationFragmentListViewModel variable. Its static factories inflate
 * R.layout.fragment_digital_operation_list or bind a view that is already inflated. The public
 * inflateView and bindView overloads hand DataBindingUtil's default component to the deprecated
 * variants, which call ViewDataBinding.inflateInternal or bind with this layout id. The subclass
 * decides what setViewModel does.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel;

public abstract class FragmentDigitalOperationListBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel and returned as is by getViewModel, so it is null
   * until set.
   */
  @Bindable
  protected DigitalOperationFragmentListViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The subclass passes views it has already found in the inflated tree. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  protected FragmentDigitalOperationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable DigitalOperationFragmentListViewModel viewModel);

  @Nullable
  public DigitalOperationFragmentListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDigitalOperationListBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalOperationListBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return inflateViewToParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOperationListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_operation_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalOperationListBinding inflateViewToParentWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_digital_operation_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentDigitalOperationListBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout, using the same default component as the
    // inflate paths.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalOperationListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDigitalOperationListBinding)bind(bindingComponent, view, R.layout.fragment_digital_operation_list);
  }
}
