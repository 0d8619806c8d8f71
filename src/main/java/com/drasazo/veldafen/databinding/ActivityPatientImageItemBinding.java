/*
 * Declares the recycler view and the view model variable of the activity_patient_image_item
 * layout, plus static inflate and bind helpers, and leaves setViewModel and the binding logic to a
 * concrete subclass. The overloads without a component pass the library's default component to the
 * deprecated overloads. Those call inflateInternal or bind with this layout's id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;

public abstract class ActivityPatientImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, or null until it is set.
   */
  @Bindable
  protected CommonImageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks, passed straight to the base
   * class.
   */
  protected ActivityPatientImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CommonImageViewModel viewModel);

  @Nullable
  public CommonImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPatientImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached, so the caller must add it.
    return ((ActivityPatientImageItemBinding)androidx.databinding.ViewDataBinding.<ActivityPatientImageItemBinding>inflateInternal(inflater, R.layout.activity_patient_image_item, null, false, component));
  }

  @NonNull
  public static ActivityPatientImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityPatientImageItemBinding)androidx.databinding.ViewDataBinding.<ActivityPatientImageItemBinding>inflateInternal(inflater, R.layout.activity_patient_image_item, root, attachToRoot, component));
  }

  public static ActivityPatientImageItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from this layout, rather than inflating a new
    // one.
    return (ActivityPatientImageItemBinding)bind(component, view, R.layout.activity_patient_image_item);
  }
}
