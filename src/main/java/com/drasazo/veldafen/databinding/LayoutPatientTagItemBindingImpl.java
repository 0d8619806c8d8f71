/*
 * Binds one patient tag row: the root RelativeLayout runs the item view model's click command and
 * the TextView shows the tag bean's name. Setting the view model or calling invalidateAll raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the command and the name with null checks, and writes both into the views.
 * No observable field is watched, so only a new view model or invalidateAll refreshes the row.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.module.patient.viewmodel.PatientTagItemViewModel;

public class LayoutPatientTagItemBindingImpl extends LayoutPatientTagItemBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutPatientTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 2 bound views into an array: slot 0 is the root
        // and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPatientTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass even before any view model is set; with none set, the text and the
        // click command are both bound to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by flag 1;
                // because executeBindings tests 0x3, that one bit still refreshes both views.
                mDirtyFlags = 0x2L;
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
        // Only variable id 75 is accepted. Any other id returns false so the caller knows the
        // value was not taken, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (75 == variableId) {
            setItemViewModel((PatientTagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable PatientTagItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // OR keeps any pending invalidation bit. notifyPropertyChanged then informs listeners
            // of the bindable, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemViewModelTagBeanTagName = null;
        com.drasazo.veldafen.bean.TagRespBean itemViewModelTagBean = null;
        com.drasazo.veldafen.module.patient.viewmodel.PatientTagItemViewModel itemViewModel = mItemViewModel;
        com.veldafen.mvvm.binding.command.BindingCommand<View> itemViewModelOnClickCommand = null;

        // Example: after setItemViewModel only 0x1 is set, and 0x1 & 0x3 = 1, so the command and
        // the name are read again; with a null view model both stay null and the views are bound
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.onClickCommand
                    itemViewModelOnClickCommand = itemViewModel.onClickCommand;
                    // read itemViewModel.getTagBean()
                    itemViewModelTagBean = itemViewModel.getTagBean();
                }

                if (itemViewModelTagBean != null) {
                    // read itemViewModel.tagBean.tagName
                    itemViewModelTagBeanTagName = itemViewModelTagBean.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindOnClick(this.mboundView0, itemViewModelOnClickCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelTagBeanTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
