/*
 * Binds a labelled group of record images: a caption, an empty-state hint and a RecyclerView whose
 * rows are InspectImageItemViewModel entries. The label observable and the image list are watched
 * as local fields 0 and 1. Their changes, and replacement of the view model, set bits in
 * dirtyFlags, and executeBindings reads and clears those bits to refresh only the affected views.
 * The layout manager and item decoration are applied only on a full invalidation, such as the
 * first bind.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.module.patient.viewmodel.RecordImageParentViewModel;

public class LayoutMedicalRecordImageItemParentBindingImpl extends LayoutMedicalRecordImageItemParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView hintView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Bits: 0x1 label observable, 0x2 image list, 0x4 view model replaced, 0x8 full invalidation;
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;
    public LayoutMedicalRecordImageItemParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped, but only two observables are listened to, which is why
        // super receives 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMedicalRecordImageItemParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[2];
        this.hintView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the label mask 0xd, the list mask 0xe and the layout-manager test,
                // so every view is rebuilt.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is applied; other ids return false and change nothing.
        if (66 == variableId) {
            setViewModel((RecordImageParentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordImageParentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but fails the 0x8 test, so a new view model keeps the existing
            // layout manager.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 is the label observable, 1
        // the image list.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel> Items, int fieldId) {
        // A list notification with fieldId 0 sets bit 0x2, which reruns the hint visibility and
        // the adapter update.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass queue another
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableList<com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel> viewModelItems = null;
        java.lang.String viewModelLabelGetColon = null;
        com.drasazo.veldafen.module.patient.viewmodel.RecordImageParentViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.drasazo.veldafen.module.patient.viewmodel.InspectImageItemViewModel> viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLabel = viewModel.getLabelObservable();
                    }
                    // Registering null when there is no view model drops the listener on the
                    // previous label observable.
                    updateRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        viewModelLabelGet = viewModelLabel.get();
                    }


                    // Java string concatenation turns a null label into "null:", which is what the
                    // caption shows when the model or its label is null.
                    viewModelLabelGetColon = viewModelLabelGet + ":";
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        viewModelItems = viewModel.getImageItems();
                        // The item binding is read but not registered, so a new item binding alone
                        // is picked up only when bit 0x2, 0x4 or 0x8 brings this block around
                        // again.
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(1, viewModelItems);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelLabelGetColon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the same list as the adapter, so the hint and the rows are updated in the
            // same pass.
            com.drasazo.veldafen.binding.RecyclerViewBindings.bindDefaultEmptyVisibility(this.hintView, viewModelItems);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Only a full invalidation reaches here; for example, a label change alone gives flags
        // 0x1, which skips this block and the list block.
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager and the null item decoration are set once per full invalidation,
            // not on every data change.
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.veldafen.mvvm.binding.viewadapter.recyclerview.LayoutManagers.grid(4, 1, false));
            com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setItemDecoration(this.recyclerView, null);
        }
    }
}
