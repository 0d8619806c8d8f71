/*
 * Shows one titled money figure on the workbench's today statistics card and can mask it. Every
 * setter stores its value and then calls showAmount, the only method that writes the amount text,
 * so amount and hidden state may be set in any order and the text always matches the last call.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drasazo.veldafen.databinding.WorkBenchTodayStatisticsWidgetLayoutBinding;

import java.util.Locale;

/**
 * 工作台今日统计的一项金额（现金流收入、实收业绩、新增欠费、新增支出）：标题和金额，金额可隐藏。
 */
public class WorkbenchTodayStatisticsWidget extends RelativeLayout {
    private static final String HIDDEN_TEXT = "****";

    private final WorkBenchTodayStatisticsWidgetLayoutBinding binding;
    private double amount;
    private boolean hidden;

    public WorkbenchTodayStatisticsWidget(Context context) {
        this(context, null);
    }

    public WorkbenchTodayStatisticsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkbenchTodayStatisticsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WorkBenchTodayStatisticsWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Before any setAmount the amount is 0 and not hidden, so a new widget shows "0.00".
        showAmount();
    }

    public void setTitleName(String title) {
        binding.widgetName.setText(title);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        showAmount();
    }

    /**
     * 初始的隐藏状态，创建时使用
     */
    public void initHideState(boolean hidden) {
        // Does exactly what changeHideState does; both redraw at once.
        changeHideState(hidden);
    }

    public void changeHideState(boolean hidden) {
        this.hidden = hidden;
        showAmount();
    }

    private void showAmount() {
        // Always two decimals in the device locale: 1234.5 shows "1234.50", or "1234,50" where a
        // comma is the decimal mark.
        binding.widgetRoundNumTv.setText(hidden ? HIDDEN_TEXT : String.format(Locale.getDefault(), "%.2f", amount));
    }
}
