/*
 * Shows the clinic's per-staff attendance summary for one month. showMonth is the single path for
 * a month change, used at start with the launch time (or now) and after each month pick. It writes
 * the heading as year plus two-digit month and asks the view model to load that month as yyyy-MM.
 * The adapter renders the view model's staff list and is redrawn on each loaded event. A row click
 * opens that person's month, using the year and month parsed back from the view model's month
 * string.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ClinicMonthAttendanceDetailRespBean;
import com.drasazo.veldafen.databinding.ActivityClinicMonthAttendanceBinding;
import com.drasazo.veldafen.databinding.ItemClinicMonthAttendanceBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ClinicMonthAttendanceViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The clinic's month statistics, opened from the clinic statistics; the month text picks another month and a staff
 * row opens that person's month.
 */
public class ClinicMonthAttendanceActivity extends BaseCommonActivity<ActivityClinicMonthAttendanceBinding, ClinicMonthAttendanceViewModel> {

    private static final String EXTRA_SELECTED_TIME = "selectedTime";

    /**
     * Produces the yyyy-MM string that the view model loads and that the row click later splits on
     * the dash.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    public static void launch(Context context, long selectedTime) {
        Intent intent = new Intent(context, ClinicMonthAttendanceActivity.class);
        intent.putExtra(EXTRA_SELECTED_TIME, selectedTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_month_attendance;
    }

    @Override
    public int getVariableId() {
        return BR.clinicMonthAttendanceViewModel;
    }

    @Override
    public void initViewObservable() {
        // setType shows only the year and month columns; the yyyy-MM format drops any day or time
        // in the picked date.
        viewModel.chooseMonthEvent.observe(this, ignored -> new TimePickerBuilder(this, (date, v) -> showMonth(date))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                .build()
                .show());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setTitle("月度汇总");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        BaseQuickAdapter<ClinicMonthAttendanceDetailRespBean, BaseDataBindingHolder<ItemClinicMonthAttendanceBinding>> adapter =
                new BaseQuickAdapter<ClinicMonthAttendanceDetailRespBean, BaseDataBindingHolder<ItemClinicMonthAttendanceBinding>>(
                        R.layout.item_clinic_month_attendance, viewModel.staffList) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemClinicMonthAttendanceBinding> holder, ClinicMonthAttendanceDetailRespBean item) {
                        ItemClinicMonthAttendanceBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setBean(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            ClinicMonthAttendanceDetailRespBean staff = viewModel.staffList.get(position);
            // Splitting on the dash gives the year, then the month; parseInt drops the month's
            // leading zero, so "07" becomes 7.
            String[] yearMonth = viewModel.getMonth().split("-");
            StaffMonthAttendanceActivity.start(this, staff.getPersonName(), staff.getPersonId(),
                    Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1]));
        });
        binding.staffInfoList.setLayoutManager(new LinearLayoutManager(this));
        binding.staffInfoList.setAdapter(adapter);
        viewModel.loaded.observe(this, hasData -> adapter.notifyDataSetChanged());
        // The launch extra picks the first month shown, and the current month is used when the
        // extra is missing.
        showMonth(new Date(getIntent().getLongExtra(EXTRA_SELECTED_TIME, System.currentTimeMillis())));
    }

    private void showMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months count from 0, hence the +1. %02d pads the result, so month index 2 shows
        // as 03.
        binding.summaryText.setText(String.format(Locale.getDefault(), "%d年%02d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        // The heading is set before the load is requested, so it shows the new month whatever the
        // load returns.
        viewModel.load(monthFormat.format(date));
    }
}
