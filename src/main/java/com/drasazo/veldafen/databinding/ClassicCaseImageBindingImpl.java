/*
 * Fills a RecyclerView with a view model's image list. setViewModel and list change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, reads the
 * item binding and list from the model, re-registers that list as observed field 0, and sets the
 * adapter again. Layout manager, item spacing and item animator are applied only on passes that
 * carry the one-time bit from invalidateAll.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.drasazo.veldafen.base.viewmodel.CommonImageViewModel;
import com.drasazo.veldafen.base.viewmodel.ImageItemViewModel;
import com.drasazo.veldafen.util.UiUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ClassicCaseImageBindingImpl extends ClassicCaseImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ClassicCaseImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the FrameLayout root at index 0 and the RecyclerView at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassicCaseImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the observable image list; the RecyclerView is handed up to
        // the base class.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag left from mapping, as for the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit is set. Since 0x4 falls within the 0x7 masks, the first
                // pass also reads the model and sets the adapter.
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
        // 67 matches the id notified by setViewModel. Any other id returns false.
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
        // The view model itself is not observed, only its list. Changes to the model's other
        // values reach the views only when this setter is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the list registered during executeBindings.
                return onChangeViewModelList((ObservableList<ImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableList<ImageItemViewModel> ViewModelList, int fieldId) {
        // List listeners report each change with field id 0, so an insert, removal or replacement
        // in the list sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        CommonImageViewModel viewModel = mViewModel;
        ItemBinding<ImageItemViewModel> viewModelItemBinding = null;
        ObservableList<ImageItemViewModel> viewModelImageList = null;

        // Taking and clearing the bits under the lock keeps a change made during the bind for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers a list change (0x1), a new model (0x2) and the one-time bit (0x4). Any of
        // these re-reads the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.imageList
                    viewModelImageList = viewModel.getImageList();
                }
                // Runs even when viewModel is null. The list then becomes null and the old list
                // stops being observed.
                updateRegistration(0, viewModelImageList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3, 1, false));
            // Spacing is 12dp converted to pixels for this context. Because this block runs only
            // with bit 0x4, it is not repeated on list or model changes.
            ViewAdapter.setItemDecoration(this.recyclerView, RecyclerViewDecorations.spacing(UiUtil.dpToPx(getRoot().getContext(), 12f)));
            ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set again on every list or model change. With no model, the item
            // binding and list passed here are both null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelImageList, null, null, null, null);
        }
    }
    // dirty flags: 0x1 image list, 0x2 viewModel, 0x4 one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
