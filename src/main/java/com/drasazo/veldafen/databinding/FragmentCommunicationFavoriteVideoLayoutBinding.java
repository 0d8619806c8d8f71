/*
 * Declares the typed binding for the favorite video layout: a FrameLayout, a SmartRefreshLayout
 * and a RecyclerView as public final fields, and a bindable CommunicationFavoriteVideoViewModel.
 * The static inflate and bind methods fix the layout resource and use DataBindingUtil's default
 * component when none is passed. ViewDataBinding builds the concrete subclass from them.
 * Subclasses supply setViewModel.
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

import com.drasazo.veldafen.module.communication.viewModel.CommunicationFavoriteVideoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommunicationFavoriteVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communicationFavoritesFl;

  @NonNull
  public final SmartRefreshLayout communicationFavoritesRefresh;

  @NonNull
  public final RecyclerView communicationFavoritesVideoRv;

  @Bindable
  protected CommunicationFavoriteVideoViewModel mViewModel;

  /**
   * Views are taken in field order: frame, refresh layout, list.
   */
  protected FragmentCommunicationFavoriteVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout communicationFavoritesFl,
      SmartRefreshLayout communicationFavoritesRefresh, RecyclerView communicationFavoritesVideoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communicationFavoritesFl = communicationFavoritesFl;
    this.communicationFavoritesRefresh = communicationFavoritesRefresh;
    this.communicationFavoritesVideoRv = communicationFavoritesVideoRv;
  }

  public abstract void setViewModel(@Nullable CommunicationFavoriteVideoViewModel viewModel);

  @Nullable
  public CommunicationFavoriteVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunicationFavoriteVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationFavoriteVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationFavoriteVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here with the same layout resource, so this type always belongs to
    // that layout.
    return ViewDataBinding.<FragmentCommunicationFavoriteVideoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_favorite_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunicationFavoriteVideoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the result is returned unattached.
    return ViewDataBinding.<FragmentCommunicationFavoriteVideoLayoutBinding>inflateInternal(inflater, com.drasazo.veldafen.R.layout.fragment_communication_favorite_video_layout, null, false, component);
  }

  public static FragmentCommunicationFavoriteVideoLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationFavoriteVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by this layout id; the cast assumes the view came
    // from that layout.
    return (FragmentCommunicationFavoriteVideoLayoutBinding)bind(component, view, com.drasazo.veldafen.R.layout.fragment_communication_favorite_video_layout);
  }
}
