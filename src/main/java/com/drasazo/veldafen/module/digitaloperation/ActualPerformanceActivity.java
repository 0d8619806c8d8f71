package com.drasazo.veldafen.module.digitaloperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ActualPerformanceInfoRespBean;
import com.drasazo.veldafen.databinding.ActivityActualPerformanceBinding;
import com.drasazo.veldafen.databinding.ItemActualPerformanceLayoutBinding;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.ActualPerformanceViewModel;
import com.drasazo.veldafen.util.BarChartHelper;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ObservableListUtil;
import com.drasazo.veldafen.widget.DigitalOperationTimePicker;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 实收业绩：按日、周、月、年查看实收总额和员工实收排行（柱状图和列表）
 */
public class ActualPerformanceActivity extends BaseCommonActivity<ActivityActualPerformanceBinding, ActualPerformanceViewModel> {

    private static final String TEXT_PATTERN = "yyyy年MM月dd日";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private WeekDayPickerDialogFragment weekDayPickerDialogFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ActualPerformanceActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_actual_performance;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        BaseQuickAdapter<ActualPerformanceInfoRespBean.StaffResVO, BaseDataBindingHolder<ItemActualPerformanceLayoutBinding>> adapter =
                new BaseQuickAdapter<ActualPerformanceInfoRespBean.StaffResVO, BaseDataBindingHolder<ItemActualPerformanceLayoutBinding>>(
                        R.layout.item_actual_performance_layout, viewModel.getStaffList()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemActualPerformanceLayoutBinding> holder, ActualPerformanceInfoRespBean.StaffResVO item) {
                        ItemActualPerformanceLayoutBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setStaffInfo(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        viewModel.getStaffList().addOnListChangedCallback(new ObservableListUtil<>(adapter));
        viewModel.getRankingLoaded().observe(this, o -> showChart());

        binding.timePicker.setChooseUnit(ChooseTimeUnit.DAY);
        binding.timePicker.setPickerListener(new DigitalOperationTimePicker.PickerListener() {
            @Override
            public void onShowWeekPicker() {
                showWeekPicker();
            }

            @Override
            public void onTimeChosen(String startTime, String endTime, ChooseTimeUnit chooseTimeUnit) {
                viewModel.load(startTime, endTime);
            }
        });
        viewModel.load(DateUtils.getTodayStartTime(), DateUtils.getTodayEndTime());
    }

    private void showWeekPicker() {
        if (weekDayPickerDialogFragment == null) {
            weekDayPickerDialogFragment = WeekDayPickerDialogFragment.newInstance();
            weekDayPickerDialogFragment.setOnWeekSelectedListener(milliseconds -> {
                binding.timePicker.setTimeHint(DateUtils.getCurrentWeekBegin(TEXT_PATTERN, milliseconds) + "至"
                        + DateUtils.getCurrentWeekEnd(TEXT_PATTERN, milliseconds));
                viewModel.load(DateUtils.getCurrentWeekBegin(DATE_TIME_PATTERN, milliseconds),
                        DateUtils.getCurrentWeekEnd(DATE_TIME_PATTERN, milliseconds));
            });
        }
        weekDayPickerDialogFragment.show(getSupportFragmentManager(), WeekDayPickerDialogFragment.class.getSimpleName());
    }

    /**
     * 柱状图显示各员工的实收；点柱子滚到该员工
     */
    private void showChart() {
        List<ActualPerformanceInfoRespBean.StaffResVO> staffList = viewModel.getStaffList();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < staffList.size(); i++) {
            entries.add(new BarEntry(i, (float) staffList.get(i).getIncomeTotal()));
        }
        BarChartHelper.setupBarChart(binding.barChart, this, entries, new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                binding.recyclerView.smoothScrollToPosition((int) e.getX());
            }

            @Override
            public void onNothingSelected() {
            }
        }, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return index >= 0 && index < staffList.size() ? staffList.get(index).getStaffName() : "";
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventMessage.post(1037);
    }
}
