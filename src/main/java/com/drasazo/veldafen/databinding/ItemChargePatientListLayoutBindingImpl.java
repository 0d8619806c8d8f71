/*
 * Concrete binding for the charge patient list row: setPatient stores the bean, marks the patient
 * dirty bit and requests a rebind, and executeBindings later copies name, phone, income and avatar
 * inputs into the row's views. Both dirty bits live in mDirtyFlags, which is read and cleared
 * under synchronized, so a setter racing a rebind is either seen by this pass or left for the
 * next. Bit 0x1 stands for the patient and bit 0x2 for a full invalidate.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;

import com.drasazo.veldafen.binding.CashFlowBindingAdapter;

public class ItemChargePatientListLayoutBindingImpl extends ItemChargePatientListLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // All five views are located without an id map, giving mapBindings 5 slots: the root, the
    // avatar and three TextViews.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ItemChargePatientListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChargePatientListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Each bound view's tag is cleared before setRootTag stores this binding on the root.
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setPatient((com.drasazo.veldafen.bean.ActualPerformanceChargePatientRespBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPatient(@Nullable com.drasazo.veldafen.bean.ActualPerformanceChargePatientRespBean Patient) {
    this.mPatient = Patient;
    synchronized(this) {
      // Bit 0x1 alone records that the patient changed; the 0x3 mask in executeBindings picks it
      // up.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of id 3, the same id setVariable routes here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing the flags under the lock means a setPatient that lands after this
      // point sets bit 0x1 again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer patientSex = null;
    java.lang.String patientPatientName = null;
    java.lang.String patientOssId = null;
    double patientIncome = 0.0;
    java.lang.Integer patientAge = null;
    com.drasazo.veldafen.bean.ActualPerformanceChargePatientRespBean patient = mPatient;
    java.lang.String patientPhone = null;

    // Mask 0x3 covers both bits: after setPatient the flags are 0x1, after invalidateAll 0x2, and
    // either gives a nonzero result, so the row rebinds.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null patient the locals keep their defaults, so the texts get null, the
                // income adapter gets 0.0 and the avatar gets null inputs.
                if (patient != null) {
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.patientName
                    patientPatientName = patient.getPatientName();
                    // read patient.ossId
                    patientOssId = patient.getOssId();
                    // read patient.income
                    patientIncome = patient.getIncome();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.phone
                    patientPhone = patient.getPhone();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, patientPatientName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientPhone);
      CashFlowBindingAdapter.showIncome(this.mboundView4, patientIncome, true);
      PatientInfoBindingAdapters.loadPatientAvatar(this.avatar, "", patientSex, patientAge, patientOssId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
