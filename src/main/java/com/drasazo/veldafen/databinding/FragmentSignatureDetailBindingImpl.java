/*
 * Connects SignatureDetailViewModel to the list screen, keeping pending work as bits in
 * mDirtyFlags: 0x1 when the observed list reports a change, 0x2 when setViewModel runs, and 0x4
 * from invalidateAll. Each setter or change requests a rebind, and executeBindings later consumes
 * the bits. A new model yields its item binding and its list scene's observable list; the observer
 * moves to that list and both go to the recycler adapter. The animator, layout manager and spacing
 * are applied only on a full invalidation.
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
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel;

public class FragmentSignatureDetailBindingImpl extends FragmentSignatureDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout is found by id (slot 2); the recycler view in slot 1 and the root in
    // slot 0 are found through binding tags, which is why the constructor clears their tags.
    sViewsWithIds.put(R.id.fragment_signature_list_smart_refresh, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * The -1 start value is replaced at once by invalidateAll in the constructor, which narrows it
   * to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentSignatureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root, the recycler view and the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSignatureDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves observer slot 0, which updateRegistration uses for the
    // model's list.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the recycler gets its layout manager and decoration even before
    // any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of or-ing drops the 0x1 and 0x2 bits, but 0x4 still passes the 0x7
        // mask, so the model and list are re-read anyway.
        mDirtyFlags = 0x4L;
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
    // 162 is the generated BR id of the bound view model
    if (162 == variableId) {
      setViewModel((com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SignatureDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Or-ing keeps bits already pending: 0x4 from construction plus 0x2 gives 0x6, so the first
      // pass does both the setup and the adapter work.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id falls through to false.
        return onChangeViewModelList((androidx.databinding.ObservableList<com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem> ViewModelList, int fieldId) {
    // field id 0 means the whole list changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class a rebind is needed; other field ids reported by the
      // list are ignored here.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives while binding runs sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem> viewModelItemBinding = null;
    com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailItem> viewModelList = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          viewModelItemBinding = viewModel.getItemBinding();
          com.veldafen.mvvm.scene.impl.ListScene viewModelList1 = viewModel.getListScene();
          if (viewModelList1 != null) {
            viewModelList = viewModelList1.getObservableList();
          }
        }
        // Moves the list observer to the current list; with a null model or scene the list is
        // null, which drops the old registration.
        updateRegistration(0, viewModelList);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only when bit 0x4 is set, on construction or invalidateAll; a lone setViewModel
      // (flags 0x2) skips this block.
      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
      // The 12 dp spacing is converted to pixels with the root's context, so the gap scales with
      // screen density.
      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.spacing(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 12f)));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Re-applied on every model set or list change, with the item binding and list read in the
      // same pass.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
    }
  }
}
