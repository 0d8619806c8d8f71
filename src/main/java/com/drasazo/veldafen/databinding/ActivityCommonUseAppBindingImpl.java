/*
 * Concrete binding for activity_common_use_app. It finds its views by id, stores the view model,
 * and keeps a dirty flag that is raised on invalidation and cleared on each bind pass, without
 * writing any values into the views. The constructor runs mapBindings over the root, hands the
 * views it finds to the parent constructor, then calls invalidateAll, so a first bind is always
 * requested.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.viewmodel.CommonUseAppViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivityCommonUseAppBindingImpl extends ActivityCommonUseAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; mapBindings keeps slot 0 for the root,
    // so these ids start at 1. For example common_use_all_rv goes to slot 7, which the private
    // constructor casts to allRecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_use_tool_bar, 1);
    sViewsWithIds.put(R.id.common_use_rl, 2);
    sViewsWithIds.put(R.id.common_use_tv, 3);
    sViewsWithIds.put(R.id.common_use_hint_tv, 4);
    sViewsWithIds.put(R.id.common_use_rv, 5);
    sViewsWithIds.put(R.id.common_use_all_tv, 6);
    sViewsWithIds.put(R.id.common_use_all_rv, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, with every bit set, and the constructor's invalidateAll resets it to 0x2, so
   * hasPendingBindings reports true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonUseAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 slots: slot 0 for the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCommonUseAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (RelativeLayout) bindings[2], (RecyclerView) bindings[5], (CommonToolBar) bindings[1], (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same monitor that executeBindings uses to reset it, so a reset cannot
        // interleave with this write.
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
    // 37 is the only variable id this binding accepts; any other id returns false, which tells the
    // caller the variable does not belong to this layout.
    if (37 == variableId) {
      setViewModel((CommonUseAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommonUseAppViewModel viewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is registered and there is no change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state; this pass writes no view values.
      mDirtyFlags = 0;
    }
  }
}
