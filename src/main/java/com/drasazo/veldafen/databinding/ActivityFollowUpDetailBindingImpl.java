/*
 * Concrete binding for the follow-up detail layout, which has no variables, so its only work is
 * finding the views and clearing its dirty flag. The constructor maps seven id-matched views plus
 * the root into an eight-slot array and hands them to the superclass. invalidateAll and
 * executeBindings only set and clear a single bit, so hasPendingBindings is true only between an
 * invalidate and the next bind.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;
import com.drasazo.veldafen.widget.CustomEditLayout;
import com.drasazo.veldafen.widget.PatientInfoView;
import com.drasazo.veldafen.widget.infobar.CommonStableInfoBar;

public class ActivityFollowUpDetailBindingImpl extends ActivityFollowUpDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is found by id at slots 1 to 7; slot 0 holds the root.
    sViewsWithIds.put(R.id.activity_follow_up_detail_toolbar, 1);
    sViewsWithIds.put(R.id.activity_follow_up_patient_info, 2);
    sViewsWithIds.put(R.id.activity_follow_up_detail_register_date_stable_bar, 3);
    sViewsWithIds.put(R.id.activity_follow_up_detail_content_el, 4);
    sViewsWithIds.put(R.id.activity_follow_up_detail_follow_up_date_stable_bar, 5);
    sViewsWithIds.put(R.id.activity_follow_up_detail_type_stable_bar, 6);
    sViewsWithIds.put(R.id.activity_follow_up_detail_result_el, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityFollowUpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityFollowUpDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomEditLayout) bindings[4]
        , (CommonStableInfoBar) bindings[5]
        , (CommonStableInfoBar) bindings[3]
        , (CustomEditLayout) bindings[7]
        , (CommonToolBar) bindings[1]
        , (CommonStableInfoBar) bindings[6]
        , (PatientInfoView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses, since it has no variable to track.
      mDirtyFlags = 0x1L;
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

  /**
   * Accepts any id and reports it as set, though nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing to data bind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so clearing the flags is enough to end the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
