/*
 * Binds a patient disposition list screen to a DispositionListViewModel and a page index LiveData.
 * Setters and the observed-field callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes just the affected values onto the
 * patient info view, the recycler view and the refresh layout. Bit 0x1 is the page index, 0x2 the
 * paging adapter's item list, 0x4 the view model and 0x8 the one-time setup. The refresh layout's
 * callback comes back through create, which asks the paging adapter to reload.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations;
import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;
import com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.UiUtil;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements IndexedFactory so that mCallback1, built around this instance with id 1, can lead
 * back into create.
 */
public class ActivityMedicalDispositionListBindingImpl extends ActivityMedicalDispositionListBinding implements IndexedSupplier.IndexedFactory {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is found by resource id and placed at slot 4 of the bindings array;
        // the other views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_medical_disposition_list_title_bar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Handed to MultiStateAdapter.bindLoadingState as the refresh layout's callback; the work it
     * triggers is done in create.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback1;

    public ActivityMedicalDispositionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the patient info view, 2 the refresh layout, 3
        // the recycler view and 4 the title bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalDispositionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the page index LiveData and
        // slot 1 the adapter's item list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the binding tags by which mapBindings located these views; the title bar, found
        // by id, is left untouched.
        this.patientInfo.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
        // Schedules the first full bind; until then mDirtyFlags still holds its all-ones starting
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, and 0x8 alone is enough: 0x8 & 0x9, 0x8 & 0xe and
                // 0x8 & 0xc are all non-zero, so every block in executeBindings runs.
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
        // The ids are the ones the setters pass to notifyPropertyChanged; an unknown id changes
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (76 == variableId) {
            setPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> PageIndex) {
        // Moves observation in slot 0 to the new LiveData, so later value changes reach
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, PageIndex);
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel ViewModel) {
        // The view model itself is not observed; only the item list taken from it is registered,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies within masks 0xe and 0xc, so the item binding, the item list and the
            // patient info are all read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations, 0 from setPageIndex and 1 from executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the page index dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2> ListItems, int fieldId) {
        // Same rule for the item list, raising bit 0x2 so the adapter binding is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mViewModel at call time, so the callback follows whichever view model is current; with
     * no view model or no adapter it does nothing, and it returns null in every case.
     */
    @Override
    public final Unit create(int p0) {
        // Trigger Callback 1
        DispositionListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            RefreshPagingAdapter<DispositionListViewModel, PatientDisposalItemViewModel2, DisposalVo> adapter = viewModel.getPagingAdapter();
            if (adapter != null) {
                adapter.refreshData(null);
            }
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock before any view work, so a change arriving
        // mid-bind sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> pageIndex = mPageIndex;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.PatientDisposalItemViewModel2> listItems = null;
        java.lang.Integer pageIndexGetValue = null;
        PatientInfoViewModel viewModelPatientInfo = null;
        com.drasazo.veldafen.module.patient.viewmodel.DispositionListViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        ListScene viewModelPagingAdapter = null;

        // Example: after setPageIndex only 0x1 is set; 0x1 & 0x9 is non-zero but 0x1 & 0xe and 0x1
        // & 0xc are zero, so only the loading state is rebound.
        if ((dirtyFlags & 0x9L) != 0) {



                if (pageIndex != null) {
                    // read pageIndex.getValue()
                    pageIndexGetValue = pageIndex.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.getPagingAdapter()
                    viewModelPagingAdapter = viewModel.getPagingAdapter();
                }


                if (viewModelPagingAdapter != null) {
                    // read viewModel.getPagingAdapter().getObservableList()
                    listItems = viewModelPagingAdapter.getObservableList();
                }
            // Re-points slot 1 at the current list even when it is null, so after a view model
            // swap the old list's changes no longer raise bit 0x2.
            updateRegistration(1, listItems);
        }
        // Values are gathered here and applied in the matching check below, so every read finishes
        // before any view is touched.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPatientInfoViewModel()
                    viewModelPatientInfo = viewModel.getPatientInfoViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfo, viewModelPatientInfo);
        }
        // Only an invalidation sets 0x8, so the null animator, the linear layout manager and the
        // 12 dp spacing, converted to pixels with the root's context, are applied once per full
        // bind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewAdapter.setItemAnimator(this.recycler, null);
            ViewAdapter.setLayoutManager(this.recycler, LayoutManagers.linear());
            ViewAdapter.setItemDecoration(this.recycler, RecyclerViewDecorations.space(UiUtil.dpToPx(getRoot().getContext(), 12.0F)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, both the item binding and the list reach the adapter as null.
            BindingRecyclerViewAdapters.setAdapter(this.recycler, viewModelItemBinding, listItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // pageIndexGetValue stays null when no page index LiveData is set or when it holds no
            // value.
            MultiStateAdapter.bindLoadingState(this.refreshLayout, pageIndexGetValue, mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageIndex
        flag 1 (0x2L): viewModel.getPagingAdapter().getObservableList()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
