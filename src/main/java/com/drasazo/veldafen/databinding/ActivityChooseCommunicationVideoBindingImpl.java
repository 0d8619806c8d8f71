/*
 * Concrete binding that locates the toolbar and fragment container by id and keeps the root in a
 * private field. It stores a view model that no view update reads. Its dirty bits are set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityChooseCommunicationVideoBindingImpl extends ActivityChooseCommunicationVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The toolbar goes to slot 1 and the container to slot 2; slot 0 is the root layout.
    sViewsWithIds.put(R.id.choose_video_title_bar, 1);
    sViewsWithIds.put(R.id.choose_video_fragment_container, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityChooseCommunicationVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the toolbar and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChooseCommunicationVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings reports true until the next executeBindings clears this value.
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
    // Only id 30 is accepted; any other id returns false.
    if (30 == variableId) {
      setViewModel((com.drasazo.veldafen.module.communication.viewModel.ChooseCommunicationVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.ChooseCommunicationVideoViewModel ViewModel) {
    // Only stores the model: no dirty bit is set and no rebind is requested, and executeBindings
    // reads no variable either.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to update; clearing the flags is all that ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
