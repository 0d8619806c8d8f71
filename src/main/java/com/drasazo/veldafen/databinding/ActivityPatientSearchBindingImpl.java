/*
 * Binds the patient search screen's views to a PatientSearchViewModel and a page-state
 * MutableLiveData, rebinding only the parts whose inputs changed. Setters and observer callbacks
 * OR bits into mDirtyFlags under the object lock. executeBindings takes and clears those bits,
 * derives values from the chain viewModel.allViewModel.pageAdapter, and pushes them into the
 * search field, refresh layout and result list. Clicks on the cancel text come back through
 * onIndexClick to finish the view model, and the loading-state callback comes back through create
 * to refresh the paging adapter. The list and the LiveData are observed, while plain fields of the
 * view model are read only on rebind.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.generated.callback.IndexedClickListener;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.AllPatientViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel;
import com.drasazo.veldafen.util.UiUtil;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityPatientSearchBindingImpl extends ActivityPatientSearchBinding implements IndexedClickListener.ClickHandler, IndexedSupplier.IndexedFactory {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 5 and 6 of the seven-slot
        // array filled by mapBindings. Slots 0 to 4 hold the tagged root, search field, cancel
        // text, refresh layout and result list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_fl, 5);
        sViewsWithIds.put(R.id.patient_name_del_iv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> textCallback;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // all bits set: every binding is pending until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityPatientSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the result list and slot 1 for
        // the page-state LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The binding tags used to locate views are cleared once the array has been unpacked into
        // fields.
        this.cancelText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.resultList.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        this.textCallback = new IndexedSupplier(this, 2);
        // Schedules the first full bind, and invalidateAll replaces the initial all-ones flags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask tested in executeBindings (0xa, 0xc, 0xd)
                // includes it. A full invalidate therefore reruns every block, including the
                // one-time RecyclerView and click setup that tests 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData or list change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 76 and 162 select pageState and viewModel. Any other id returns false, so
        // the caller can tell that the variable does not belong to this layout.
        if (76 == variableId) {
            setPageState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> PageState) {
        // Registering under local id 1 moves the LiveData observer from any previous instance to
        // this one, or removes it when the value is null. Later value changes then arrive through
        // onFieldChange case 1.
        updateLiveDataRegistration(1, PageState);
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientSearchViewModel ViewModel) {
        // No observer is registered here. Later changes to currentTab or allViewModel on the same
        // instance reach the views only when setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used with updateRegistration(0, …) and
        // updateLiveDataRegistration(1, …); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllViewModelItemBinding((ObservableList<AllPatientItemViewModel>) object, fieldId);
            case 1 :
                return onChangePageState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAllViewModelItemBinding(ObservableList<AllPatientItemViewModel> ViewModelAllViewModelItemBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageState(androidx.lifecycle.MutableLiveData<java.lang.Integer> PageState, int fieldId) {
        // Follows the same rule for the page-state LiveData, setting bit 0x2 so that only the
        // loading-state binding reruns.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every step of this pass sees the same
        // instances.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageState = mPageState;
        PatientSearchViewModel viewModel = mViewModel;
        java.lang.Integer nullablePageStateGetValue = null;
        int viewModelCurrentTab = 0;
        boolean ifViewModelCurrentTabEq1 = false;
        java.lang.String ifViewModelCurrentTabEq1At = null;
        ItemBinding<AllPatientItemViewModel> viewModelAllViewModelItemBinding = null;
        ObservableList<AllPatientItemViewModel> viewModelAllViewModelPageAdapterObservableList = null;
        ListScene viewModelAllViewModelPageAdapter = null;
        AllPatientViewModel viewModelAllViewModel = null;
        int ifViewModelCurrentTabEq1GoneVisible = 0;

        // Mask 0xa means page state (0x2) or full invalidate (0x8). A null LiveData leaves the
        // value null for bindLoadingState.
        if ((dirtyFlags & 0xaL) != 0) {
                if (pageState != null) {
                    nullablePageStateGetValue = pageState.getValue();
                }
        }
        // Mask 0xd covers a list change (0x1), a new view model (0x4) and a full invalidate (0x8).
        // Any null link in viewModel → allViewModel → pageAdapter leaves the list null, and a null
        // allViewModel also leaves the item binding null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelAllViewModel = viewModel.allViewModel;
                }
                if (viewModelAllViewModel != null) {
                    viewModelAllViewModelPageAdapter = viewModelAllViewModel.pageAdapter;
                    viewModelAllViewModelItemBinding = viewModelAllViewModel.itemBinding;
                }

                if (viewModelAllViewModelPageAdapter != null) {
                    viewModelAllViewModelPageAdapterObservableList = viewModelAllViewModelPageAdapter.getObservableList();
                }
                // Registering under id 0 moves the list listener to the current observable list,
                // or drops it when the list is null, so inserts and removals in that list set bit
                // 0x1.
                updateRegistration(0, viewModelAllViewModelPageAdapterObservableList);

            // Values that depend on the tab are recomputed only for a new view model or a full
            // invalidate, not for list changes. For example, currentTab 1 yields GONE and the
            // first hint, while 0 or a null view model yields VISIBLE and the second hint.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelCurrentTab = viewModel.currentTab;
                }
                ifViewModelCurrentTabEq1 = (viewModelCurrentTab) == (1);
                if((dirtyFlags & 0xcL) != 0) {
                    if(ifViewModelCurrentTabEq1) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }

                ifViewModelCurrentTabEq1At = ((ifViewModelCurrentTabEq1) ? ("在今日就诊中搜索") : ("搜索患者"));
                ifViewModelCurrentTabEq1GoneVisible = ((ifViewModelCurrentTabEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // One-time setup: the cancel click listener, a linear layout manager, a divider 1 dp high
        // converted to pixels for the current display, and no item animator.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelText.setOnClickListener(clickListener);
            ViewAdapter.setLayoutManager(this.resultList, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.resultList, RecyclerViewDecorations.divider(UiUtil.dpToPx(getRoot().getContext(), 1.0F)));
            ViewAdapter.setItemAnimator(this.resultList, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshLayout.setVisibility(ifViewModelCurrentTabEq1GoneVisible);
            this.searchEdit.setHint(ifViewModelCurrentTabEq1At);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // textCallback lets the loading-state adapter call back into create, which refreshes
            // the paging adapter.
            MultiStateAdapter.bindLoadingState(this.refreshLayout, nullablePageStateGetValue, textCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelAllViewModelItemBinding, viewModelAllViewModelPageAdapterObservableList, null, null, null, null);
        }
    }
    @Override
    public final Unit create(int index) {
        // Each link of viewModel → allViewModel → pageAdapter is checked, and a null link ends the
        // call with no effect. Every path returns null.
        PatientSearchViewModel vm = mViewModel;
        if (vm == null) {
            return null;
        }
        AllPatientViewModel allViewModel = vm.allViewModel;
        if (allViewModel == null) {
            return null;
        }
        RefreshPagingAdapter<AllPatientViewModel, AllPatientItemViewModel, HisPatientListVosDTO> scene = allViewModel.pageAdapter;
        if (scene == null) {
            return null;
        }
        scene.refreshData(null);
        return null;
    }
    @Override
    public final void onIndexClick(int sourceIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel viewModel = mViewModel;
        // A click that arrives with no view model bound is ignored.
        if (viewModel != null) {
            viewModel.finish();
        }
    }
}
