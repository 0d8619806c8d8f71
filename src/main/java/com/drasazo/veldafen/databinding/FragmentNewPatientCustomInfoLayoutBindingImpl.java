/*
 * Concrete binding for the custom-info layout. The constructor lets mapBindings collect the root
 * and the two views with IDs into a three-slot array, passes them to the parent and schedules a
 * first binding pass. No expression in this layout reads the view model, so setViewModel only
 * stores it. executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.NewPatientCustomInfoViewModel;

public class FragmentNewPatientCustomInfoLayoutBindingImpl extends FragmentNewPatientCustomInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each view ID to its slot in the array built by mapBindings; slot 0 holds the root, so
    // these slots start at 1.
    sViewsWithIds.put(R.id.new_patient_title, 1);
    sViewsWithIds.put(R.id.custom_info_container_ll, 2);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x2: all bindings invalidated
  private long mDirtyFlags = -1L;

  public FragmentNewPatientCustomInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the slot count: the root plus the two IDs registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNewPatientCustomInfoLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first scheduled pass runs.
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
      // Any nonzero flag, including the 0x2 set by invalidateAll, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 48 is accepted; any other ID returns false so the caller can tell the
    // variable does not belong to this layout.
    if (48 == variableId) {
      setViewModel((NewPatientCustomInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewPatientCustomInfoViewModel ViewModel) {
    // Only the reference is stored; no flag is set here and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so the pass resets the flags and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
