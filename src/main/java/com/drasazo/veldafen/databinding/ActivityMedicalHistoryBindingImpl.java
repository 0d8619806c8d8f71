/*
 * Binds the activity_medical_history layout to a MedicalHistoryActivity by wiring its clickHandler
 * onto both the left and the right button. setMedicalHistoryActivity raises bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits and, when 0x1 or the first-bind bit
 * 0x2 is set, reads the handler and passes it to bindClick. Nothing is observed, so later changes
 * inside the activity reach the buttons only when the setter is called again or the binding is
 * invalidated.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityMedicalHistoryBindingImpl extends ActivityMedicalHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_patient_history_title_bar, 3);
        sViewsWithIds.put(R.id.patient_info_rl, 4);
        // Views with ids take slots 3 to 7; the two buttons at slots 1 and 2 are found through
        // their layout tags.
        sViewsWithIds.put(R.id.patient_medical_history_refresh, 5);
        sViewsWithIds.put(R.id.medical_history_rv, 6);
        sViewsWithIds.put(R.id.activity_medical_history_bottom_fl, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMedicalHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root RelativeLayout, 1 the right button and 2 the left button,
        // with the rest mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drasazo.veldafen.widget.PatientInfoView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the tags that located the two buttons; views found by id are left alone.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation rebinds both click handlers.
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
        // Id 2 is the one the setter passes to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setMedicalHistoryActivity((com.drasazo.veldafen.module.patient.MedicalHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicalHistoryActivity(@Nullable com.drasazo.veldafen.module.patient.MedicalHistoryActivity MedicalHistoryActivity) {
        this.mMedicalHistoryActivity = MedicalHistoryActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is no change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during binding leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.patient.MedicalHistoryActivity medicalHistoryActivity = mMedicalHistoryActivity;
        BindingCommand<android.view.View> medicalHistoryActivityClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the handler stays null, and that null is what both buttons
                // receive.
                if (medicalHistoryActivity != null) {
                    // read medicalHistoryActivity.clickHandler
                    medicalHistoryActivityClickHandler = medicalHistoryActivity.clickHandler;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.leftButton, medicalHistoryActivityClickHandler, false, 0);
            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.bindClick(this.rightButton, medicalHistoryActivityClickHandler, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicalHistoryActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
