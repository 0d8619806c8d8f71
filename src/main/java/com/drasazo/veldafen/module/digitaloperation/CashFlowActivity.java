package com.drasazo.veldafen.module.digitaloperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityCashFlowBinding;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowDataViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.CashFlowViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.SharedViewModel;
import com.drasazo.veldafen.util.BarChartHelper;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.DigitalOperationTimePicker;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 现金流：按日、周、月、年查看现金流总额、结余，以及收入（按支付方式）和支出（按类型）两个标签
 */
public class CashFlowActivity extends BaseCommonActivity<ActivityCashFlowBinding, CashFlowViewModel> {

    private static final String TEXT_PATTERN = "yyyy年MM月dd日";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] TAB_TITLES = {"收入", "支出"};

    private SharedViewModel sharedViewModel;
    private WeekDayPickerDialogFragment weekDayPickerDialogFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CashFlowActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_flow;
    }

    @Override
    public int getVariableId() {
        return 20;
    }

    @Override
    public void bindVariables() {
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        binding.setSharedViewModel(sharedViewModel);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
                CashFlowDataFragment.newInstance(CashFlowDataViewModel.TYPE_INCOME),
                CashFlowDataFragment.newInstance(CashFlowDataViewModel.TYPE_EXPENDITURE)));
        binding.tabLayout.setViewPager(binding.viewPager, TAB_TITLES, this, fragments);
        sharedViewModel.getBalanceLiveData().observe(this, balance -> showChart());

        binding.timePicker.setChooseUnit(ChooseTimeUnit.DAY);
        binding.timePicker.setPickerListener(new DigitalOperationTimePicker.PickerListener() {
            @Override
            public void onShowWeekPicker() {
                showWeekPicker();
            }

            @Override
            public void onTimeChosen(String startTime, String endTime, ChooseTimeUnit chooseTimeUnit) {
                sharedViewModel.chooseTime(startTime, endTime, chooseTimeUnit);
            }
        });
        sharedViewModel.chooseTime(DateUtils.getTodayStartTime(), DateUtils.getTodayEndTime(), ChooseTimeUnit.DAY);
    }

    private void showWeekPicker() {
        if (weekDayPickerDialogFragment == null) {
            weekDayPickerDialogFragment = WeekDayPickerDialogFragment.newInstance();
            weekDayPickerDialogFragment.setOnWeekSelectedListener(milliseconds -> {
                binding.timePicker.setTimeHint(DateUtils.getCurrentWeekBegin(TEXT_PATTERN, milliseconds) + "至"
                        + DateUtils.getCurrentWeekEnd(TEXT_PATTERN, milliseconds));
                sharedViewModel.chooseTime(DateUtils.getCurrentWeekBegin(DATE_TIME_PATTERN, milliseconds),
                        DateUtils.getCurrentWeekEnd(DATE_TIME_PATTERN, milliseconds), ChooseTimeUnit.WEEK);
            });
        }
        weekDayPickerDialogFragment.show(getSupportFragmentManager(), WeekDayPickerDialogFragment.class.getSimpleName());
    }

    /**
     * 柱状图：收入与支出两根柱子；点柱子切到对应标签
     */
    private void showChart() {
        List<BarEntry> entries = Arrays.asList(new BarEntry(0, (float) sharedViewModel.getIncome()),
                new BarEntry(1, (float) sharedViewModel.getExpenditure()));
        BarChartHelper.setupBarChart(binding.chart, this, entries, new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                binding.viewPager.setCurrentItem((int) e.getX());
            }

            @Override
            public void onNothingSelected() {
            }
        }, new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                return index >= 0 && index < TAB_TITLES.length ? TAB_TITLES[index] : "";
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventMessage.post(1036);
    }
}
