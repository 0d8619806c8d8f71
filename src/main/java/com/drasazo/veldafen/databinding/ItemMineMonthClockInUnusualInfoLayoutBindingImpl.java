/*
 * Binds one unusual-attendance record to a row of two text views. setUnusualAttendance, or
 * setVariable with id 74, stores the record, marks it dirty and requests a rebind; executeBindings
 * later reads the record's status, exception type and date-time and writes text and color into the
 * views. The setters and executeBindings share a long of dirty bits, guarded by synchronizing on
 * the binding: bit 0x1 means the record changed and bit 0x2 means everything must be redrawn. No
 * observable fields are registered, so edits inside the record show only after the record is set
 * again or the binding is invalidated.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drasazo.veldafen.bean.StaffMonthUnusualAttendanceListRespBean;

import app.constants.ClinicDisplayUtils;

public class ItemMineMonthClockInUnusualInfoLayoutBindingImpl extends ItemMineMonthClockInUnusualInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemMineMonthClockInUnusualInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 3 views indexed by
        // binding position. There are no includes and no id-only views, so index 0 is the root and
        // indexes 1 and 2 are the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // it's PRIVATE
    private ItemMineMonthClockInUnusualInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no local fields. bindings[2]
        // becomes timeTv and bindings[1] becomes infoTv, following the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding-position markers the layout carries for lookup, so
        // the bound views keep no leftover tag.
        this.rootLayout.setTag(null);
        this.timeTv.setTag(null);
        this.infoTv.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass fills every view even before any record
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. That is harmless because 0x2
                // alone already passes the 0x3 test in executeBindings.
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
        // Only this one variable id is accepted. Any other id returns false without touching
        // state, which tells the caller that this layout has no such variable.
        if (74 == variableId) {
            setUnusualAttendance((StaffMonthUnusualAttendanceListRespBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnusualAttendance(@Nullable StaffMonthUnusualAttendanceListRespBean UnusualAttendance) {
        this.unusualAttendance = UnusualAttendance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself under the same id that setVariable accepts,
        // then schedules the rebind that will consume bit 0x1.
        notifyPropertyChanged(74);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being written therefore sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        StaffMonthUnusualAttendanceListRespBean unusualAttendance = this.unusualAttendance;
        String unusualAttendanceExpStatusColor2UnusalInfoTvJavaLangObjectNullInfoTvUnusualAttendanceExpStatusColor2UnusalInfoTv1 = null;
        int unusualAttendanceExpStatusColor = 0;
        String unusualAttendanceExpTypeTime2AttendanceRecordTextUnusualAttendanceExpTypeUnusualAttendanceExpDateTime = null;
        Integer unusualAttendanceExpStatus = null;
        String unusualAttendanceExpDateTime = null;
        Integer unusualAttendanceExpType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the three locals stay null. safeUnbox turns the null Integers
                // into 0, so the helper calls below still run with status 0, type 0 and a null
                // date-time.
                if (unusualAttendance != null) {
                    // read unusualAttendance.expDateTime
                    unusualAttendanceExpDateTime = unusualAttendance.getExpDateTime();
                    // read unusualAttendance.expStatus
                    unusualAttendanceExpStatus = unusualAttendance.getExpStatus();
                    // read unusualAttendance.exceptionType
                    unusualAttendanceExpType = unusualAttendance.getExceptionType();
                }
            // read ClinicDisplayUtils.getProcessStateColor(expStatus)
            unusualAttendanceExpStatusColor = ClinicDisplayUtils.getProcessStateColor(ViewDataBinding.safeUnbox(unusualAttendanceExpStatus));
            // read ClinicDisplayUtils.getProcessStateText(expStatus)
            unusualAttendanceExpStatusColor2UnusalInfoTvJavaLangObjectNullInfoTvUnusualAttendanceExpStatusColor2UnusalInfoTv1 = ClinicDisplayUtils.getProcessStateText(ViewDataBinding.safeUnbox(unusualAttendanceExpStatus));
            // read ClinicDisplayUtils.getAttendanceRecordText(exceptionType, expDateTime)
            unusualAttendanceExpTypeTime2AttendanceRecordTextUnusualAttendanceExpTypeUnusualAttendanceExpDateTime = ClinicDisplayUtils.getAttendanceRecordText(ViewDataBinding.safeUnbox(unusualAttendanceExpType), unusualAttendanceExpDateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // timeTv receives the process-state text and its matching color, while infoTv receives
            // the text built from the exception type and date-time.
            TextViewBindingAdapter.setText(this.timeTv, unusualAttendanceExpStatusColor2UnusalInfoTvJavaLangObjectNullInfoTvUnusualAttendanceExpStatusColor2UnusalInfoTv1);
            this.timeTv.setTextColor(unusualAttendanceExpStatusColor);
            TextViewBindingAdapter.setText(this.infoTv, unusualAttendanceExpTypeTime2AttendanceRecordTextUnusualAttendanceExpTypeUnusualAttendanceExpDateTime);
        }
    }


}
