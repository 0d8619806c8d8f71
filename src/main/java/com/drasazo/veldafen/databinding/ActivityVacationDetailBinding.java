/*
 * Declares the fourteen typed view references and the bound VacationDetailViewModel for the
 * vacation detail layout, with inflate and bind entry points tied to
 * R.layout.activity_vacation_detail. The constructor takes the views as parameters and keeps each
 * in a final field. The subclass supplies setViewModel, and getViewModel returns whatever it last
 * stored. Each inflate and bind overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * ViewDataBinding and casts the result to this type.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public abstract class ActivityVacationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyStatusText;

  @NonNull
  public final TextView applyTitleText;

  @NonNull
  public final CommonStableInfoBar clinicBar;

  @NonNull
  public final CommonStableInfoBar endTimeBar;

  @NonNull
  public final CommonStableInfoBar idBar;

  @NonNull
  public final CommonStableInfoBar startTimeBar;

  @NonNull
  public final CommonStableInfoBar submitDateBar;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final CommonStableInfoBar reasonBar;

  @NonNull
  public final TextView approverText;

  @NonNull
  public final RelativeLayout functionLayout;

  @NonNull
  public final TextView approverNameText;

  @NonNull
  public final CommonStableInfoBar approveStatusBar;

  @NonNull
  public final CommonStableInfoBar approverBar;

  /**
   * Written through the subclass's setViewModel; null when no model has been bound.
   */
  @Bindable
  protected VacationDetailViewModel viewModel;

  /**
   * Parameters arrive in the same order as the fields are assigned below. Since many share a type,
   * a caller passing them out of order would put the wrong view in a field without any cast error.
   */
  protected ActivityVacationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyStatusText, TextView applyTitleText,
      CommonStableInfoBar clinicBar, CommonStableInfoBar endTimeBar, CommonStableInfoBar idBar,
      CommonStableInfoBar startTimeBar, CommonStableInfoBar submitDateBar, CommonToolBar toolBar,
      CommonStableInfoBar reasonBar, TextView approverText, RelativeLayout functionLayout,
      TextView approverNameText, CommonStableInfoBar approveStatusBar,
      CommonStableInfoBar approverBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatusText = applyStatusText;
    this.applyTitleText = applyTitleText;
    this.clinicBar = clinicBar;
    this.endTimeBar = endTimeBar;
    this.idBar = idBar;
    this.startTimeBar = startTimeBar;
    this.submitDateBar = submitDateBar;
    this.toolBar = toolBar;
    this.reasonBar = reasonBar;
    this.approverText = approverText;
    this.functionLayout = functionLayout;
    this.approverNameText = approverNameText;
    this.approveStatusBar = approveStatusBar;
    this.approverBar = approverBar;
  }

  public abstract void setViewModel(@Nullable VacationDetailViewModel viewModel);

  @Nullable
  public VacationDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVacationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach return a root view with no parent.
    return (ActivityVacationDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_vacation_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVacationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is supplied, the inflated view takes its layout params from it, as LayoutInflater
    // does.
    return (ActivityVacationDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_vacation_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityVacationDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacationDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be inflated from activity_vacation_detail for the cast to this type to hold.
    return (ActivityVacationDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vacation_detail);
  }
}
