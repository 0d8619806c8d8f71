/*
 * Shows today's total visits and the repeat visits within them, with a switch that masks both
 * figures. setVisitCount and changeHideState only store their values and call showCounts, which
 * rewrites both texts together, so the two lines never disagree about the hidden state.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drasazo.veldafen.databinding.WorkBenchTodayVisitsWidgetLayoutBinding;

/**
 * 工作台今日就诊：总就诊人次和其中的复诊人次，可隐藏。
 */
public class WorkbenchTodayVisitsWidget extends RelativeLayout {
    /**
     * The mask replaces only the number; the repeat line keeps its "复诊 " label before it.
     */
    private static final String HIDDEN_TEXT = "**";

    private final WorkBenchTodayVisitsWidgetLayoutBinding binding;
    private int firstVisits;
    private int totalVisits;
    private boolean hidden;

    public WorkbenchTodayVisitsWidget(Context context) {
        this(context, null);
    }

    public WorkbenchTodayVisitsWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkbenchTodayVisitsWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WorkBenchTodayVisitsWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.widgetName.setText("今日就诊");
        // Counts start at 0, so a new widget shows "0" and "复诊 0".
        showCounts();
    }

    /**
     * @param firstVisits 初诊人次
     * @param totalVisits 总人次（初诊 + 复诊）
     */
    public void setVisitCount(int firstVisits, int totalVisits) {
        this.firstVisits = firstVisits;
        this.totalVisits = totalVisits;
        showCounts();
    }

    public void initHideState(boolean hidden) {
        changeHideState(hidden);
    }

    public void changeHideState(boolean hidden) {
        this.hidden = hidden;
        showCounts();
    }

    private void showCounts() {
        binding.totalVisitText.setText(hidden ? HIDDEN_TEXT : String.valueOf(totalVisits));
        // Repeat visits are derived as total minus first visits, floored at 0: setVisitCount(3,
        // 10) shows "10" and "复诊 7", while inconsistent input such as setVisitCount(5, 3) shows
        // "复诊 0" instead of a negative count.
        binding.repeatVisitText.setText(hidden ? "复诊 " + HIDDEN_TEXT : "复诊 " + Math.max(0, totalVisits - firstVisits));
    }
}
