/*
 * Defines the view references and bindable view model for the patient record detail screen, and
 * the static factories that create a binding for layout activity_patient_record_detail. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already inflated view. Both cast the result to this type. A subclass supplies
 * setViewModel and fills the final view fields through the constructor, so the views stay fixed
 * for the binding's lifetime while the view model can be replaced.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.RecordDetailViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.RecordAppointmentView;
import com.drasazo.veldafen.widget.RecordConsultView;
import com.drasazo.veldafen.widget.RecordHistoryView;

/**
 * Binding for the patient medical record detail screen.
 */
public abstract class ActivityPatientRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecordAppointmentView appointmentView;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final RecordConsultView consultView;

  @NonNull
  public final ImageView dispositionIcon;

  @NonNull
  public final LinearLayout dispositionLayout;

  @NonNull
  public final RelativeLayout dispositionContainer;

  @NonNull
  public final TextView doctorText;

  @NonNull
  public final RecordHistoryView historyView;

  /**
   * Written by the subclass's setViewModel and may be null; getViewModel returns it exactly as
   * stored.
   */
  @Bindable
  protected RecordDetailViewModel viewModel;

  @NonNull
  public final CommonToolBar titleBar;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass must pass the views in this parameter order, with titleBar first, which differs
   * from the field order above. Swapping two views of the same type would compile but attach the
   * wrong views. _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected ActivityPatientRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolBar titleBar, RecordAppointmentView appointmentView,
      LinearLayout chargeLayout, RecordConsultView consultView, ImageView dispositionIcon,
      LinearLayout dispositionLayout, RelativeLayout dispositionContainer, TextView doctorText,
      RecordHistoryView historyView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.appointmentView = appointmentView;
    this.chargeLayout = chargeLayout;
    this.consultView = consultView;
    this.dispositionIcon = dispositionIcon;
    this.dispositionLayout = dispositionLayout;
    this.dispositionContainer = dispositionContainer;
    this.doctorText = doctorText;
    this.historyView = historyView;
    this.timeText = timeText;
  }

  @Nullable
  public RecordDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on a later binding
   * pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable RecordDetailViewModel viewModel);

  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and creates the root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal yields a binding of another class for
    // this layout.
    return (ActivityPatientRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_record_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes have no parent to apply to.
    return (ActivityPatientRecordDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_record_detail, null, false, component);
  }

  public static ActivityPatientRecordDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatientRecordDetailBinding)bind(component, view, R.layout.activity_patient_record_detail);
  }
}
