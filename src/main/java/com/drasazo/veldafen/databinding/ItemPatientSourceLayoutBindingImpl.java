/*
 * Keeps the icon and name text of a patient source row in step with one PatientSourceTreeRespBean,
 * showing its medicalSettingName. setPatientSourceTree and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * bean once, and writes visibility, text and colour together. A selected bean shows the icon with
 * common_res_colorPrimary text; an unselected or null bean hides it and uses
 * global_black_FF333333.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemPatientSourceLayoutBindingImpl extends ItemPatientSourceLayoutBinding {

    /**
     * Both stay null because no layouts are included and no view is reached by id alone.
     */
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

    public ItemPatientSourceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of three holds the root at 0, the name text at 1 and the icon at 2, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPatientSourceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        // These tags only served mapBindings in finding the views; setRootTag next ties the root
        // to this binding.
        this.nameText.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even without a bean, leaving a fresh row with the icon hidden
        // and empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags; 0x2 on its own satisfies the 0x3 check in executeBindings,
                // so all views are refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is owed, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and the bean is left unchanged.
        if (114 == variableId) {
            setPatientSourceTree((com.drasazo.veldafen.bean.PatientSourceTreeRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatientSourceTree(@Nullable com.drasazo.veldafen.bean.PatientSourceTreeRespBean PatientSourceTree) {
        // Storing the field before flagging it guarantees the requested rebind sees the new bean.
        this.mPatientSourceTree = PatientSourceTree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the variable swap is reported; changes inside the bean are not observed, as
        // onFieldChange shows.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (local field count 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a set during the pass
            // schedules another one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientSourceTreeMedicalSettingName = null;
        int androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseJavaLangBooleanFalseInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseViewVISIBLEViewGON10 = 0;
        // Read once so the pass uses a single bean throughout.
        com.drasazo.veldafen.bean.PatientSourceTreeRespBean patientSourceTree = mPatientSourceTree;
        boolean androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalse = false;

        // Either a new bean (0x1) or invalidateAll (0x2) recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean keeps selected false and the name null.
                if (patientSourceTree != null) {
                    // read patientSourceTree.selected
                    androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalse = patientSourceTree.getSelected();
                    // read patientSourceTree.medicalSettingName
                    patientSourceTreeMedicalSettingName = patientSourceTree.getMedicalSettingName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalse) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read patientSourceTree.selected ? @color/common_res_colorPrimary : @color/global_black_FF333333
            androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseJavaLangBooleanFalseInt0 = ((androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalse) ? (getColorFromResource(nameText, R.color.common_res_colorPrimary)) : (getColorFromResource(nameText, R.color.global_black_FF333333)));
            // read patientSourceTree.selected ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseViewVISIBLEViewGON10 = ((androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: selected true with medicalSettingName "Ward 3" shows the icon and writes "Ward
        // 3" in common_res_colorPrimary; selected false hides the icon and uses
        // global_black_FF333333.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseViewVISIBLEViewGON10);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, patientSourceTreeMedicalSettingName);
            this.nameText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPatientSourceTreeSelectedBooleanFalseJavaLangBooleanFalseInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientSourceTree
        flag 1 (0x2L): invalidateAll
        flags 2-5 (0x4L-0x20L): branches of patientSourceTree.selected
    flag mapping end*/
}
