/*
 * Locates the seven views of the operation-report row through a static id-to-slot table and holds
 * an optional bean. setVariable accepts id 35 and passes the bean to setBean, which only stores
 * it. invalidateAll sets a dirty bit and requests a rebind, but executeBindings just clears the
 * flags and writes to no view.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemClinicOperationReportBindingImpl extends ItemClinicOperationReportBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pure_message_create_time_tv, 1);
    sViewsWithIds.put(R.id.operation_report_rl, 2);
    sViewsWithIds.put(R.id.operation_report_bg, 3);
    sViewsWithIds.put(R.id.operation_type_tv, 4);
    sViewsWithIds.put(R.id.operation_view_tv, 5);
    sViewsWithIds.put(R.id.operation_report_icon, 6);
    sViewsWithIds.put(R.id.operation_description_tv, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemClinicOperationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An 8-slot array holds the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemClinicOperationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each argument is cast from the slot set in the table; for example,
      // operation_description_tv in slot 7 becomes descriptionView.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the children were found by resource id rather
        // than by tag.
        this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 35 is the only variable handled; any other id returns false.
      if (35 == variableId) {
          setBean((com.drasazo.veldafen.bean.ClinicOperationReportRespBean) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable com.drasazo.veldafen.bean.ClinicOperationReportRespBean Bean) {
      // Stores the field only; unlike invalidateAll, it sets no dirty bit and requests no rebind.
      this.bean = Bean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags makes hasPendingBindings false after a pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
