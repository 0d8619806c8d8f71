/*
 * Shows a bottom sheet, full width and as tall as its content, where one radio choice picks today,
 * this week, this month or everything. The choose button maps the checked id to a start and end
 * pair from DateUtils, passes it to the listener and then dismisses, so the listener always runs
 * before dismiss.
 */
package com.drasazo.veldafen.module.workbench;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.DialogTodoConditionBinding;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.widget.BaseSizeDialog;

/**
 * 待办筛选：按时间段（今天、本周、本月、全部）。确定后把时间段交给 listener，全部时为 null。
 */
public class TodoConditionDialog extends BaseSizeDialog {

    public interface ConditionListener {
        void onConditionChosen(String startTime, String endTime);
    }

    private final DialogTodoConditionBinding binding;

    public TodoConditionDialog(@NonNull Context context, ConditionListener listener) {
        super(context);
        // Relies on the layout from getLayoutRes already being the first child of the content
        // frame once super returns; the binding attaches to that view and does not inflate a new
        // one.
        binding = DialogTodoConditionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Every new dialog starts at all, so an earlier choice is not shown again.
        binding.allDateTv.setChecked(true);
        // Reset only moves the check back to all; nothing is sent until choose is pressed.
        binding.resetBtn.setOnClickListener(v -> binding.allDateTv.setChecked(true));
        binding.chooseBtn.setOnClickListener(v -> {
            int checked = binding.dateRg.getCheckedRadioButtonId();
            if (checked == binding.todayTv.getId()) {
                listener.onConditionChosen(DateUtils.getTodayStartTime(), DateUtils.getTodayEndTime());
            } else if (checked == binding.thisWeekTv.getId()) {
                listener.onConditionChosen(DateUtils.getCurrentWeekBegin(), DateUtils.getCurrentWeekEnd());
            } else if (checked == binding.thisMonthTv.getId()) {
                listener.onConditionChosen(DateUtils.getCurrentMonthBegin(), DateUtils.getCurrentMonthEnd());
            } else {
                listener.onConditionChosen(null, null);
            }
            dismiss();
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_todo_condition;
    }
}
