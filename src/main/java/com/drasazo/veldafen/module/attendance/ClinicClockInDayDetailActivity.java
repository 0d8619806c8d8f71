/*
 * Lists the clinic staff's clock-in results for one day. launch passes the day as epoch millis,
 * and the current time is used when the extra is missing. initView puts the day in the title as
 * MM-dd, hands it to the view model as yyyy-MM-dd and loads. Pull-to-refresh reloads the same day,
 * and each loaded event ends the refresh and redraws the adapter, which is built on the view
 * model's list. Position and status pickers open on view-model events and write the choice back as
 * a filter; row 0 of each restores the placeholder label.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ClinicClockInDayDetailRespBean;
import com.drasazo.veldafen.bean.ClockInTypeRespBean;
import com.drasazo.veldafen.bean.StaffClassificationRespBean;
import com.drasazo.veldafen.databinding.ActivityClinicClockInDayDetailBinding;
import com.drasazo.veldafen.databinding.ItemClinicClockInDayDetailLayoutBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ClinicClockInDayDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The clinic's clock-in results for one day, opened from the clinic statistics.
 */
public class ClinicClockInDayDetailActivity extends BaseCommonActivity<ActivityClinicClockInDayDetailBinding, ClinicClockInDayDetailViewModel> {

    private static final String EXTRA_SELECTED_TIME = "selectedTime";

    public static void launch(Context context, long selectedTime) {
        Intent intent = new Intent(context, ClinicClockInDayDetailActivity.class);
        intent.putExtra(EXTRA_SELECTED_TIME, selectedTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinic_clock_in_day_detail;
    }

    @Override
    public int getVariableId() {
        return BR.clinicClockInDayDetailViewModel;
    }

    @Override
    public void initViewObservable() {
        // Each event carries its option list, and a fresh picker is built for every event.
        viewModel.choosePositionEvent.observe(this, this::showPositionPicker);
        viewModel.chooseStatusEvent.observe(this, this::showStatusPicker);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to now, so the screen shows today.
        Date selected = new Date(getIntent().getLongExtra(EXTRA_SELECTED_TIME, System.currentTimeMillis()));
        binding.titleBar.setTitle(String.format("上下班明细（%s）", new SimpleDateFormat("MM-dd", Locale.getDefault()).format(selected)));
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // The adapter is given the view model's list directly, so load results show once loaded
        // calls notifyDataSetChanged.
        BaseQuickAdapter<ClinicClockInDayDetailRespBean, BaseDataBindingHolder<ItemClinicClockInDayDetailLayoutBinding>> adapter =
                new BaseQuickAdapter<ClinicClockInDayDetailRespBean, BaseDataBindingHolder<ItemClinicClockInDayDetailLayoutBinding>>(
                        R.layout.item_clinic_clock_in_day_detail_layout, viewModel.list) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemClinicClockInDayDetailLayoutBinding> holder, ClinicClockInDayDetailRespBean item) {
                        ItemClinicClockInDayDetailLayoutBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setBean(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        binding.clockInRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.clockInRecyclerView.setAdapter(adapter);
        // Only pull-to-refresh is enabled; this screen has no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.load());
        // The refresh is finished whatever hasData says, so the spinner stops even for a day with
        // no results.
        viewModel.loaded.observe(this, hasData -> {
            binding.refreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
        });
        // The day is set before the first load so that request is already for the chosen day.
        viewModel.setDay(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selected));
        viewModel.load();
    }

    private void showPositionPicker(List<StaffClassificationRespBean> positions) {
        OptionsPickerView<StaffClassificationRespBean> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // An out-of-range row returns before the label or the filter is touched.
            if (options1 < 0 || options1 >= positions.size()) {
                return;
            }
            StaffClassificationRespBean position = positions.get(options1);
            // Row 0 resets the label to 岗位 and clears the filter to null; any other row shows its
            // position name.
            binding.staffPositionText.setText(options1 == 0 ? "岗位" : position.getPositionName());
            Integer positionId = null;
            // A position code that is not a whole number also leaves the filter null. A code such
            // as "A1" filters like row 0, although the label still shows that position's name.
            try {
                positionId = options1 == 0 ? null : Integer.valueOf(position.getPositionCode());
            } catch (NumberFormatException e) {
                positionId = null;
            }
            viewModel.setPositionId(positionId);
        }).setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                .build();
        picker.setPicker(positions);
        picker.show();
    }

    private void showStatusPicker(List<ClockInTypeRespBean> types) {
        OptionsPickerView<ClockInTypeRespBean> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (options1 >= 0 && options1 < types.size()) {
                // Row 0 only resets the label to 打卡状态; its type is still passed to
                // setExceptionType like any other row.
                binding.clockInStatusText.setText(options1 == 0 ? "打卡状态" : types.get(options1).getOptionName());
                viewModel.setExceptionType(types.get(options1).getType());
            }
        }).setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                .build();
        picker.setPicker(types);
        picker.show();
    }
}
