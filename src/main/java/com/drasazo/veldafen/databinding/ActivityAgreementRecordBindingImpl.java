/*
 * Drives the agreement-record screen's binding. It maps the layout's views into the parent's
 * fields and records view-model changes in a two-bit dirty word. On a rebind, it passes the view
 * model's patient-info model to the patient info view through PatientInfoBindingAdapters.
 * setViewModel sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings
 * takes and clears the word under the lock before it reads the view model, so a change made during
 * binding raises a fresh flag instead of being lost.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityAgreementRecordBindingImpl extends ActivityAgreementRecordBinding  {

    @SuppressWarnings("unused")
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, the patient info view, are
        // located through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.agreement_record_title_bar, 2);
        sViewsWithIds.put(R.id.agreement_record_holder_fl, 3);
        sViewsWithIds.put(R.id.agreement_record_refresh, 4);
        sViewsWithIds.put(R.id.agreement_record_rv, 5);
    }

    public ActivityAgreementRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the patient info view at 1 and the four ids above at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags the lookup relied on, now that the views are held in fields.
        this.patientInfoView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the view model's variable id; other ids are refused with false.
        if (9 == variableId) {
            setViewModel((com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel ViewModel) {
        // Stores the reference first and then sets 0x1 under the lock, so a rebind already waiting
        // on the flag sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on property 9 of this binding react before the rebind runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means any flag set after this point triggers its
        // own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.viewmodel.AgreementRecordViewModel viewModel = this.viewModel;
        com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel viewModelPatientInfo = null;
        // 0x3 matches either a new view model (0x1) or a full invalidation (0x2). For example,
        // after the constructor's invalidateAll the word is 0x2, and the adapter runs with
        // whatever model is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, the adapter still runs and receives null.
                if (viewModel != null) {
                    viewModelPatientInfo = viewModel.getPatientInfoViewModel();
                }
                com.drasazo.veldafen.binding.PatientInfoBindingAdapters.setPatientInfoModel(this.patientInfoView, viewModelPatientInfo);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
