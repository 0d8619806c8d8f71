/*
 * Keeps the icon and name text of a patient source detail row in step with one
 * PatientSourceDetailRespBean. Setting the bean or invalidating puts a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the bean's name and selected flag, and writes all three view properties in one pass. A
 * selected bean shows the icon and colours the name with common_res_colorPrimary; an unselected or
 * null bean hides the icon with GONE and uses global_black_FF333333.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemPatientSourceDetailLayoutBindingImpl extends ItemPatientSourceDetailLayoutBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views that are found by id
     * alone.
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

    public ItemPatientSourceDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns three views, the root at index 0, the name text
        // at 1 and the icon at 2, which the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPatientSourceDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no bean is ever set, so a fresh row shows the null-bean
        // state: icon hidden, text null, grey-black colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id returns false and leaves the bean as it was.
        if (113 == variableId) {
            setPatientSourceDetail((com.drasazo.veldafen.bean.PatientSourceDetailRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatientSourceDetail(@Nullable com.drasazo.veldafen.bean.PatientSourceDetailRespBean PatientSourceDetail) {
        // The field is written before the flag so the rebind requested below reads the new bean.
        this.mPatientSourceDetail = PatientSourceDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable itself changed; later changes inside
        // the bean are not watched, since onFieldChange ignores them.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for observation, so there is no
        // field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseJavaLangBooleanFalseInt0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseViewVISIBLEViewGON10 = 0;
        java.lang.String patientSourceDetailName = null;
        // The bean is read once into a local so the whole pass works from one object even if the
        // setter runs meanwhile.
        com.drasazo.veldafen.bean.PatientSourceDetailRespBean patientSourceDetail = mPatientSourceDetail;
        boolean androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalse = false;

        // True when the bean was set (0x1) or everything was invalidated (0x2); in either case all
        // three properties are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the defaults in place: selected false and name null.
                if (patientSourceDetail != null) {
                    // read patientSourceDetail.selected
                    androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalse = patientSourceDetail.getSelected();
                    // read patientSourceDetail.name
                    patientSourceDetailName = patientSourceDetail.getName();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalse) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read patientSourceDetail.selected ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseViewVISIBLEViewGON10 = ((androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read patientSourceDetail.selected ? @color/common_res_colorPrimary : @color/global_black_FF333333
            androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseJavaLangBooleanFalseInt0 = ((androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalse) ? (getColorFromResource(nameText, R.color.common_res_colorPrimary)) : (getColorFromResource(nameText, R.color.global_black_FF333333)));
        }
        // Example: a bean with selected true and name "Clinic A" shows the icon, sets the text to
        // "Clinic A" and colours it common_res_colorPrimary; a null bean hides the icon, sets null
        // text and uses global_black_FF333333.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseViewVISIBLEViewGON10);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, avoiding a needless text reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, patientSourceDetailName);
            this.nameText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxPatientSourceDetailSelectedBooleanFalseJavaLangBooleanFalseInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patientSourceDetail
        flag 1 (0x2L): invalidateAll
        flags 2-5 (0x4L-0x20L): branches of patientSourceDetail.selected
    flag mapping end*/
}
