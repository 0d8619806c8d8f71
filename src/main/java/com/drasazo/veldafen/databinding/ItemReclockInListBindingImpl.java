/*
 * Fills one list row from a ReClockInRecordRespBean: exception type, create time, supplement card
 * date and leave reason with fixed prefixes, the shift with a colon prefix, approval status, and a
 * select icon. setRecord or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the lock, reads every record field at once,
 * builds the derived strings, drawable and visibility, and writes all seven bound views together.
 * titleView, titleLayout and contentLayout are found by id only and get no values.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ItemReclockInListBindingImpl extends ItemReclockInListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots: contentLayout at 8,
        // titleLayout at 9, titleView at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reClock_in_rl, 8);
        sViewsWithIds.put(R.id.reClock_in_list_title_rl, 9);
        sViewsWithIds.put(R.id.reClock_in_list_title, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReclockInListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the seven tagged views at 1 to 7, and the three id-only
        // views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReclockInListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is exceptionView, 3 createTimeView, 4 supplementDateView, 7 leaveReasonView, 5
        // shiftView, 2 statusView and 1 iconView; the order must stay in line with the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only views that were found by tag are cleared here; the three id-only views keep their
        // tags.
        this.mboundView0.setTag(null);
        this.exceptionView.setTag(null);
        this.createTimeView.setTag(null);
        this.supplementDateView.setTag(null);
        this.leaveReasonView.setTag(null);
        this.shiftView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Runs a first pass even without a record, so a fresh row shows the null-record state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; it still passes the 0x3 test, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id sets the record; other ids return false and change nothing.
        if (126 == variableId) {
            setRecord((com.drasazo.veldafen.bean.ReClockInRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.drasazo.veldafen.bean.ReClockInRecordRespBean Record) {
        // The field is written before the flag so the rebind requested below reads the new record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports only the swap of the record itself; later changes inside the record are not
        // observed.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setRecord during the pass
            // schedules a fresh one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String recordCreateTime = null;
        java.lang.String recordSupplementCardDate = null;
        java.lang.String recordShiftName = null;
        java.lang.String recordLeaveReason = null;
        java.lang.String stringFormatAndroidStringReclockInLeaveReasonRecordLeaveReason = null;
        int recordExceptionType = 0;
        java.lang.String stringFormatAndroidStringReclockInScheduleDateRecordSupplementCardDate = null;
        // Holds the icon's visibility, computed from batchApprove only; status plays no part.
        int androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseViewVISIBLEViewGONRecordStatus = 0;
        // Read once so every value in this pass comes from the same record.
        com.drasazo.veldafen.bean.ReClockInRecordRespBean record = mRecord;
        int androidxDatabindingViewDataBindingSafeUnboxRecordStatusInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalse = false;
        // Holds the colon-prefixed shift name; batchApprove plays no part in it.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseAndroidShiftLabelRecordShiftName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalse = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalseJavaLangObjectNullAppCompatResourcesGetDrawableIconViewGetContextRSvgSelectGreenAppCompatResourcesGetDrawableIconViewGetContextRDrawableSvgUnselected = null;

        // A new record (0x1) or invalidateAll (0x2) recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the defaults stand: exception type 0, status 0, selected and
                // batchApprove false, and all strings null.
                if (record != null) {
                    // read record.exceptionType
                    recordExceptionType = record.getExceptionType();
                    // read record.selected
                    androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalse = record.getSelected();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.status
                    androidxDatabindingViewDataBindingSafeUnboxRecordStatusInt0 = record.getStatus();
                    // read record.supplementCardDate
                    recordSupplementCardDate = record.getSupplementCardDate();
                    // read record.shiftName
                    recordShiftName = record.getShiftName();
                    // read record.leaveReason
                    recordLeaveReason = record.getLeaveReason();
                    // read record.batchApprove
                    androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalse = record.getBatchApprove();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }




                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read record.selected ? @drawable/svg_select_green : @drawable/svg_unselect
            androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalseJavaLangObjectNullAppCompatResourcesGetDrawableIconViewGetContextRSvgSelectGreenAppCompatResourcesGetDrawableIconViewGetContextRDrawableSvgUnselected = ((androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.svg_select_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.svg_unselect)));
            // read ("补卡日期：") + (record.supplementCardDate)
            stringFormatAndroidStringReclockInScheduleDateRecordSupplementCardDate = ("补卡日期：") + (recordSupplementCardDate);
            // read ("：") + (record.shiftName)
            androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseAndroidShiftLabelRecordShiftName = ("：") + (recordShiftName);
            // read ("补卡原因：") + (record.leaveReason)
            stringFormatAndroidStringReclockInLeaveReasonRecordLeaveReason = ("补卡原因：") + (recordLeaveReason);
            // read record.batchApprove ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseViewVISIBLEViewGONRecordStatus = ((androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Java string concatenation turns a null field into the text null, so a record missing its
        // supplement card date shows the fixed prefix followed by null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The exception type and status go to ApproveBindingAdapter as raw ints, and the
            // create time goes to TimeHintBindAdapter.bindHintTime as a string; those methods
            // decide how each one is shown.
            com.drasazo.veldafen.binding.ApproveBindingAdapter.bindUnusualAttendanceType(this.exceptionView, recordExceptionType);
            com.drasazo.veldafen.binding.TimeHintBindAdapter.bindHintTime(this.createTimeView, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplementDateView, stringFormatAndroidStringReclockInScheduleDateRecordSupplementCardDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReasonView, stringFormatAndroidStringReclockInLeaveReasonRecordLeaveReason);
            // The shift text arrives already prefixed with the colon, so a shift name "Early" is
            // passed as "：Early" together with 4 and the fixed label.
            com.drasazo.veldafen.binding.ScaleTextBindings.bindScaleText(this.shiftView, 4, "班次", androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseAndroidShiftLabelRecordShiftName);
            com.drasazo.veldafen.binding.ApproveBindingAdapter.bindApproveState(this.statusView, androidxDatabindingViewDataBindingSafeUnboxRecordStatusInt0);
            // The drawable follows selected (svg_select_green or svg_unselect) while visibility
            // follows batchApprove, so outside batch approval the icon is hidden whatever its
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, androidxDatabindingViewDataBindingSafeUnboxRecordSelectedBooleanFalseJavaLangObjectNullAppCompatResourcesGetDrawableIconViewGetContextRSvgSelectGreenAppCompatResourcesGetDrawableIconViewGetContextRDrawableSvgUnselected);
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRecordBatchApproveBooleanFalseViewVISIBLEViewGONRecordStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): invalidateAll
        flags 2-3 (0x4L, 0x8L): branches of record.selected
        flags 4-5 (0x10L, 0x20L): branches of record.batchApprove
    flag mapping end*/
}
