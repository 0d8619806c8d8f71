/*
 * Binds layout_patient_tag to a PatientTagViewModel: a RecyclerView shows the view model's
 * observable tag list through its item binding, and textView runs the view model's click command.
 * setViewModel and changes to the observed list set dirty bits (list 0x1, view model 0x2, full
 * invalidate 0x4) and request a rebind. executeBindings then updates only the views those bits
 * affect. The layout manager and item decoration are set only on a full invalidate, such as the
 * one the constructor requests.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.ViewAdapter;
import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.binding.RecyclerViewBindings;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTagItemViewModel;
import com.drasazo.veldafen.module.patient.viewmodel.PatientTagViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class LayoutPatientTagBindingImpl extends LayoutPatientTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;

    public LayoutPatientTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root at 0, the text view at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPatientTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used only by the tag list registration.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 passes every mask in executeBindings, so all views are set up
                // again.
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
        // Only variable id 162 is accepted; any other id returns false.
        if (162 == variableId) {
            setViewModel((PatientTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientTagViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both the 0x7 and 0x6 masks, so a new view model rebinds the adapter
            // and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds an ObservableList of PatientTagItemViewModel, matching the
                // registration in executeBindings.
                return onChangeViewModelTagList((ObservableList<PatientTagItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in mask 0x7 but not in mask 0x6, so a list change re-sets the adapter without
     * touching the click command.
     */
    private boolean onChangeViewModelTagList(ObservableList<PatientTagItemViewModel> ViewModelTagList, int fieldId) {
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<PatientTagItemViewModel> viewModelTagList = null;
        PatientTagViewModel viewModel = this.viewModel;
        ItemBinding<PatientTagItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelClickCommand = null;

        // Any dirty bit re-reads the list and item binding; with no view model, both stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTagList = viewModel.getTagList();
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Re-registering moves the list listener to the current list; null removes it.
                updateRegistration(0, viewModelTagList);
                // Example: a list-only change has dirtyFlags 0x1, which fails 0x6, so the command
                // is not fetched.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This runs only on bit 0x4, so a new view model or list keeps the existing layout
                // manager and decoration.
                ViewAdapter.setLayoutManager(this.mboundView2, RecyclerViewBindings.flexLayoutManagerFactory(0, 1));
                ViewAdapter.setItemDecoration(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The item binding and list are passed together each time either may have changed;
                // the remaining adapter options are left null.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelTagList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // textView is bound to the current command, which is null when there is no view
                // model.
                ViewBindingAdapter2.onClickCommand(this.textView, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
