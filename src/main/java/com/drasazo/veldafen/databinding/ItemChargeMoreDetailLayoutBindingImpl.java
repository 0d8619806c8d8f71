/*
 * Concrete binding for the charge detail panel: it maps the root scroll view and one inner
 * LinearLayout, and stores a DisposalDetailDTO on request. Its executeBindings only clears the
 * dirty flags, so no view receives values from the bean. Dirty state is one long read and written
 * inside synchronized blocks.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChargeMoreDetailLayoutBindingImpl extends ItemChargeMoreDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 of the bindings array is the view with this id and slot 0 is the root, which is why
    // mapBindings is given a size of 2.
    sViewsWithIds.put(R.id.item_charge_more_detail_ll, 1);
  }

  public ItemChargeMoreDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemChargeMoreDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.drasazo.veldafen.widget.BlockNestedScrollView) bindings[0]
        );
    // Clears the layout tag on the root view before setRootTag stores this binding on it.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag set; it keeps hasPendingBindings true until executeBindings
        // zeroes it.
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
    // 53 is the sole variable id accepted; any other id returns false so the caller knows the
    // value was not taken.
    if (53 == variableId) {
      setDisposalDetail((com.drasazo.veldafen.bean.ChargeRecordRespBean.DisposalDetailDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisposalDetail(@Nullable com.drasazo.veldafen.bean.ChargeRecordRespBean.DisposalDetailDTO DisposalDetail) {
    this.mDisposalDetail = DisposalDetail;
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
