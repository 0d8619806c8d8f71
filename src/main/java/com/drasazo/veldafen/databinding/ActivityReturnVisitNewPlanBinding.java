/*
 * Holds the typed view references and bindable variables for the activity_return_visit_new_plan
 * layout. Seven public final fields give direct access to widgets in that layout. Two bindable
 * variables carry the owning activity and its view model. Every static inflate and bind overload
 * ends in a ViewDataBinding call with this same layout resource. Those calls return a concrete
 * subclass, which implements the abstract setters and fills the widgets from the variables.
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

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitPlanViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.PatientTagView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

/**
 * Callers hold this abstract type; the concrete subclass decides which widgets react to the
 * activity and the view model.
 */
public abstract class ActivityReturnVisitNewPlanBinding extends ViewDataBinding {
  @NonNull
  public final PatientTagView patientTagView;

  @NonNull
  public final CustomEditLayout contentLayout;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final CommonChooseInfoBar planDateBar;

  @NonNull
  public final CommonChooseInfoBar planExecutorBar;

  @NonNull
  public final CommonChooseInfoBar revertTypeBar;

  /**
   * The activity is only read to obtain the click command handed to the three choose bars; null
   * leaves them with a null command.
   */
  @Bindable
  protected NewReturnVisitPlanActivity activity;

  /**
   * The view model supplies the visit record, title text, completeness flag and page type; while
   * it is null the bound widgets receive null or default values.
   */
  @Bindable
  protected NewReturnVisitPlanViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes 3
   * for the completeness field, the title field and the visit.
   */
  protected ActivityReturnVisitNewPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PatientTagView patientTagView, CustomEditLayout contentLayout,
      PatientInfoView patientInfoView, CommonToolBar titleBar, CommonChooseInfoBar planDateBar,
      CommonChooseInfoBar planExecutorBar, CommonChooseInfoBar revertTypeBar) {
    // The base class is set up before the fields are assigned, so the widget references are only
    // valid once this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.patientTagView = patientTagView;
    this.contentLayout = contentLayout;
    this.patientInfoView = patientInfoView;
    this.titleBar = titleBar;
    this.planDateBar = planDateBar;
    this.planExecutorBar = planExecutorBar;
    this.revertTypeBar = revertTypeBar;
  }

  public abstract void setActivity(@Nullable NewReturnVisitPlanActivity activity);

  @Nullable
  public NewReturnVisitPlanActivity getActivity() {
    return activity;
  }

  public abstract void setViewModel(@Nullable NewReturnVisitPlanViewModel viewModel);

  @Nullable
  public NewReturnVisitPlanViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityReturnVisitNewPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the two-argument overload, which inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReturnVisitNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReturnVisitNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and, if attachToRoot is true, attaches it; the result is cast
    // to this binding type.
    return ViewDataBinding.<ActivityReturnVisitNewPlanBinding>inflateInternal(inflater, R.layout.activity_return_visit_new_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReturnVisitNewPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReturnVisitNewPlanBinding>inflateInternal(inflater, R.layout.activity_return_visit_new_plan, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_return_visit_new_plan layout, or the cast
   * below cannot produce this type.
   */
  public static ActivityReturnVisitNewPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnVisitNewPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout resource to choose the binding type and casts the result to this class.
    return (ActivityReturnVisitNewPlanBinding)bind(component, view, R.layout.activity_return_visit_new_plan);
  }
}
