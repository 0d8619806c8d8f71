/*
 * Implements the include_todo_layout binding by placing the layout's views into fields and
 * tracking pending work in the bit mask mDirtyFlags. On rebind, it passes the fragment's
 * clickListener to the root RelativeLayout as that view's click command. Both setWorkBenchFragment
 * and invalidateAll set a dirty bit and request a rebind. executeBindings later reads and clears
 * the bits under the lock, then applies the listener. Only the fragment variable is tracked, so
 * onFieldChange never reports a change.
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

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class IncludeTodoLayoutBindingImpl extends IncludeTodoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.todo_empty_ll, 1);
    sViewsWithIds.put(R.id.todo_content_rl, 2);
    sViewsWithIds.put(R.id.total_todo_tv, 3);
    sViewsWithIds.put(R.id.todo_ll, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public IncludeTodoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the array for slots 0 through 4, so it must grow if a new id is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeTodoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply the listener even before any fragment is set, so the
    // root starts with a null command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough here, because bit 0x2 on its own passes the 0x3
        // mask that executeBindings checks.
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
    if (163 == variableId) {
      setWorkBenchFragment((com.drasazo.veldafen.module.workbench.WorkBenchFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkBenchFragment(@Nullable WorkBenchFragment WorkBenchFragment) {
    this.mWorkBenchFragment = WorkBenchFragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the same lock the setters use, so a setter call that
    // arrives during this pass schedules a new rebind and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkBenchFragment workBenchFragment = mWorkBenchFragment;
    BindingCommand workBenchFragmentClickListener = null;

    // Either bit passes this check: 0x1 after setWorkBenchFragment and 0x2 after invalidateAll.
    // With a null fragment, the listener stays null and null is what gets applied.
    if ((dirtyFlags & 0x3L) != 0) {
      if (workBenchFragment != null) {
        // read workBenchFragment.clickListener
        workBenchFragmentClickListener = workBenchFragment.clickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter2.onClickCommand(this.mboundView0, workBenchFragmentClickListener, false, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): workBenchFragment
      flag 1 (0x2L): null
    flag mapping end*/
}
