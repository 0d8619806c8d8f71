/*
 * Collects a missed clock-in request for the day passed in the intent. initView sets up the title
 * bar and adds a 记录 action that opens the request list. It then labels the info bars, copies the
 * reason text into the view model and loads data for the day. The approver picker opens on the
 * view model's choose event and writes the chosen approver to both the view model and the choose
 * bar.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.databinding.ActivityReclockInApplyBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInApplyViewModel;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

/**
 * Missed clock-in (补卡) request for the day the statistics screen passes; the toolbar's "记录" opens the requests made.
 */
public class ReClockInApplyActivity extends BaseCommonActivity<ActivityReclockInApplyBinding, ReClockInApplyViewModel> {

    private static final String EXTRA_RE_CLOCK_IN_DAY = "re_clock_in_day";

    /**
     * Built on the first event and reused afterwards. Its rows, and the list its callback indexes,
     * stay those of the first approvers list; later events only show it again.
     */
    private OptionsPickerView<ApproverRespBean> approverPicker;

    public static void start(Context context, String day) {
        Intent intent = new Intent(context, ReClockInApplyActivity.class);
        intent.putExtra(EXTRA_RE_CLOCK_IN_DAY, day);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclock_in_apply;
    }

    @Override
    public int getVariableId() {
        return BR.reClockInApplyViewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.chooseApproverEvent.observe(this, this::showApproverPicker);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The day is null when the extra is missing, and it is passed to the date bar and to load
        // as it is.
        String day = getIntent().getStringExtra(EXTRA_RE_CLOCK_IN_DAY);
        binding.titleBar.setTitle("补卡申请");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        TextView recordTv = new TextView(this);
        recordTv.setText("记录");
        recordTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        recordTv.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = UiUtil.dpToPx(this, 16f);
        recordTv.setLayoutParams(params);
        // The record action is added as a custom view, and its click opens the request list
        // without finishing this screen.
        binding.titleBar.addCustomView(recordTv, v -> startActivity(new Intent(this, ReClockInListActivity.class)));
        binding.dateInfoBar.setStableText(day);
        binding.shiftInfoBar.setLeftName(UiUtil.buildSpacedText("班次", 4));
        binding.chooseInfoBar.setLeftName(UiUtil.buildSpacedText("审批人", 4));
        // Every text change copies the whole content into reason, so it always holds the current
        // text.
        binding.reasonEditLayout.setTextChangedListener(() -> viewModel.reason.set(binding.reasonEditLayout.getContent()));
        viewModel.load(day);
    }

    private void showApproverPicker(List<ApproverRespBean> approvers) {
        if (approverPicker == null) {
            approverPicker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
                // The index check ignores a row outside the approvers list captured when the
                // picker was built.
                if (options1 >= 0 && options1 < approvers.size()) {
                    binding.chooseInfoBar.setChooseInfo(approvers.get(options1).getPersonName());
                    viewModel.setApprover(approvers.get(options1));
                }
            }).setCancelColor(Color.parseColor("#99000000"))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary))
                    .setSubCalSize(18)
                    .build();
            approverPicker.setPicker(approvers);
        }
        // The showing check keeps a repeated event from opening the picker a second time.
        if (!approverPicker.isShowing()) {
            approverPicker.show();
        }
    }
}
