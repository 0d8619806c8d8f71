/*
 * Holds the views of the approve screen layout as typed fields, plus one bindable ApproveViewModel
 * variable. The static inflate and bind factories build the binding through the data binding
 * runtime for R.layout.activity_approve. Overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one. A subclass maps the views,
 * passes them to the constructor and implements setViewModel.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveViewModel;

public abstract class ActivityApproveBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass mapped out of
   * the inflated layout, and is never reassigned.
   */
  @NonNull
  public final ImageView approveBackIv;

  @NonNull
  public final ImageView approveBatchIv;

  @NonNull
  public final FrameLayout approveFragmentContainerFl;

  @NonNull
  public final RadioGroup approveRg;

  @NonNull
  public final RelativeLayout approveTitleBarRl;

  @NonNull
  public final RadioButton approvedRb;

  @NonNull
  public final RadioButton approvingRb;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected ApproveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views must
   * arrive in this exact parameter order.
   */
  protected ActivityApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView approveBackIv, ImageView approveBatchIv, FrameLayout approveFragmentContainerFl,
      RadioGroup approveRg, RelativeLayout approveTitleBarRl, RadioButton approvedRb,
      RadioButton approvingRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveBackIv = approveBackIv;
    this.approveBatchIv = approveBatchIv;
    this.approveFragmentContainerFl = approveFragmentContainerFl;
    this.approveRg = approveRg;
    this.approveTitleBarRl = approveTitleBarRl;
    this.approvedRb = approvedRb;
    this.approvingRb = approvingRb;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ApproveViewModel viewModel);

  @Nullable
  public ApproveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the four-argument overload, with no parent, no attaching and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload so every inflation path ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_approve and returns the binding built for it; the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root has no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, null, false, component);
  }

  public static ActivityApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id on an already inflated view,
    // and the cast relies on that binding being this type.
    return (ActivityApproveBinding)bind(component, view, R.layout.activity_approve);
  }
}
