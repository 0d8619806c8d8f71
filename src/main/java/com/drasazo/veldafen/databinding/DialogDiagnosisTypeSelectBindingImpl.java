/*
 * Binds the diagnosis-type selection dialog to a selected-type LiveData and to a view model's
 * observable list. It pushes these into a FrameLayout's loading state and a RecyclerView's
 * adapter. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and reruns only the sections each bit
 * touches. Local slot 0 holds the view model's list and slot 1 the selected-type LiveData,
 * matching onFieldChange. The click callback built in the constructor is handed to the
 * loading-state binding; create reloads the view model when one is set.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.generated.callback.IndexedSupplier;

public class DialogDiagnosisTypeSelectBindingImpl extends DialogDiagnosisTypeSelectBinding implements IndexedSupplier.IndexedFactory {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the 7-entry bindings array; slots 0 to 2 hold
        // the root, the list container and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.sure_tv, 5);
        sViewsWithIds.put(R.id.search_et, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout listContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback;

    public DialogDiagnosisTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the root's views; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDiagnosisTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: the view model's list (0) and selectedType (1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags on the three slot-held views are cleared once each view is captured.
        this.rootLayout.setTag(null);
        this.listContainer = (android.widget.FrameLayout) bindings[1];
        this.listContainer.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new IndexedSupplier(this, 1);
        // Marks a full rebind, so the first executeBindings also runs the one-time RecyclerView
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), replacing other bits; every mask in executeBindings
                // includes 0x8, so all sections still run.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 and 162 are the same ids these setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (76 == variableId) {
            setSelectedType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (162 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedType(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedType) {
        // Registers the new LiveData in slot 1, replacing any earlier registration there, so later
        // value changes arrive through onSelectedTypeChanged.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) SelectedType);
        this.mSelectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel ViewModel) {
        // The view model itself is not observed, only its list, which executeBindings registers in
        // slot 0 once bit 0x4 triggers a pass.
        this.mViewModel = ViewModel;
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
                return onListChanged((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.ui.DiagnosisTypeItem>) object, fieldId);
            case 1 :
                return onSelectedTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.ui.DiagnosisTypeItem> ViewModelList, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedType, int fieldId) {
        // A value change on the LiveData marks the same bit 0x2 as replacing the LiveData, so both
        // reread the value.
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedType = mSelectedType;
        java.lang.Integer selectedTypeGetValue = null;
        com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.ui.DiagnosisTypeItem> viewModelList = null;

        // 0xa is bit 1 or bit 3, so the selected value is read only when selectedType changed or
        // everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                if (selectedType != null) {
                    // read selectedType.getValue()
                    selectedTypeGetValue = selectedType.getValue();
                }
        }
        // 0xd is bits 0, 2 and 3. For example, setViewModel alone leaves 0x4: this section and the
        // adapter section run, while 0x4 & 0xa = 0 and 0x4 & 0x8 = 0 skip the loading state and
        // the one-time setup.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getList()
                    viewModelList = viewModel.getList();
                    // read viewModel.getItemBinding()
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Re-registers even when viewModel is null, which stops observing any old list;
                // with a list, later list changes set bit 0x1.
                updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // selectedTypeGetValue is null when no LiveData is set or it holds no value.
            com.drasazo.veldafen.adapter.MultiStateAdapter.bindLoadingState(this.listContainer, selectedTypeGetValue, clickCallback);
        }
        // Only invalidateAll sets bit 3, so the linear layout manager, the 1dp divider and the
        // null item animator are applied then, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.RecyclerViewDecorations.divider(com.drasazo.veldafen.util.UiUtil.dpToPx(getRoot().getContext(), 1.0F)));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both the item binding and the list are null when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
    }
    @Override
    public final kotlin.Unit create(int sourceId) {
        com.drasazo.veldafen.module.patient.ui.DiagnosisTypeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.reload();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): selectedType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
