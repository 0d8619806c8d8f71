/*
 * Declares the typed view references and the bound VacationApplyViewModel for the vacation apply
 * layout, plus the inflate and bind entry points for R.layout.activity_vacation_apply. The
 * constructor keeps the seven views in final fields. The subclass supplies setViewModel, which
 * writes the field that getViewModel returns. The non-deprecated inflate and bind forms substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityVacationApplyBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditLayout reasonEdit;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final CommonChooseInfoBar startTimeBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonChooseInfoBar endTimeBar;

  @NonNull
  public final CommonChooseInfoBar typeBar;

  /**
   * Null until setViewModel runs; the subclass reads it each time bindings run.
   */
  @Bindable
  protected VacationApplyViewModel viewModel;

  protected ActivityVacationApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditLayout reasonEdit, CommonToolBar titleBar,
      TextView submitText, CommonChooseInfoBar startTimeBar, LinearLayout contentLayout,
      CommonChooseInfoBar endTimeBar, CommonChooseInfoBar typeBar) {
    // The views are assigned after the parent constructor returns, so they are not yet set while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEdit = reasonEdit;
    this.titleBar = titleBar;
    this.submitText = submitText;
    this.startTimeBar = startTimeBar;
    this.contentLayout = contentLayout;
    this.endTimeBar = endTimeBar;
    this.typeBar = typeBar;
  }

  public abstract void setViewModel(@Nullable VacationApplyViewModel viewModel);

  @Nullable
  public VacationApplyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVacationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach return a root view with no parent.
    return (ActivityVacationApplyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_vacation_apply, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVacationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVacationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a null root, attachToRoot has no effect in LayoutInflater; with a root given, the
    // inflated view takes its layout params from it.
    return (ActivityVacationApplyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_vacation_apply, root, attachToRoot, bindingComponent);
  }

  public static ActivityVacationApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacationApplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_vacation_apply, or the cast to this type does not hold.
    return (ActivityVacationApplyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vacation_apply);
  }
}
