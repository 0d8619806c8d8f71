/*
 * Backs the patient tag layout with a binding that only looks up its views and binds no data. The
 * constructor asks mapBindings for a four-slot array, hands slots 0 to 3 to the parent and clears
 * the root's tag. It ties the root to this instance, then marks a full rebind. executeBindings
 * only resets the dirty flags, because no view in this layout reads from the view model.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.patient.viewmodel.ChoosePatientTagViewModel;

public class FragmentPatientTagBindingImpl extends FragmentPatientTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to fixed slots in the bindings array; slot 0 is left to the root, which
   * mapBindings fills itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tag_search_rl, 1);
    sViewsWithIds.put(R.id.tag_search_et, 2);
    sViewsWithIds.put(R.id.patient_tag_rv, 3);
  }

  /**
   * Bit 0x2 marks a pending full rebind; any non-zero value makes hasPendingBindings answer true
   * until executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public FragmentPatientTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 sizes the array: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentPatientTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Links the root view to this binding so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Only the view model's variable id is accepted; any other id returns false so a caller
    // setting variables generically learns this layout lacks that variable.
    if (31 == variableId) {
      setViewModel((com.drasazo.veldafen.module.patient.viewmodel.ChoosePatientTagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChoosePatientTagViewModel viewModel) {
    // Stores the reference that getViewModel returns; no dirty bit is set and no rebind is
    // requested.
    this.viewModel = viewModel;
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
}
