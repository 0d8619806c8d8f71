/*
 * Binds the medical record screen to a MedicalRecordViewModel and a loading-state LiveData.
 * Setters and change callbacks only set bits in mDirtyFlags: 0x1 for the loading state, 0x2 for
 * the list scene's observable list, 0x4 for a new view model and 0x8 for full invalidation.
 * executeBindings then reads the item binding, list, patient info and current loading value. It
 * uses them to refresh the list adapter, the patient header and the refresh layout's state. The
 * class is also the IndexedFactory behind clickListener, whose create asks the view model's list
 * scene to reload.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldafen.mvvm.scene.impl.ListScene;
import com.drasazo.veldafen.R;


public class ActivityPatientMedicalRecordBindingImpl extends ActivityPatientMedicalRecordBinding  implements com.drasazo.veldafen.generated.callback.IndexedSupplier.IndexedFactory {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar has an id-only mapping. Slots 1 to 3 hold views with expressions and
        // slot 0 the root, hence size 5 for mapBindings.
        sViewsWithIds.put(R.id.activity_patient_record_title_bar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> clickListener;

    public ActivityPatientMedicalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPatientMedicalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watch slots: 0 for the loading LiveData and 1 for the list scene's observable list.
        super(bindingComponent, root, 2
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.recyclerView.setTag(null);
        this.patientInfoView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created once, and source id 1 comes back as sourceId in create. The
        // listener reads this.viewModel when invoked, so later setViewModel calls need no new
        // listener.
        clickListener = new com.drasazo.veldafen.generated.callback.IndexedSupplier(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask used in executeBindings, and on its own it gates the
                // RecyclerView setup.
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
        // 76 and 162 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (76 == variableId) {
            setLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> LoadingState) {
        // Registering first moves the observer from the old LiveData to the new one in slot 0, or
        // drops it for null. ViewDataBinding observes LiveData only once a lifecycle owner has
        // been set on the binding.
        updateLiveDataRegistration(0, LoadingState);
        this.loadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel ViewModel) {
        // Unlike setLoadingState, nothing is registered here; the list gets slot 1 during the next
        // executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onObservableListChanged((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.ConsultationItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObservableListChanged(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.ConsultationItemViewModel> ViewModelListSceneObservableList, int fieldId) {
        // The list slot reports its changes with fieldId 0. That sets 0x2, so the adapter is given
        // the list again.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> loadingState = this.loadingState;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel viewModelPatientInfo = null;
        java.lang.Integer loadingStateGet = null;
        androidx.databinding.ObservableList viewModelListSceneObservableList = null;
        com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel viewModel = this.viewModel;
        ListScene viewModelListScene = null;

        // 0xe covers a list change, a new model or a full invalidation. A null model or null list
        // scene leaves the item binding and list null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.listScene
                    viewModelListScene = viewModel.getListScene();
                }
                if (viewModelListScene != null) {
                    // read viewModel.listScene.observableList
                    viewModelListSceneObservableList = viewModelListScene.getObservableList();
                }
                // Slot 1 follows whichever list the current list scene holds, so replacing the
                // view model also switches the watched list.
                updateRegistration(1, viewModelListSceneObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.patientInfo
                    viewModelPatientInfo = viewModel.getPatientInfo();
                }
        }

        // 0x9 rereads the LiveData's current value; with no LiveData set, null is passed on.
        if ((dirtyFlags & 0x9L) != 0) {

                if (loadingState != null) {
                    // read loadingState.getValue()
                    loadingStateGet = loadingState.getValue();
                }
        }
        // Runs only on a pass that includes invalidateAll, such as the first one the constructor
        // starts. The animator and layout manager are therefore not reset on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.createLayoutManager());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the item binding and list on the RecyclerView through
            // BindingRecyclerViewAdapters, with the remaining adapter arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelListSceneObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfo);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same clickListener object is passed on every loading-state update and reads
            // whichever view model is current when invoked.
            com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.refreshLayout, loadingStateGet, clickListener);
        }
    }
    @Override
    public final kotlin.Unit create(int sourceId) {
        // sourceId is not read, so every source leads to the same refresh. With a null model or
        // null list scene, nothing happens.
        com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            com.drasazo.veldafen.adapter.RefreshPagingAdapter<com.drasazo.veldafen.module.patient.viewmodel.MedicalRecordViewModel, com.drasazo.veldafen.module.patient.viewmodel.ConsultationItemViewModel, com.drasazo.veldafen.bean.HistoricalConsultation> viewModelListScene = viewModel.getListScene();
            if (viewModelListScene != null) {
                // viewModel.listScene.refreshData(null)
                viewModelListScene.refreshData(null);
            }
        }
        // Returns null as the Unit result, so the Function0 caller gets no value.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
