/*
 * Builds the concrete approve-screen binding by collecting the root and seven id-tagged views into
 * an array with mapBindings and handing them to the base constructor. The layout has no binding
 * expressions. Because of that, setViewModel only stores the model, onFieldChange ignores every
 * change and executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings
 * share mDirtyFlags under the object's lock.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveViewModel;

public class ActivityApproveBindingImpl extends ActivityApproveBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
    // so the ids use slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.approve_title_bar_rl, 1);
    sViewsWithIds.put(R.id.approve_back_iv, 2);
    sViewsWithIds.put(R.id.approve_rg, 3);
    sViewsWithIds.put(R.id.approving_rb, 4);
    sViewsWithIds.put(R.id.approved_rb, 5);
    sViewsWithIds.put(R.id.approve_batch_iv, 6);
    sViewsWithIds.put(R.id.approve_fragment_container_fl, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 covers the root at slot 0 plus the seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityApproveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are tracked, and each cast index must match sViewsWithIds: for
    // example, slot 2 is approve_back_iv, so it becomes approveBackIv.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can later be found from that view.
    setRootTag(root);
    // Marks bindings as pending and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit ever set, because setViewModel sets no flag; a new model alone
        // therefore never makes hasPendingBindings return true.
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
    // Variable id 1 is routed to setViewModel; any other id returns false so the caller knows this
    // layout has no such variable.
    if (1 == variableId) {
      setViewModel((ApproveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ApproveViewModel ViewModel) {
    // No dirty bit, notification or rebind follows, because nothing in the layout reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  // bit flags of the bindings that still need to be evaluated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
