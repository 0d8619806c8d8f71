/*
 * Binds the clinic monthly attendance layout to ClinicMonthAttendanceViewModel. It feeds the pie
 * chart with the current attendance bean, writes five counts from that bean into the statistics
 * items as text, and wires the summary text's click command. The view model's attendanceBean field
 * is watched in slot 0, so a replaced bean sets bit 0x1, a new view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings reads the bean once and then adds per-count bits that
 * decide whether each text is built from the bean or left empty, so strings are formatted only
 * when a bean is present.
 */
package com.drasazo.veldafen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

public class ActivityClinicMonthAttendanceBindingImpl extends ActivityClinicMonthAttendanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound values take slots 8 to 10; the chart, the five items and the
        // summary text hold slots 1 to 7, and the root holds slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clinic_month_statistics_title_bar, 8);
        sViewsWithIds.put(R.id.clinic_month_statistics_ll, 9);
        sViewsWithIds.put(R.id.staff_clock_in_info_rv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityClinicMonthAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots, enough for the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClinicMonthAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: attendanceItemThird comes from slot 5 and
        // attendanceItemFourth from slot 4.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[2]
            , (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[3]
            , (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.drasazo.veldafen.widget.CommonToolBar) bindings[8]
            , (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[4]
            , (com.drasazo.veldafen.widget.AttendanceStatisticsDataItemView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.pieChart.setTag(null);
        this.attendanceItemFirst.setTag(null);
        this.attendanceItemSecond.setTag(null);
        this.attendanceItemThird.setTag(null);
        this.attendanceItemFourth.setTag(null);
        this.attendanceItemFifth.setTag(null);
        this.summaryText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4, so the first pass fills the chart, all
        // five items and the summary command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation rereads
                // the bean and the summary command.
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
        // Only this one variable id is accepted; any other id returns false.
        if (34 == variableId) {
            setViewModel((com.drasazo.veldafen.module.attendance.viewmodel.ClinicMonthAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drasazo.veldafen.module.attendance.viewmodel.ClinicMonthAttendanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the attendanceBean field registered in executeBindings.
                return onChangeBean((androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean> Bean, int fieldId) {
        switch (fieldId) {
            // any change of the field
            case 0: {
                synchronized(this) {
                        // Bit 0x1 refreshes the chart and the counts but not the summary command,
                        // whose block tests 0x6.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock means a bean change that arrives during binding
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drasazo.veldafen.module.attendance.viewmodel.ClinicMonthAttendanceViewModel viewModel = mViewModel;
        com.veldafen.mvvm.binding.command.BindingCommand viewModelSummaryCommand = null;
        com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean beanGet = null;
        boolean beanGetNull = false;
        java.lang.String goWorkLateNumStr = null;
        java.lang.String noClockInNumStr = null;
        java.lang.String leaveNumStr = null;
        java.lang.String cardNumStr = null;
        java.lang.String offWorkLateNumStr = null;
        java.lang.String goWorkLateNumText = null;
        java.lang.String offWorkLateNumText = null;
        java.lang.String cardNumText = null;
        java.lang.String noClockInNumText = null;
        java.lang.String leaveNumText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Nested under 0x7 but tested against 0x6, so a bean change alone leaves the command
            // unread, and its block below does not run either.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSummaryCommand()
                        viewModelSummaryCommand = viewModel.getSummaryCommand();
                    }
            }
                androidx.databinding.ObservableField<com.drasazo.veldafen.bean.ClinicMonthAttendanceRespBean> bean = null;

                // A null view model leaves bean null, so beanGet is null and every count text ends
                // up empty.
                if (viewModel != null) {
                    // read viewModel.attendanceBean
                    bean = viewModel.getAttendanceBean();
                }
            // Points observation slot 0 at the current attendanceBean field, so a later set on it
            // comes back through onFieldChange with id 0.
            updateRegistration(0, bean);


                // beanGetNull becomes true both when the field is missing and when it holds null.
                if (bean != null) {
                    // read viewModel.attendanceBean.get()
                    beanGet = bean.get();
                }


                // read viewModel.attendanceBean.get() == null
                beanGetNull = beanGet == null;
            // an absent bean shows empty texts, a present one its numbers
            dirtyFlags |= beanGetNull ? 0x1550L : 0xaa8L;
        }
        // These per-count bits come only from the branch above: a present bean adds 0xaa8 (0x8,
        // 0x20, 0x80, 0x200 and 0x800), so all five strings are built, while an absent bean adds
        // 0x1550, and no block tests those bits, so no string is built.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(viewModel.attendanceBean.get().getGoWorkLateNum())
                goWorkLateNumStr = java.lang.String.valueOf(beanGet != null ? beanGet.getGoWorkLateNum() : 0);
        }
        // The missed clock-in count is a sum, for example goWorkNoNum 2 and offWorkNoNum 3 give
        // the text "5"; as int addition, a sum past Integer.MAX_VALUE wraps negative.
        if ((dirtyFlags & 0x80L) != 0) {
                int goWorkNoNum = 0;
                int offWorkNoNum = 0;

                if (beanGet != null) {
                    // read viewModel.attendanceBean.get().getGoWorkNoNum()
                    goWorkNoNum = beanGet.getGoWorkNoNum();
                    // read viewModel.attendanceBean.get().getOffWorkNoNum()
                    offWorkNoNum = beanGet.getOffWorkNoNum();
                }


                // read String.valueOf(getGoWorkNoNum() + getOffWorkNoNum())
                noClockInNumStr = java.lang.String.valueOf(goWorkNoNum + offWorkNoNum);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(viewModel.attendanceBean.get().getLeaveNum())
                leaveNumStr = java.lang.String.valueOf(beanGet != null ? beanGet.getLeaveNum() : 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(viewModel.attendanceBean.get().getCardNum())
                cardNumStr = java.lang.String.valueOf(beanGet != null ? beanGet.getCardNum() : 0);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read String.valueOf(viewModel.attendanceBean.get().getOffWorkLateNum())
                offWorkLateNumStr = java.lang.String.valueOf(beanGet != null ? beanGet.getOffWorkLateNum() : 0);
        }
        // An absent bean turns all five texts into empty strings rather than "0"; the string
        // locals are then still null and are not read.
        if ((dirtyFlags & 0x7L) != 0) {

                leaveNumText = beanGetNull ? "" : leaveNumStr;
                cardNumText = beanGetNull ? "" : cardNumStr;
                noClockInNumText = beanGetNull ? "" : noClockInNumStr;
                goWorkLateNumText = beanGetNull ? "" : goWorkLateNumStr;
                offWorkLateNumText = beanGetNull ? "" : offWorkLateNumStr;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // beanGet may be null here, and it is passed to the pie chart adapter as it is.
            com.drasazo.veldafen.binding.PieChartBindingAdapter.bindPieData(this.pieChart, beanGet);
            // The items get, in order, the late-arrival, off-work-late, card, missed clock-in and
            // leave texts.
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindTopNum(this.attendanceItemFirst, goWorkLateNumText);
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindTopNum(this.attendanceItemSecond, offWorkLateNumText);
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindTopNum(this.attendanceItemThird, cardNumText);
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindTopNum(this.attendanceItemFourth, noClockInNumText);
            com.drasazo.veldafen.binding.CommonBindingAdapters.bindTopNum(this.attendanceItemFifth, leaveNumText);
        }
        // Runs only on a view model change or a full invalidation, matching the mask under which
        // the command was read.
        if ((dirtyFlags & 0x6L) != 0) {

            com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2.onClickCommand(this.summaryText, viewModelSummaryCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attendanceBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3, 5, 7, 9, 11 (0x8L, 0x20L, 0x80L, 0x200L, 0x800L): leave, card, missing clock-in, go-work-late and off-work-late numbers of a present bean
        flags 4, 6, 8, 10, 12 (0x10L, 0x40L, 0x100L, 0x400L, 0x1000L): the same items for an absent bean
    flag mapping end*/
}
