/*
 * Declares the binding for the activity_return_visit_new layout: public references to its toolbar,
 * patient views, choose-info bars and confirm text, plus two bindable variables, the activity and
 * a NewReturnVisitViewModel. The static bind and inflate methods go through DataBindingUtil's
 * default component to reach the layout's concrete binding. A subclass supplies the two setters.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity;
import com.drasazo.veldafen.module.returnvisit.viewmodel.NewReturnVisitViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.PatientTagView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityReturnVisitNewBinding extends ViewDataBinding {

  @NonNull public final CommonChooseInfoBar contentBar;

  @NonNull public final TextView confirmText;

  @NonNull public final CommonChooseInfoBar endReasonBar;

  @NonNull public final CommonChooseInfoBar executorTimeBar;

  @NonNull public final PatientInfoView patientInfoView;

  @NonNull public final PatientTagView patientTagView;

  @NonNull public final CommonChooseInfoBar planDateBar;

  @NonNull public final CommonChooseInfoBar planExecutorBar;

  @NonNull public final CommonChooseInfoBar remarkBar;

  @NonNull public final CommonChooseInfoBar revertStatusBar;

  @NonNull public final CommonChooseInfoBar revertTypeBar;

  @NonNull public final CommonToolBar titleBar;

  /**
   * Bindable so that setter changes can be reported to listeners; it stays null until a value is
   * stored.
   */
  @Bindable protected NewReturnVisitActivity mActivity;

  @Bindable protected NewReturnVisitViewModel mViewModel;

  /**
   * The parameter order differs from the field order (confirmText comes after executorTimeBar), so
   * a subclass must pass the views in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityReturnVisitNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonChooseInfoBar contentBar, CommonChooseInfoBar endReasonBar,
      CommonChooseInfoBar executorTimeBar, TextView confirmText,
      PatientInfoView patientInfoView, CommonChooseInfoBar planDateBar,
      CommonChooseInfoBar planExecutorBar, CommonChooseInfoBar remarkBar,
      CommonChooseInfoBar revertStatusBar, PatientTagView patientTagView,
      CommonToolBar titleBar, CommonChooseInfoBar revertTypeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBar = contentBar;
    this.confirmText = confirmText;
    this.endReasonBar = endReasonBar;
    this.executorTimeBar = executorTimeBar;
    this.patientInfoView = patientInfoView;
    this.patientTagView = patientTagView;
    this.planDateBar = planDateBar;
    this.planExecutorBar = planExecutorBar;
    this.remarkBar = remarkBar;
    this.revertStatusBar = revertStatusBar;
    this.revertTypeBar = revertTypeBar;
    this.titleBar = titleBar;
  }

  /**
   * The view must be the root of an inflated activity_return_visit_new layout, because the result
   * is cast to this binding type.
   */
  public static ActivityReturnVisitNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReturnVisitNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReturnVisitNewBinding)bind(component, view, R.layout.activity_return_visit_new);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout params.
   */
  @NonNull
  public static ActivityReturnVisitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReturnVisitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their usual LayoutInflater meaning. The explicit component argument
   * is deprecated in favour of the default-component overloads.
   */
  @Deprecated
  @NonNull
  public static ActivityReturnVisitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReturnVisitNewBinding)inflateInternal(inflater, R.layout.activity_return_visit_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReturnVisitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReturnVisitNewBinding)inflateInternal(inflater, R.layout.activity_return_visit_new, null, false, component);
  }

  /**
   * Returns whatever value was stored last, possibly null.
   */
  @Nullable
  public NewReturnVisitActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public NewReturnVisitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how storing the activity updates its
   * views.
   */
  public abstract void setActivity(@Nullable NewReturnVisitActivity activity);

  public abstract void setViewModel(@Nullable NewReturnVisitViewModel viewModel);
}
