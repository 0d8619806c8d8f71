/*
 * Provides the concrete binding that fills six attendance statistic items from the clock-in info
 * held in the view model's ObservableField. Three dirty bits start a rebind: 0x1 when the observed
 * field changes, 0x2 when setViewModel runs and 0x4 from invalidateAll. executeBindings registers
 * a listener on the current field and reads the info. It then widens the dirty flags to choose
 * which texts to compute, and writes all six texts together through setTopNum. When the info is
 * null, every item receives an empty string.
 */
package com.drasazo.veldafen.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.StaffMonthClockInInfoRespBean;
import com.drasazo.veldafen.module.attendance.viewmodel.StaffMonthAttendanceViewModel;
import com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView;
import com.drasazo.veldafen.widget.CommonToolBar;

import app.constants.ClinicDisplayUtils;

public class ActivityStaffMonthAttendanceBindingImpl extends ActivityStaffMonthAttendanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take indices 7 to 9; indices 1 to 6 are the tagged statistic items,
        // and index 0 is the root.
        sViewsWithIds.put(R.id.mine_month_statistics_title_bar, 7);
        sViewsWithIds.put(R.id.mine_statistics_ll, 8);
        sViewsWithIds.put(R.id.mine_clock_in_unusual_rv, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityStaffMonthAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root, the six tagged items and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStaffMonthAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared; slot 0 holds the clock-in ObservableField
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AttendanceStatisticsDataItemView) bindings[1]
            , (RecyclerView) bindings[9]
            , (AttendanceStatisticsDataItemView) bindings[2]
            , (AttendanceStatisticsDataItemView) bindings[3]
            , (CommonToolBar) bindings[7]
            , (AttendanceStatisticsDataItemView) bindings[5]
            , (LinearLayout) bindings[8]
            , (AttendanceStatisticsDataItemView) bindings[4]
            , (AttendanceStatisticsDataItemView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags on the root and each tagged item once mapBindings has located
        // them.
        this.expiryItem.setTag(null);
        this.goWorkLateItem.setTag(null);
        this.offWorkLateItem.setTag(null);
        this.cardNumItem.setTag(null);
        this.abnormalItem.setTag(null);
        this.leaveItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 7L mask tested in executeBindings, so a full invalidation
                // recomputes every item.
                mDirtyFlags = 0x4L;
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
        // Only this variable id is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (139 == variableId) {
            setViewModel((StaffMonthAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StaffMonthAttendanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2 before notifying and requesting a rebind, so the scheduled
            // executeBindings sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other id is reported as unhandled.
                return onClockInInfoChanged((ObservableField<StaffMonthClockInInfoRespBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) marks bit 0x1; returning true tells the base class to
     * schedule a rebind.
     */
    private boolean onClockInInfoChanged(ObservableField<StaffMonthClockInInfoRespBean> ViewModelClockInInfo, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock so a change that arrives during binding sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaffMonthAttendanceViewModel viewModel = this.viewModel;
        // Any of bits 0x1, 0x2 and 0x4 means the view model or its field may differ from the last
        // pass.
        long changedFlags = dirtyFlags & 7L;
        CharSequence expiryText = null;
        StaffMonthClockInInfoRespBean clockInInfo;
        boolean clockInInfoMissing;
        if (changedFlags != 0) {
            ObservableField<StaffMonthClockInInfoRespBean> viewModelClockInInfo;
            if (viewModel != null) {
                viewModelClockInInfo = viewModel.getMStaffMonthClockInInfoRespBean();
            } else {
                viewModelClockInInfo = null;
            }
            // Re-registering slot 0 moves the listener to the current field, and a null argument
            // drops the old listener.
            updateRegistration(0, viewModelClockInInfo);
            if (viewModelClockInInfo != null) {
                clockInInfo = viewModelClockInInfo.get();
            } else {
                clockInInfo = null;
            }
            clockInInfoMissing = clockInInfo == null;
            if (changedFlags != 0) {
                // without info only placeholders are needed, otherwise every value is computed
                dirtyFlags |= clockInInfoMissing ? 21840L : 10920L;
            }
        } else {
            clockInInfoMissing = false;
            clockInInfo = null;
        }
        // Example: leaveNum 3 gives "3"; the 0 fallback only applies if the info is null while bit
        // 0x8 is set.
        String leaveNumText = (dirtyFlags & 0x8L) != 0 ? String.valueOf(clockInInfo != null ? clockInInfo.getLeaveNum() : 0) : null;
        String abnormalNumText;
        if ((dirtyFlags & 0x80L) != 0) {
            int goWorkNoNum;
            int offWorkNoNum;
            if (clockInInfo != null) {
                goWorkNoNum = clockInInfo.getGoWorkNoNum();
                offWorkNoNum = clockInInfo.getOffWorkNoNum();
            } else {
                goWorkNoNum = 0;
                offWorkNoNum = 0;
            }
            // Example: goWorkNoNum 2 and offWorkNoNum 1 show "3" in the abnormal item.
            abnormalNumText = String.valueOf(goWorkNoNum + offWorkNoNum);
        } else {
            abnormalNumText = null;
        }
        SpannableStringBuilder expiryBuilder;
        if ((dirtyFlags & 0x200L) != 0) {
            int expDay;
            int noExpDay;
            if (clockInInfo != null) {
                expDay = clockInInfo.getExpDay();
                noExpDay = clockInInfo.getNoExpDay();
            } else {
                expDay = 0;
                noExpDay = 0;
            }
            // Builds the expiry text from the expired and not-expired day counts.
            expiryBuilder = ClinicDisplayUtils.buildRatioSpannable(expDay, noExpDay);
        } else {
            expiryBuilder = null;
        }
        String offWorkLateText = (dirtyFlags & 0x800L) != 0 ? String.valueOf(clockInInfo != null ? clockInInfo.getOffWorkLateNum() : 0) : null;
        String cardNumText = (dirtyFlags & 0x2000L) != 0 ? String.valueOf(clockInInfo != null ? clockInInfo.getCardNum() : 0) : null;
        String goWorkLateText = (dirtyFlags & 0x20L) != 0 ? String.valueOf(clockInInfo != null ? clockInInfo.getGoWorkLateNum() : 0) : null;
        long updateFlags = dirtyFlags & 7L;
        String abnormalText;
        String offWorkLateValue;
        String leaveText;
        if (updateFlags != 0) {
            // With missing info, each item falls back to "" instead of the null texts left by the
            // skipped computations.
            leaveText = clockInInfoMissing ? "" : leaveNumText;
            if (clockInInfoMissing) {
                goWorkLateText = "";
            }
            abnormalText = clockInInfoMissing ? "" : abnormalNumText;
            expiryText = clockInInfoMissing ? "" : expiryBuilder;
            offWorkLateValue = clockInInfoMissing ? "" : offWorkLateText;
            if (clockInInfoMissing) {
                cardNumText = "";
            }
        } else {
            // Nothing changed, so these values are unused; the setTopNum block below is skipped
            // under the same condition.
            goWorkLateText = null;
            abnormalText = null;
            leaveText = null;
            offWorkLateValue = null;
            cardNumText = null;
        }
        if (updateFlags != 0) {
            // All six items are updated together whenever a relevant bit is set, even if only one
            // count changed.
            this.expiryItem.setTopNum(expiryText);
            this.goWorkLateItem.setTopNum(goWorkLateText);
            this.offWorkLateItem.setTopNum(offWorkLateValue);
            this.cardNumItem.setTopNum(cardNumText);
            this.abnormalItem.setTopNum(abnormalText);
            this.leaveItem.setTopNum(leaveText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
