/*
 * Concrete binding for the fuzzy search screen, wiring a FuzzySearchViewModel and a page-index
 * LiveData to a RecyclerView, a refresh layout and two clickable views. Setters and observer
 * callbacks only set bits in mDirtyFlags under the lock and then request a rebind. The bits are
 * 0x1 for the view model's item list, 0x2 for the page index, 0x4 for the view model and 0x8 for a
 * full rebind. executeBindings takes the flags, uses masks to find which groups changed and
 * applies only those groups. The class also serves as the factory behind refreshCallback, so a
 * refresh request from the loading-state binding returns through create and reloads the view
 * model's adapter.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ActivityFuzzySearchBindingImpl extends ActivityFuzzySearchBinding implements com.drasazo.veldafen.generated.callback.IndexedSupplier.IndexedFactory  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5 and 6. Tagged views take slots 0 to 4, where slot 4 is the
        // RecyclerView kept in this class because the base class has no field for it.
        sViewsWithIds.put(R.id.search_fl, 5);
        sViewsWithIds.put(R.id.patient_name_et, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView searchRv;
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> refreshCallback;

    public ActivityFuzzySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFuzzySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the view model's item list and slot 1 observes the
        // page-index LiveData; onFieldChange dispatches on these same numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.cancelText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchRv = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.searchRv.setTag(null);
        this.refreshLayout.setTag(null);
        this.searchClearIcon.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
        // refreshCallback is built before this first invalidate so the first pass can hand it to
        // bindLoadingState; the 1 given to it is the id passed back to create.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa, 0xc and 0xd masks in executeBindings (0x8 & 0xa = 0x8
                // and so on), so a full invalidate re-runs every group and also sets up the
                // RecyclerView's layout.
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
        // 76 is the id for pageIndex and 162 the id for viewModel; any other id returns false, and
        // a value of the wrong type throws ClassCastException from the cast.
        if (76 == variableId) {
            setPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches whatever was registered at that slot: the item list by
                // updateRegistration in executeBindings, or the LiveData by setPageIndex.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel>) object, fieldId);
            case 1 :
                return onChangePageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel> ViewModelItems, int fieldId) {
        // A list listener reports fieldId 0 for a content change; the method marks 0x1 and returns
        // true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageIndex, int fieldId) {
        // A LiveData change arrives with fieldId 0; marking 0x2 makes the next pass re-read
        // getValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setPageIndex(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> PageIndex) {
        // Moves the slot 1 observer to the new LiveData before the field is replaced; LiveData
        // updates reach this binding only once a lifecycle owner is set on it.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) PageIndex);
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel ViewModel) {
        // Unlike pageIndex, the view model itself is not observed; only its item list is, and that
        // list is registered during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageIndex = mPageIndex;
        java.lang.Integer pageIndexGetValue = null;
        com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel> ViewModelItemBinding = null;
        com.veldafen.mvvm.scene.impl.ListScene viewModelAdapter = null;
        androidx.databinding.ObservableList viewModelItemsObservableList = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> ViewModelClearClickCommand = null;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> ViewModelCancelClickCommand = null;

        // 0xa = 0x2 | 0x8, so the page index is re-read when it changed or on a full rebind.
        final long dirtyFlagsPageIndex = dirtyFlags & 0xaL;
        if ((dirtyFlagsPageIndex != 0) && (pageIndex != null)) {
            // read pageIndex.getValue()
            pageIndexGetValue = pageIndex.getValue();
        }

        // 0xd = 0x1 | 0x4 | 0x8. Example: a list change alone gives 0x1 & 0xd = 0x1, so the
        // adapter and list are re-read and the adapter call below runs, while 0x1 & 0xc = 0 leaves
        // the click commands alone.
        final long dirtyFlagsViewModel = dirtyFlags & 0xdL;
        if (dirtyFlagsViewModel != 0) {

            if (viewModel != null) {
                // read viewModel.getItemBinding()
                ViewModelItemBinding = viewModel.getItemBinding();
                // read viewModel.getAdapter()
                viewModelAdapter = viewModel.getAdapter();
            }
            // The adapter is non-null only if a view model was read above, so a null view model
            // leaves the list null as well.
            if (viewModelAdapter != null) {
                // read viewModel.getAdapter().getObservableList()
                viewModelItemsObservableList = viewModelAdapter.getObservableList();
            }
            // Re-registers slot 0 on the current list, or on none when it is null, so later list
            // changes come back through onChangeViewModelItems.
            updateRegistration(0, viewModelItemsObservableList);

            // 0xc = 0x4 | 0x8, so the click commands are re-read only when the view model is
            // replaced or everything is invalidated, not on a list change.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // read viewModel.getClearClickCommand()
                ViewModelClearClickCommand = viewModel.getClearClickCommand();
                // read viewModel.getCancelClickCommand()
                ViewModelCancelClickCommand = viewModel.getCancelClickCommand();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.cancelText, ViewModelCancelClickCommand, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.searchClearIcon, ViewModelClearClickCommand, false, 0);
        }
        // The layout manager, divider and animator depend on no variable, so they are set only on
        // a full rebind such as the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // read UiUtil.dpToPx(rootView.getContext(), 1.0f)
            int dividerSize = com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 1.0f);
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.searchRv, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.searchRv, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.divider(dividerSize));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.searchRv, null);
        }
        if (dirtyFlagsViewModel != 0) {
            // The item binding and the list passed here come from the same read of the view model
            // in this pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchRv, ViewModelItemBinding, viewModelItemsObservableList, null, null, null, null);
        }
        if (dirtyFlagsPageIndex != 0) {
            // pageIndexGetValue is null when pageIndex is null or holds no value; refreshCallback
            // lets the loading view request a reload through create.
            com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.refreshLayout, pageIndexGetValue, this.refreshCallback);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit create(int position) {
        // localize variables for thread safety
        com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel viewModel = mViewModel;

        // position is not used, because refreshCallback is the only callback built here. The view
        // model is read once, so a null view model or a null adapter makes the refresh request do
        // nothing.
        if (viewModel != null) {
            // read viewModel.getAdapter()
            com.drasazo.veldafen.adapter.RefreshPagingAdapter<com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel, com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchItemViewModel, com.drasazo.veldafen.bean.FuzzySearchRespBean> viewModelGetAdapter = viewModel.getAdapter();

            if (viewModelGetAdapter != null) {
                // Passes null to RefreshPagingAdapter.refreshData, which decides what a null
                // argument means.
                viewModelGetAdapter.refreshData(null);
            }
        }
        return null;
    }
}
