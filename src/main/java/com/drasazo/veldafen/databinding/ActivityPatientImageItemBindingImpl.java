/*
 * Binds a CommonImageViewModel to a horizontal RecyclerView inside a FrameLayout and shows the
 * model's item list through its item binding. Three dirty bits drive it: 0x1 when the observed
 * item list changes, 0x2 when the view model is replaced and 0x4 for a full rebind.
 * executeBindings re-reads the list and the item binding for any of these bits. It sets the layout
 * manager, spacing and scroll settings only for the full-rebind bit, which the constructor sets
 * through invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;

public class ActivityPatientImageItemBindingImpl extends ActivityPatientImageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills just the two tagged slots: the root at
        // 0 and the recycler view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPatientImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPatientImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the item list, registered under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still satisfies mask 0x7, so a full rebind also sets the list and the
                // adapter.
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
        // Only id 67 is accepted; any other id returns false and leaves the binding unchanged.
        if (67 == variableId) {
            setViewModel((CommonImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the list and the item binding but does not repeat the layout
            // manager and decoration setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.databinding.ObservableList<com.drasazo.veldafen.base.viewmodel.ImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableList<com.drasazo.veldafen.base.viewmodel.ImageItemViewModel> ItemList, int fieldId) {
            // Only fieldId 0 sets bit 0x1. That re-runs setAdapter with the same list and item
            // binding.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.drasazo.veldafen.base.viewmodel.ImageItemViewModel> viewModelItemList = null;
        com.drasazo.veldafen.base.viewmodel.CommonImageViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.base.viewmodel.ImageItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null view model leaves the list and the binding null. updateRegistration(0,
                // null) then stops listening to the previous list.
                if (viewModel != null) {
                    // read viewModel.itemList
                    viewModelItemList = viewModel.getItemList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
            updateRegistration(0, viewModelItemList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind. It sets a horizontal, non-reversed linear layout and a
            // grid decoration of 12 dp, converted to pixels for the root view's context.
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.lineManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.itemDecoration(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.grid(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 12.0f)));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.onScrollEnabled(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The remaining adapter arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
