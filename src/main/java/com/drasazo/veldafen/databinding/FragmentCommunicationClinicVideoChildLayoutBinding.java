/*
 * Declares the typed binding for the clinic video child layout: it holds the layout's RecyclerView
 * and SmartRefreshLayout as public final fields plus a bindable
 * CommunicationClinicVideoChildViewModel. The static inflate and bind methods fix the layout
 * resource and fall back to DataBindingUtil's default component when none is given.
 * ViewDataBinding then builds the concrete subclass, whose instance is returned as this type.
 * Subclasses supply setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.module.communication.viewModel.CommunicationClinicVideoChildViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommunicationClinicVideoChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communicationVideoClinicChildRv;

  @NonNull
  public final SmartRefreshLayout communicationVideoClinicChildRv1;

  @Bindable
  protected CommunicationClinicVideoChildViewModel mViewModel;

  /**
   * The implementation passes bindings[1] as the refresh layout and bindings[2] as the list,
   * matching this parameter order.
   */
  protected FragmentCommunicationClinicVideoChildLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SmartRefreshLayout communicationVideoClinicChildRv1,
      RecyclerView communicationVideoClinicChildRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationVideoClinicChildRv1 = communicationVideoClinicChildRv1;
    this.communicationVideoClinicChildRv = communicationVideoClinicChildRv;
  }

  public abstract void setViewModel(@Nullable CommunicationClinicVideoChildViewModel viewModel);

  @Nullable
  public CommunicationClinicVideoChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunicationClinicVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationClinicVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationClinicVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the same layout resource, so this binding type always
    // matches that one layout.
    return ViewDataBinding.<FragmentCommunicationClinicVideoChildLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationClinicVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationClinicVideoChildLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_child_layout, null, false, component);
  }

  public static FragmentCommunicationClinicVideoChildLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationClinicVideoChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id, and the cast assumes the view
    // was inflated from that layout.
    return (FragmentCommunicationClinicVideoChildLayoutBinding)bind(component, view, com.drasazo.veldafen.R.layout.fragment_communication_clinic_video_child_layout);
  }
}
