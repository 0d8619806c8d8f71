/*
 * Connects the consult detail layout to its ConsultDetailViewModel and selected-index LiveData,
 * tracking which inputs changed in a bit mask and reapplying only the affected bindings. Setters
 * and field-change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears the mask under the lock and pushes values into the button, patient info view,
 * refresh layout and recycler view. The view model's consultItems list and the LiveData are
 * watched through observer slots 0 and 1, so their later changes also set bits. The create method
 * lets a refresh callback reach the current view model's loadConsults.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;

/**
 * Implements IndexedFactory so that mCallback43 routes back into create on this instance.
 */
public class ActivityConsultDetailBindingImpl extends ActivityConsultDetailBinding implements IndexedSupplier.IndexedFactory {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the title bar's id to bindings slot 5, which the private constructor casts to
        // CommonToolBar.
        sViewsWithIds.put(R.id.activity_consult_detail_title_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback43;

    public ActivityConsultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array and matches slots 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observer slots for consultItems (0) and selectedIndex (1), the two slot
        // ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the view tags that were needed only to find these views during mapping.
        this.confirmButton.setTag(null);
        this.patientInfo.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new IndexedSupplier(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it. Since 0x8 is part of every mask tested in
                // executeBindings (0xa, 0xd, 0xc, 0x8), one rebind reapplies all bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit set by an observed field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 and 109 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (55 == variableId) {
            setSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (109 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedIndex) {
        // Registering before storing moves the observer in slot 1 from the old LiveData to the new
        // one, so later value changes set flag 0x2. Passing null only removes the old
        // registration.
        updateLiveDataRegistration(1, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel ViewModel) {
        // Unlike setSelectedIndex, this setter makes no registration. The consultItems list is
        // registered later, in executeBindings, once flag 0x4 is processed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to schedule a rebind. An unknown slot returns false
        // and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsultItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel2>) object, fieldId);
            case 1 :
                return onChangeSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsultItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel2> ViewModelConsultItems, int fieldId) {
        // Only BR._all marks the list dirty; a change reported with any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedIndex, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedIndex = mSelectedIndex;
        com.veldafen.mvvm.binding.command.BindingCommand<android.view.View> viewModelAddCommand = null;
        androidx.databinding.ObservableList viewModelConsultItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel viewModelGetPatientInfoViewModel = null;
        com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel viewModel = mViewModel;

        // 0xa is 0x2|0x8, so the index is read again when the LiveData changed or on a full
        // rebind. A null LiveData leaves the value null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (selectedIndex != null) {
                    // read selectedIndex.value
                    selectedIndexGetValue = selectedIndex.getValue();
                }
        }
        // 0xd is 0x1|0x4|0x8, so a new view model, a list change or a full rebind re-reads the
        // items and the itemBinding. With a null view model both stay null, and
        // updateRegistration(0, null) drops the old list observer.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.consultItems
                    viewModelConsultItems = viewModel.consultItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }


                // read viewModel.consultItems
                updateRegistration(0, viewModelConsultItems);
        }
        // 0xc is 0x4|0x8, so the command and the patient info model are re-read only when the view
        // model itself is replaced or on a full rebind, not when its list changes.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                    // read viewModel.getPatientInfoViewModel()
                    viewModelGetPatientInfoViewModel = viewModel.getPatientInfoViewModel();
                }
        }
        // Both views are updated together, and with a null view model they receive a null command
        // and a null model.
        if ((dirtyFlags & 0xcL) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter.onClickCommand(this.confirmButton, viewModelAddCommand, false, 0);
            com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfo, viewModelGetPatientInfoViewModel);
        }
        // For example, after setSelectedIndex the mask is 0x2, which matches 0xa but not 0xc or
        // 0xd, so only the refresh layout is rebound.
        if ((dirtyFlags & 0xaL) != 0) {

            // The refresh layout receives mCallback43, whose create calls loadConsults.
            com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.refreshLayout, selectedIndexGetValue, mCallback43);
        }
        // The layout manager and decoration depend on no variable, so they are set only on a full
        // rebind under flag 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagerFactory.create());
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and the list are passed together so the adapter always gets a
            // matching pair; both are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelConsultItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit create(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel viewModel = mViewModel;



        // sourceId is not read. The view model is copied to a local first, so a concurrent
        // setViewModel cannot make it null between the check and the call. With no view model,
        // nothing is loaded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadConsults();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.consultItems
        flag 1 (0x2L): selectedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
