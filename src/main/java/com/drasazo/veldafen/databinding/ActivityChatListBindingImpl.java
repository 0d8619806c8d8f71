/*
 * Concrete chat list binding that keeps a bit set of pending changes. Bits are set when a variable
 * is assigned or when an observed LiveData or list reports a change. executeBindings copies and
 * clears the bits, then updates only the views whose inputs are marked. The unread count drives
 * the refresh layout's loading state, the view model supplies the adapter's item binding and list,
 * and recycler setup (layout manager, divider, no animator) runs only on a full invalidation. The
 * binding also serves as the factory for its own callback object, whose create method reloads the
 * view model.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityChatListBindingImpl extends ActivityChatListBinding implements com.drasazo.veldafen.generated.callback.IndexedSupplier.IndexedFactory {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the toolbar is located by id, at slot 3; slots 0 to 2 are taken from the layout's
    // binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_communication_chat_list_bar, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final Function0 mCallback;

  /**
   * mapBindings walks the root and returns an array of four views, indexed as in sViewsWithIds.
   */
  public ActivityChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observed-field slots: 0 for the view model's list and 1 for the unread
    // count LiveData.
    super(bindingComponent, root, 2
        , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // The tag only marked the view for mapBindings and is cleared once the view has been found.
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
    // Schedules the first full pass, which is the only pass that configures the recycler view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full pass, because every block in executeBindings tests a mask
        // that contains it (0xa, 0xd and 0x8).
        mDirtyFlags = 0x8L;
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
    // Any other id returns false, so a caller can tell that the variable does not belong to this
    // layout.
    if (76 == variableId) {
      setUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
    }
    else if (162 == variableId) {
      setViewModel((com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnreadCount(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> UnreadCount) {
    // Registers slot 1 before storing the field, so later value changes on this LiveData mark flag
    // 0x2 through onChangeUnreadCount.
    updateLiveDataRegistration(1, UnreadCount);
    this.mUnreadCount = UnreadCount;
    synchronized(this) {
      // 0x2 falls inside mask 0xa but not 0xd, so only the loading state is rebound and the
      // adapter is left alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside mask 0xd, so the next pass rereads the item binding and list and resets
      // the adapter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the registration calls, 0 for the list and 1 for the unread count; an
    // unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((androidx.databinding.ObservableList<com.veldafen.imcore.message.IMessageItem>) object, fieldId);
      case 1 :
        return onChangeUnreadCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.databinding.ObservableList<com.veldafen.imcore.message.IMessageItem> ViewModelList, int fieldId) {
    // Only field id 0 sets the flag; any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }
  private boolean onChangeUnreadCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> UnreadCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives while views are
    // updating sets new bits and is applied on a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> unreadCount = mUnreadCount;
    com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel viewModel = mViewModel;
    java.lang.Integer unreadCountGetValue = null;
    androidx.databinding.ObservableList<com.veldafen.imcore.message.IMessageItem> viewModelList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.veldafen.imcore.message.IMessageItem> viewModelListItemBinding = null;

    // Example: after only setUnreadCount, dirtyFlags is 0x2. Since 0x2 & 0xa = 0x2 the value is
    // read here, and since 0x2 & 0xd = 0 the list block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {



            // With no LiveData set, null is passed on as the loading state value.
            if (unreadCount != null) {
              // read unreadCount.getValue()
              unreadCountGetValue = unreadCount.getValue();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {



                // With no view model, both adapter inputs stay null.
                if (viewModel != null) {
                  // read viewModel.getItemBinding()
                  viewModelListItemBinding = viewModel.getItemBinding();
                  // read viewModel.getList()
                  viewModelList = viewModel.getList();
                }
                // Moves list observation to the current list, so a change on it marks flag 0x1 and
                // the adapter is reset on the next pass.
                updateRegistration(0, viewModelList);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // mCallback travels with the value; it is the object whose create method reloads the view
      // model.
      com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.refreshLayout, unreadCountGetValue, mCallback);
    }
    // Only invalidateAll sets 0x8, so the layout manager, divider and animator are applied once
    // per full invalidation rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {

      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
      // The divider factory receives 81dp converted to pixels for this context, plus a drawable
      // loaded from resources; the other arguments are passed as they are.
      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.drasazo.veldafen.binding.RecyclerViewBindings.marginDividerFactory(1, com.drasazo.veldafen.util.UiUtil.dpToPx(this.getRoot().getContext(), 81.000000f), 0, androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), R.drawable.shape_e6e6e6_item_deliver)));
      // Passing null removes the item animator.
      com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The four trailing nulls leave the adapter's optional arguments unset.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelListItemBinding, viewModelList, null, null, null, null);
    }
  }
  // callback impls
  @Override
  public final Unit create(int sourceId ) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel viewModel = mViewModel;



    // viewModel is read once into a local, so a setViewModel call cannot swap it between the null
    // check and the reload call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // Nothing happens when no view model is set; create returns null in every case.
      viewModel.reload();
    }
    return null;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.list
      flag 1 (0x2L): unreadCount
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
