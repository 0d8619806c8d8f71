/*
 * Connects the triage layout to its binding base without any bound expressions. setViewModel only
 * stores the reference, and executeBindings just clears the dirty flags. Views are located once by
 * mapBindings and exposed through the base class fields.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityPatientTriageBindingImpl extends ActivityPatientTriageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the constraint root, and slots 1 and 2 are the title bar and the content
        // container, both found by id.
        sViewsWithIds.put(R.id.patient_triage_title_bar, 1);
        sViewsWithIds.put(R.id.content_fl, 2);
    }
    // all bits set: every binding is pending until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityPatientTriageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPatientTriageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[1]
            );
        // Only the root carries a binding tag, which is cleared here because the other two views
        // were found by id.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks work as pending. With nothing to bind, it is cleared on the
                // next executeBindings.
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
        // Variable id 118 is the view model; any other id returns false.
        if (118 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.PatientTriageViewModel ViewModel) {
        // No dirty bit or rebind is requested, because executeBindings reads nothing from the view
        // model. The reference is only returned by getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done here, and it lets hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
