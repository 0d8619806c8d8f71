/*
 * Declares the typed binding for the platform video child layout, exposing a RecyclerView and the
 * FrameLayout flEmptyCollect as public final fields plus a bindable
 * CommunicationPlatformVideoChildViewModel. The static inflate and bind methods fix the layout
 * resource and fall back to DataBindingUtil's default component when none is given.
 * ViewDataBinding then creates the concrete subclass. setViewModel is left abstract for that
 * subclass to implement.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.module.communication.viewModel.CommunicationPlatformVideoChildViewModel;

public abstract class FragmentCommunicationPlatformVideoChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView communicationVideoChildRv;

  @NonNull
  public final FrameLayout flEmptyCollect;

  @Bindable
  protected CommunicationPlatformVideoChildViewModel mViewModel;

  /**
   * Views are taken in the order RecyclerView, then FrameLayout; a subclass must pass them the
   * same way.
   */
  protected FragmentCommunicationPlatformVideoChildLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView communicationVideoChildRv,
      FrameLayout flEmptyCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationVideoChildRv = communicationVideoChildRv;
    this.flEmptyCollect = flEmptyCollect;
  }

  public abstract void setViewModel(@Nullable CommunicationPlatformVideoChildViewModel viewModel);

  @Nullable
  public CommunicationPlatformVideoChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunicationPlatformVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationPlatformVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationPlatformVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here with the same layout resource.
    return ViewDataBinding.<FragmentCommunicationPlatformVideoChildLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_platform_video_child_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationPlatformVideoChildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the result is returned unattached.
    return ViewDataBinding.<FragmentCommunicationPlatformVideoChildLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_platform_video_child_layout, null, false, component);
  }

  public static FragmentCommunicationPlatformVideoChildLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationPlatformVideoChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id; the cast assumes the view was
    // inflated from that layout.
    return (FragmentCommunicationPlatformVideoChildLayoutBinding)bind(component, view, com.drasazo.veldafen.R.layout.fragment_communication_platform_video_child_layout);
  }
}
