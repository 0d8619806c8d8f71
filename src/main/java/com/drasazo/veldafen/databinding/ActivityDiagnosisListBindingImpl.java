/*
 * Binds the diagnosis-list layout: the patient info header gets the view model's
 * PatientInfoViewModel, and the RecyclerView gets an adapter built from the view model's
 * itemBinding and the observable list from viewModel.adapter. That list also drives the
 * empty-state visibility of the list container. The list is watched through local field slot 0, so
 * list changes mark bit 0x1 dirty. A new view model marks 0x2, and a full invalidation marks 0x4.
 * The layout manager, spacing and item animator are applied only on a full invalidation.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityDiagnosisListBindingImpl extends ActivityDiagnosisListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_diagnosis_list_toolbar, 4);
        sViewsWithIds.put(R.id.activity_diagnosis_list_smart_refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiagnosisListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root in slot 0, the tagged patient view, RecyclerView and list
        // container in slots 1 to 3, and the id-listed toolbar and refresh layout in slots 4 and
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the observable slot registered for the item list.
        // The casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.patientInfoView.setTag(null);
        this.recyclerView.setTag(null);
        this.listContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which is the only bit that runs the RecyclerView setup branch, so the
        // first pass configures it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 162 is the only accepted id and matches the property id notified in
        // setViewModel.
        if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns both the adapter and the patient-info branches, but not the
            // RecyclerView setup, whose mask is 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for the adapter's observable list in
                // executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2> ViewModelItems, int fieldId) {
        // ObservableList changes reach this method with fieldId 0; any other id returns false and
        // leaves the binding clean.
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
        // Snapshots and clears the flags under the lock, so a list change during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2> viewModelItemBinding = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel viewModelPatientInfoViewModel = null;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.DiagnosisItemViewModel2> viewModelItems = null;
        com.drasazo.veldafen.module.patient.viewmodel.DiagnosisListViewModel viewModel = this.viewModel;
        com.veldafen.mvvm.scene.impl.ListScene viewModelDataListScene = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // The item binding and the ListScene are both read from the view model; a null
                    // view model leaves them null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelDataListScene = viewModel.adapter;
                    }


                    // When the ListScene is null, the item list stays null.
                    if (viewModelDataListScene != null) {
                        // read viewModel.adapter.getObservableList()
                        viewModelItems = viewModelDataListScene.getObservableList();
                    }
                    // Moves the list listener in slot 0 to the current list, or drops it when the
                    // list is null; later list changes depend on this registration.
                    updateRegistration(0, viewModelItems);
            }
            // A list-only change (0x1) skips this branch. For example, 0x1 & 0x6 = 0, so the
            // header keeps its model.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patientInfoViewModel
                        viewModelPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfoViewModel);
        }
        // Runs only on a full invalidation. A new view model (0x2) or a list change (0x1) does not
        // reapply the layout manager, the 12 dp spacing or the null animator.
        if ((dirtyFlags & 0x4L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.addItemDecoration(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.spacing(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 12f)));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a list change refreshes both the adapter and the
            // empty-state visibility; null values pass through when the view model is absent.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            com.drasazo.veldafen.binding.RecyclerViewBindings.setEmptyVisibility(this.listContainer, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
