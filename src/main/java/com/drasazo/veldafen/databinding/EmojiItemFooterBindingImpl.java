/*
 * Concrete footer binding that maps a single FrameLayout and makes no view updates. Its dirty bits
 * only record that a rebind was requested: invalidateAll sets bit 0x2 and executeBindings simply
 * clears them. setData stores the value without setting a bit or notifying, so calling it never
 * schedules a pass.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmojiItemFooterBindingImpl extends EmojiItemFooterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout container;

  /**
   * Starts with every bit set, so hasPendingBindings stays true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public EmojiItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one view is mapped: the root container at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EmojiItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is ever registered, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
    );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // 73 is the only variable id accepted; any other id returns false.
    if (73 == variableId) {
      setData((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
