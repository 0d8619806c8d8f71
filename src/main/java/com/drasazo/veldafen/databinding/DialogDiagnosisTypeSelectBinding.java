/*
 * Declares the data-binding holder for the dialog_diagnosis_type_select layout, with four views
 * exposed as final fields and two bindable variables: a MutableLiveData<Integer> selected type and
 * a DiagnosisTypeViewModel. The setters are abstract and implemented by
 * DialogDiagnosisTypeSelectBindingImpl. The getters return the protected fields those setters
 * write. The no-component inflate overloads and bind(View) pass DataBindingUtil's default
 * component; every path ends in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel;

public abstract class DialogDiagnosisTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setter and read back both by getSelectedType and during the subclass's
   * binding pass.
   */
  @Bindable
  protected MutableLiveData<Integer> mSelectedType;

  @Bindable
  protected DiagnosisTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * DialogDiagnosisTypeSelectBindingImpl passes 2.
   */
  protected DialogDiagnosisTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, EditText searchEt, TextView sureTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.searchEt = searchEt;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  public abstract void setSelectedType(@Nullable MutableLiveData<Integer> selectedType);

  @Nullable
  public MutableLiveData<Integer> getSelectedType() {
    return mSelectedType;
  }

  public abstract void setViewModel(@Nullable DiagnosisTypeViewModel viewModel);

  @Nullable
  public DiagnosisTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDiagnosisTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiagnosisTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; attachToRoot is passed through to the library unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiagnosisTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiagnosisTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_diagnosis_type_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDiagnosisTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDiagnosisTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_diagnosis_type_select, null, false, component);
  }

  public static DialogDiagnosisTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiagnosisTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_diagnosis_type_select, the layout
    // id passed here.
    return (DialogDiagnosisTypeSelectBinding)bind(component, view, R.layout.dialog_diagnosis_type_select);
  }
}
