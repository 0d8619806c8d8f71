/*
 * Concrete binding for the patient detail row: it maps a RelativeLayout root and the avatar
 * ImageView, and stores a ChargePatientListDetailRespBean when asked. executeBindings only resets
 * the dirty flags, so the stored bean drives no view.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChargePatientListDetailLayoutBindingImpl extends ItemChargePatientListDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The avatar sits in slot 1 of the bindings array and the root in slot 0, hence the size of 2
    // given to mapBindings.
    sViewsWithIds.put(R.id.patient_avatar_iv, 1);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemChargePatientListDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemChargePatientListDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // Kept so its tag can be cleared; no binding writes to it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class sets, and executeBindings resets it to zero.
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
    // Only variable id 22 maps to setDetail; any other id is reported back as not set.
    if (22 == variableId) {
      setDetail((com.drasazo.veldafen.bean.ChargePatientListDetailRespBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable com.drasazo.veldafen.bean.ChargePatientListDetailRespBean Detail) {
    this.mDetail = Detail;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
