/*
 * Pushes a DoctorListRespBean into a triage staff row: name, two counts, reception periods, a
 * check icon and two views filled by DoctorListAdapter helpers. setDoctorListRespBean and
 * invalidateAll record dirty bits while holding the lock on this, then request a rebind.
 * executeBindings later reads and clears those bits and refreshes every bound view in one pass
 * whenever either bit is set. A selected bean switches the check drawable. Empty or missing
 * reception periods are replaced by a fixed fallback string.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChooseTriageStaffBindingImpl extends ItemChooseTriageStaffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // accepting_tv and wait_accepting_tv are found by id rather than by binding tag, and
        // mapBindings places them at indices 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accepting_tv, 8);
        sViewsWithIds.put(R.id.wait_accepting_tv, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChooseTriageStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A ten-slot array: index 0 is the root, indices 1 to 7 are views located by tag, and 8
        // and 9 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChooseTriageStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices map to the base constructor's parameter order. For example, bindings[5]
        // becomes receivingNumTv and bindings[1] becomes checkIv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the views located by tag. acceptingTv and waitAcceptingTv,
        // which were looked up by id, are left as they are.
        this.receivingNumTv.setTag(null);
        this.unReceivedNumTv.setTag(null);
        this.checkIv.setTag(null);
        this.statusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receptionPeriodsTv.setTag(null);
        this.doctorNameTv.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x3 mask treats bit 1 alone as a full
                // refresh.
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
        // 55 is the same id passed to notifyPropertyChanged for doctorListRespBean. Any other id
        // returns false.
        if (55 == variableId) {
            setDoctorListRespBean((com.drasazo.veldafen.bean.DoctorListRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorListRespBean(@Nullable com.drasazo.veldafen.bean.DoctorListRespBean DoctorListRespBean) {
        this.doctorListRespBean = DoctorListRespBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a set that arrives mid-pass marks
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unReceivedNumText = null;
        java.lang.String doctorListRespBeanDoctorName = null;
        java.lang.String receivingNumText = null;
        java.lang.Integer doctorListRespBeanUnReceivedNum = null;
        boolean doctorListRespBeanSelected = false;
        boolean receptionPeriodsEmpty = false;
        java.lang.Integer doctorListRespBeanReceivingNum = null;
        android.graphics.drawable.Drawable checkIvDrawable = null;
        java.lang.String doctorListRespBeanReceptionPeriods = null;
        com.drasazo.veldafen.bean.DoctorListRespBean doctorListRespBean = this.doctorListRespBean;
        java.lang.String receptionPeriodsText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every value keeps its default: counts null, name null,
                // selected false and periods null.
                if (doctorListRespBean != null) {
                    doctorListRespBeanReceptionPeriods = doctorListRespBean.getReceptionPeriods();
                    doctorListRespBeanUnReceivedNum = doctorListRespBean.getUnReceivedNum();
                    doctorListRespBeanDoctorName = doctorListRespBean.getDoctorName();
                    doctorListRespBeanReceivingNum = doctorListRespBean.getReceivingNum();
                    doctorListRespBeanSelected = doctorListRespBean.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorListRespBeanSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // isEmpty is true for both null and a zero-length string, so a null bean and blank
                // periods both end up showing the fallback text.
                receptionPeriodsEmpty = android.text.TextUtils.isEmpty(doctorListRespBeanReceptionPeriods);
                // String concatenation turns the Integer into text. A count of 3 gives "3"
                // followed by the suffix character, while a null count gives "null" followed by
                // it.
                unReceivedNumText = doctorListRespBeanUnReceivedNum + "\u4eba";
                receivingNumText = doctorListRespBeanReceivingNum + "\u4eba";
                // Selected rows get svg_check_primary and all others get svg_uncheck_white, loaded
                // through AppCompatResources with the check icon's own context.
                checkIvDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIv.getContext(),
                        doctorListRespBeanSelected ? R.drawable.svg_check_primary : R.drawable.svg_uncheck_white);
            if((dirtyFlags & 0x3L) != 0) {
                if(receptionPeriodsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to a placeholder when no reception periods are set
                receptionPeriodsText = receptionPeriodsEmpty ? "\u6ca1\u6709\u6392\u73ed\u65f6\u95f4" : doctorListRespBeanReceptionPeriods;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven updates run together whenever bit 0 or bit 1 is set. statusTv and timeTv
            // are handed to DoctorListAdapter methods along with the whole bean, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receivingNumTv, receivingNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReceivedNumTv, unReceivedNumText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIv, checkIvDrawable);
            com.drasazo.veldafen.adapter.DoctorListAdapter.bindOrderDoctorVisibility(this.statusTv, doctorListRespBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receptionPeriodsTv, receptionPeriodsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTv, doctorListRespBeanDoctorName);
            com.drasazo.veldafen.adapter.DoctorListAdapter.bindStaffStatus(this.timeTv, doctorListRespBean);
        }
    }
    // bit 0: doctorListRespBean changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
