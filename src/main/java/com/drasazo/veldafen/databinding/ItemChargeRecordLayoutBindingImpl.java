/*
 * Binds one charge record to a row layout. setRecord stores the bean and marks it dirty, and
 * executeBindings later reads the bean's fields, formats them into display strings and pushes them
 * into six text views through the project's binding adapters and the standard TextView adapter.
 * The setters and the binding pass share only the dirty-flag long, guarded by synchronized(this):
 * bit 0x1 means the record changed and bit 0x2 means everything must be rebound. The constructor
 * maps the views and then calls invalidateAll, so the first pass always runs.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;

public class ItemChargeRecordLayoutBindingImpl extends ItemChargeRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no binding expression. mapBindings stores each one at the
        // given index (7, 8 or 9) of the ten-slot bindings array, so the constructor can hand them
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.charge_detail_rl, 7);
        sViewsWithIds.put(R.id.see_detail_rl, 8);
        sViewsWithIds.put(R.id.charge_detail_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChargeRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the number of slots, indexes 0 through 9, that the private constructor reads from
        // the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChargeRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields; none are registered, which is why
        // onFieldChange returns false. The array slots are passed in the parameter order of the
        // superclass constructor, not in numeric order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are reset to null on the views that receive values, once mapping has located them;
        // the three id-only views are not touched here.
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientText.setTag(null);
        this.remarkText.setTag(null);
        // invalidateAll comes last, so the first scheduled rebind sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just the
                // full-rebind bit, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings copies and clears the flags,
            // including the full-rebind bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setRecord also notifies with is accepted. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (24 == variableId) {
            setRecord((com.drasazo.veldafen.bean.ChargeRecordRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.drasazo.veldafen.bean.ChargeRecordRespBean Record) {
        // A null record is accepted; executeBindings then leaves every read field null and unboxes
        // both statuses to 0.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can be folded into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter called during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double recordArrears = null;
        com.drasazo.veldafen.bean.ChargeRecordRespBean record = mRecord;
        java.lang.Integer recordBillStatus = null;
        java.lang.String recordClinicShortName = null;
        java.lang.String recordBillNo = null;
        java.lang.Double recordTotalAmount = null;
        java.lang.String recordAppointmentTime = null;
        java.lang.Integer recordRefundStatus = null;
        java.lang.String formatRecordTotalAmount = null;
        java.lang.String recordBillNoMyBillNo = null;
        java.lang.String arrearsText = null;
        java.lang.String totalAmountText = null;
        java.lang.String appointmentTimeClinicText = null;
        int recordBillStatusAsZero = 0;
        java.lang.String appointmentTimeYyyyMmDdHhMmSsYyyyMmDdHhMm = null;
        int recordRefundStatusAsZero = 0;
        java.lang.String formatRecordArrears = null;

        // 0x3 covers both a new record (0x1) and a full rebind (0x2); in either case every string
        // is rebuilt from the current record.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the getters are skipped. The text is then built from these
                // values: a totalAmount of 12.5 is formatted with "%.2f" under Locale.CHINA to
                // "12.50" and wrapped in a label prefix and a currency suffix. The appointment
                // time goes through DateUtils from the seconds pattern to the minutes pattern and
                // is followed by the clinic short name in full-width parentheses. safeUnbox turns
                // a null status into 0.
                if (record != null) {
                    // read record.appointmentTime
                    recordAppointmentTime = record.getAppointmentTime();
                    // read record.clinicShortName
                    recordClinicShortName = record.getClinicShortName();
                    // read record.arrears
                    recordArrears = record.getArrears();
                    // read record.totalAmount
                    recordTotalAmount = record.getTotalAmount();
                    // read record.billNo
                    recordBillNo = record.getBillNo();
                    // read record.billStatus
                    recordBillStatus = record.getBillStatus();
                    // read record.refundStatus
                    recordRefundStatus = record.getRefundStatus();
                }


                // read DateUtils.convertDateFormat(record.appointmentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                appointmentTimeYyyyMmDdHhMmSsYyyyMmDdHhMm = com.drasazo.veldafen.util.DateUtils.convertDateFormat(recordAppointmentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                // read String.format(java.util.Locale.CHINA, "%.2f", record.arrears)
                formatRecordArrears = java.lang.String.format(java.util.Locale.CHINA, "%.2f", recordArrears);
                // read String.format(java.util.Locale.CHINA, "%.2f", record.totalAmount)
                formatRecordTotalAmount = java.lang.String.format(java.util.Locale.CHINA, "%.2f", recordTotalAmount);
                // read ("账单编号：") + (record.billNo)
                recordBillNoMyBillNo = ("账单编号：") + (recordBillNo);
                // read ViewDataBinding.safeUnbox(record.billStatus)
                recordBillStatusAsZero = ViewDataBinding.safeUnbox(recordBillStatus);
                // read ViewDataBinding.safeUnbox(record.refundStatus)
                recordRefundStatusAsZero = ViewDataBinding.safeUnbox(recordRefundStatus);


                // read (String.format(java.util.Locale.CHINA, "%.2f", record.arrears)) + ("元")
                arrearsText = (formatRecordArrears) + ("元");
                // read ((("本单收费：") + (String.format(java.util.Locale.CHINA, "%.2f", record.totalAmount))) + ("元"))
                totalAmountText = ((("本单收费：") + (formatRecordTotalAmount)) + ("元"));
                // read (((DateUtils.convertDateFormat(record.appointmentTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) + ("（")) + (record.clinicShortName)) + ("）")
                appointmentTimeClinicText = (((appointmentTimeYyyyMmDdHhMmSsYyyyMmDdHhMm) + ("（")) + (recordClinicShortName)) + ("）");
        }
        // The adapters run under the same mask as the computation, so views are written only when
        // the strings were rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // The arrears text reaches titleText through bindArrearsBillHint, the bill-number
            // label goes to valueText, and the appointment-and-clinic line goes to amountText.
            com.drasazo.veldafen.binding.ChargeRecordBindings.bindArrearsBillHint(this.titleText, arrearsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, recordBillNoMyBillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, appointmentTimeClinicText);
            // Both adapters for statusText and patientText receive the two statuses as plain ints,
            // so a missing status arrives as 0 rather than null.
            com.drasazo.veldafen.binding.ChargeRecordBindings.bindBillStatus(this.statusText, recordBillStatusAsZero, recordRefundStatusAsZero);
            com.drasazo.veldafen.binding.ChargeRecordBindings.bindRefundStatusForRefundTv(this.patientText, recordBillStatusAsZero, recordRefundStatusAsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, totalAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
