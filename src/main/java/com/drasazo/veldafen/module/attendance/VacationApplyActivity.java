/*
 * Fills in a leave request. The view model raises events asking for a start or end time and for an
 * approver; this screen answers each event with a picker and writes the choice back into the view
 * model. Times are stored to the second but shown to the minute, and the reason text is copied
 * into the view model on every edit. Approvers are requested once the view is set up.
 */
package com.drasazo.veldafen.module.attendance;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.databinding.ActivityVacationApplyBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.VacationApplyViewModel;
import com.drasazo.veldafen.util.UiUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Leave request, opened from the clock-in screen's more menu.
 */
public class VacationApplyActivity extends BaseCommonActivity<ActivityVacationApplyBinding, VacationApplyViewModel> {

    /**
     * Format written into startTime and endTime; the picker's seconds column is hidden.
     */
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Same moment cut to the minute, used only for the text shown on the time bars.
     */
    private final SimpleDateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    private OptionsPickerView<ApproverRespBean> approverPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacation_apply;
    }

    @Override
    public int getVariableId() {
        return BR.vacationApplyViewModel;
    }

    @Override
    public void initViewObservable() {
        // The event's value selects the bar: true for the start time, anything else for the end
        // time.
        viewModel.chooseTimeEvent.observe(this, this::showTimePicker);
        viewModel.chooseApproverEvent.observe(this, this::showApproverPicker);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setTitle("请假申请");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        binding.typeBar.setLeftName(UiUtil.buildSpacedText("审批人", 4));
        // Copies the text on every change, so reason always matches the box.
        binding.reasonEdit.setTextChangedListener(() -> viewModel.reason.set(binding.reasonEdit.getContent()));
        viewModel.loadApprovers();
    }

    private void showTimePicker(Boolean start) {
        new TimePickerBuilder(this, (date, v) -> {
            // Boolean.TRUE.equals treats a null value as the end time instead of failing on
            // unboxing.
            if (Boolean.TRUE.equals(start)) {
                viewModel.startTime.set(fullDateFormat.format(date));
                binding.startTimeBar.setChooseInfo(minuteDateFormat.format(date));
            } else {
                viewModel.endTime.set(fullDateFormat.format(date));
                binding.endTimeBar.setChooseInfo(minuteDateFormat.format(date));
            }
        }).setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                .setSubCalSize(18)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private void showApproverPicker(List<ApproverRespBean> approvers) {
        // The picker and its items are built on the first event only. Later events reopen the same
        // picker with the list it was built from.
        if (approverPicker == null) {
            approverPicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                // The callback captures the same list that setPicker receives, so options1 indexes
                // it directly. An index outside the list is ignored and nothing is set.
                if (options1 >= 0 && options1 < approvers.size()) {
                    binding.typeBar.setChooseInfo(approvers.get(options1).getPersonName());
                    viewModel.setApprover(approvers.get(options1));
                }
            }).setCancelColor(Color.parseColor("#99000000"))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            approverPicker.setPicker(approvers);
        }
        // Skips show while the picker is already open, so a repeated event does not stack a second
        // picker.
        if (!approverPicker.isShowing()) {
            approverPicker.show();
        }
    }
}
