/*
 * Holds the views of the activity_choose_communication_video layout, a fragment container and a
 * toolbar, plus one bindable ChooseCommunicationVideoViewModel. The static inflate and bind
 * methods all resolve to ViewDataBinding's inflateInternal or bind with that layout id. They
 * return the concrete subclass, which supplies the views and implements setViewModel, and
 * getViewModel returns the stored model or null.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.viewModel.ChooseCommunicationVideoViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityChooseCommunicationVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Stored by setViewModel and read back through getViewModel.
   */
  @Bindable
  protected ChooseCommunicationVideoViewModel mViewModel;

  /**
   * Receives views already located by the subclass and forwards the field count to the base class.
   */
  protected ActivityChooseCommunicationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  public abstract void setViewModel(@Nullable ChooseCommunicationVideoViewModel viewModel);

  @Nullable
  public ChooseCommunicationVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, with LayoutInflater's usual handling of root and attachToRoot.
   */
  @NonNull
  public static ActivityChooseCommunicationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the layout id fixes which layout is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseCommunicationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCommunicationVideoBinding>inflateInternal(inflater, R.layout.activity_choose_communication_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ActivityChooseCommunicationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCommunicationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCommunicationVideoBinding>inflateInternal(inflater, R.layout.activity_choose_communication_video, null, false, component);
  }

  /**
   * Binds an existing view; the cast expects a view of this layout.
   */
  public static ActivityChooseCommunicationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCommunicationVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChooseCommunicationVideoBinding)bind(component, view, R.layout.activity_choose_communication_video);
  }
}
