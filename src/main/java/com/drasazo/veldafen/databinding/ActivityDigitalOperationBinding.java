/*
 * Holds typed references to the views of the digital operation screen layout and to the view model
 * bound to it, and offers the static entry points that create such a binding. inflate builds the
 * view tree from R.layout.activity_digital_operation, while bind wraps a view that was already
 * inflated from that layout. Both go through ViewDataBinding, which returns the concrete
 * implementation. The view fields are final and set once in the constructor, whereas viewModel
 * changes through the abstract setViewModel so the implementation can schedule a rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public abstract class ActivityDigitalOperationBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrearsText;

  @NonNull
  public final TextView billBackText;

  @NonNull
  public final TextView billIncomeText;

  @NonNull
  public final TextView cashFlowText;

  @NonNull
  public final TextView digitalOperationTitle;

  @NonNull
  public final TextView firstNumText;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView registerTimesText;

  @NonNull
  public final TextView retainedRatioText;

  @NonNull
  public final CommonToolBar toolBar;

  @Bindable
  protected DigitalOperationViewModel viewModel;

  @NonNull
  public final TextView appointmentTimesText;

  @NonNull
  public final FrameLayout todayBoardLayout;

  @NonNull
  public final TextView todayBoardTitle;

  /**
   * Takes the views in a different order from the field declarations, so each view must be passed
   * in the matching parameter position. Most arguments share the TextView type, so a swap would
   * still compile and would only show up as figures landing in the wrong views.
   */
  protected ActivityDigitalOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstNumText, TextView arrearsText, TextView cashFlowText, TextView appointmentTimesText,
      TextView billIncomeText, TextView registerTimesText, TextView billBackText,
      TextView retainedRatioText, TextView digitalOperationTitle, TextView todayBoardTitle,
      CommonToolBar toolBar, RelativeLayout headLayout, FrameLayout todayBoardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNumText = firstNumText;
    this.arrearsText = arrearsText;
    this.cashFlowText = cashFlowText;
    this.appointmentTimesText = appointmentTimesText;
    this.billIncomeText = billIncomeText;
    this.registerTimesText = registerTimesText;
    this.billBackText = billBackText;
    this.retainedRatioText = retainedRatioText;
    this.digitalOperationTitle = digitalOperationTitle;
    this.todayBoardTitle = todayBoardTitle;
    this.toolBar = toolBar;
    this.headLayout = headLayout;
    this.todayBoardLayout = todayBoardLayout;
  }

  /**
   * Implementations store the model and mark the bindings dirty, so the views refresh on the next
   * binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable DigitalOperationViewModel viewModel);

  @Nullable
  public DigitalOperationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityDigitalOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the optional binding component to inflateInternal; a null root with
   * attachToRoot false leaves the new view tree unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityDigitalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationBinding>inflateInternal(inflater, R.layout.activity_digital_operation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDigitalOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigitalOperationBinding>inflateInternal(inflater, R.layout.activity_digital_operation, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_digital_operation, since that layout id is what
   * selects this binding class.
   */
  public static ActivityDigitalOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigitalOperationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigitalOperationBinding)bind(component, view, R.layout.activity_digital_operation);
  }
}
