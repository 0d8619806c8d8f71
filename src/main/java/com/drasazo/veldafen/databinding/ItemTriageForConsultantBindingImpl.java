/*
 * Implements the triage item binding by recording changes as bits and applying them in
 * executeBindings. Bit 0x1 marks a new doctor from setDoctor or setVariable, and bit 0x2 marks a
 * full refresh from invalidateAll. Both paths then request a rebind. When the rebind runs, either
 * bit causes the doctor's name, medical type name and delete flag to be read and pushed to the
 * views. After construction, the flag field is read and changed only under the instance lock.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.bean.MultiDoctor;
import com.drasazo.veldafen.binding.CommonBindingAdapters;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;

public class ItemTriageForConsultantBindingImpl extends ItemTriageForConsultantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTriageForConsultantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four views in all and returns them in an array: 0 is the root, 1 the
        // medical type bar, 2 the doctor name bar and 3 the delete tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTriageForConsultantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CommonChooseInfoBar) bindings[2]
            , (CommonChooseInfoBar) bindings[1]
            );
        this.deleteTipText.setTag(null);
        this.doctorNameInfoBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicalTypeInfoBar.setTag(null);
        setRootTag(root);
        // Forces a first binding so the views reflect mDoctor even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value so the 0x3 test in
                // executeBindings sees a change.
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
        // 95 is the generated variable id of "doctor"
        if (95 == variableId) {
            setDoctor((MultiDoctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable MultiDoctor Doctor) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setDoctor arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorDoctorName = null;
        boolean doctorDeleteEnable = false;
        int deleteTipTextAndroidxDatabindingViewsGONEViewVISIBLE = 0;
        java.lang.String doctorMedicalTypeName = null;
        MultiDoctor doctor = mDoctor;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null doctor both names stay null and deleteEnable stays false, so the tip
                // is hidden and the info bars receive null.
                if (doctor != null) {
                    // read doctor.doctorName
                    doctorDoctorName = doctor.getDoctorName();
                    // read doctor.deleteEnable
                    doctorDeleteEnable = doctor.getDeleteEnable();
                    // read doctor.medicalTypeName
                    doctorMedicalTypeName = doctor.getMedicalTypeName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(doctorDeleteEnable) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read doctor.deleteEnable ? View.VISIBLE : View.GONE
                deleteTipTextAndroidxDatabindingViewsGONEViewVISIBLE = ((doctorDeleteEnable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteTipText.setVisibility(deleteTipTextAndroidxDatabindingViewsGONEViewVISIBLE);
            CommonBindingAdapters.bindChooseInfo(this.doctorNameInfoBar, doctorDoctorName);
            CommonBindingAdapters.bindChooseInfo(this.medicalTypeInfoBar, doctorMedicalTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
