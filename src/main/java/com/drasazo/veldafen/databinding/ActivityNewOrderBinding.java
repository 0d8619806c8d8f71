/*
 * Holds typed references to the views of the activity_new_order layout and a NewOrderActivity
 * variable, and offers static factories that inflate or bind that layout. Each inflate or bind
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin hands the layout id to ViewDataBinding. The view fields are final and set
 * once, in the order of the constructor's parameters. setActivity is left abstract, and
 * ActivityNewOrderBindingImpl supplies it.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.order.NewOrderActivity;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public abstract class ActivityNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonChooseInfoBar seeDoctorRoomBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CommonChooseInfoBar sexInfoBar;

  @NonNull
  public final CommonChooseInfoBar consultantBar;

  @NonNull
  public final CommonChooseInfoBar doctorBar;

  @NonNull
  public final PatientInfoView patientInfoView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView newOrderTv;

  @NonNull
  public final CommonChooseInfoBar orderClinicBar;

  @NonNull
  public final CustomEditLayout remarkBar;

  @NonNull
  public final CommonChooseInfoBar medicalTypeBar;

  @NonNull
  public final CommonChooseInfoBar sourceInfoBar;

  @NonNull
  public final CommonChooseInfoBar priorityInfoBar;

  @NonNull
  public final CommonChooseInfoBar assistantBar;

  @NonNull
  public final CommonChooseInfoBar remarkInfoBar;

  @Bindable
  protected NewOrderActivity activity;

  /**
   * The views are taken in parameter order, not layout order, and the subclass decides which
   * mapped view fills each slot. Ten of the sixteen views are CommonChooseInfoBar, so reordering
   * these parameters without changing the subclass call would still compile but put views into the
   * wrong fields.
   */
  protected ActivityNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonChooseInfoBar seeDoctorRoomBar, ImageView imageView, CommonChooseInfoBar sexInfoBar,
      CommonChooseInfoBar consultantBar, CommonChooseInfoBar doctorBar,
      PatientInfoView patientInfoView, NestedScrollView scrollView, CommonToolBar titleBar,
      TextView newOrderTv, CommonChooseInfoBar orderClinicBar, CustomEditLayout remarkBar,
      CommonChooseInfoBar medicalTypeBar, CommonChooseInfoBar sourceInfoBar,
      CommonChooseInfoBar priorityInfoBar, CommonChooseInfoBar assistantBar,
      CommonChooseInfoBar remarkInfoBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeDoctorRoomBar = seeDoctorRoomBar;
    this.imageView = imageView;
    this.sexInfoBar = sexInfoBar;
    this.consultantBar = consultantBar;
    this.doctorBar = doctorBar;
    this.patientInfoView = patientInfoView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.newOrderTv = newOrderTv;
    this.orderClinicBar = orderClinicBar;
    this.remarkBar = remarkBar;
    this.medicalTypeBar = medicalTypeBar;
    this.sourceInfoBar = sourceInfoBar;
    this.priorityInfoBar = priorityInfoBar;
    this.assistantBar = assistantBar;
    this.remarkInfoBar = remarkInfoBar;
  }

  public abstract void setActivity(@Nullable NewOrderActivity activity);

  @Nullable
  public NewOrderActivity getActivity() {
    return activity;
  }

  /**
   * This behaves like inflate(inflater, null, false): it ends in inflateInternal with no parent
   * and no attach, so the root comes back detached.
   */
  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderBinding>inflateInternal(inflater, R.layout.activity_new_order, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   * The cast in the two-argument form relies on the layout id passed to ViewDataBinding.bind.
   */
  public static ActivityNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOrderBinding)bind(component, view, R.layout.activity_new_order);
  }
}
