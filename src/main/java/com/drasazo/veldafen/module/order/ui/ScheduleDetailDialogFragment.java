/*
 * Bottom dialog showing one schedule entry passed in as a Serializable argument: its medical type
 * as the topic, the doctor, a compacted time range and the remark. Editing and deleting are not
 * done here. The dialog dismisses and invokes the callbacks set through setOnEditListener and
 * setOnDeleteListener, and delete first asks for confirmation in a CommonTipDialog.
 */
package com.drasazo.veldafen.module.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseDialogFragment;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.databinding.DialogScheduleDetailBinding;
import com.drasazo.veldafen.widget.CommonTipDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 日程详情：主题、医生、时间、备注，可编辑或删除
 */
public class ScheduleDetailDialogFragment extends BaseDialogFragment {
    /**
     * Static holder through which callers create the dialog, as Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    private DialogScheduleDetailBinding binding;
    private ScheduleInfoRespBean schedule;
    private Function0<Unit> onDeleteListener;
    private Function0<Unit> onEditListener;

    public static final class Companion {
        public ScheduleDetailDialogFragment newInstance(ScheduleInfoRespBean schedule) {
            ScheduleDetailDialogFragment fragment = new ScheduleDetailDialogFragment();
            Bundle args = new Bundle();
            args.putSerializable("schedule", schedule);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public void setOnDeleteListener(Function0<Unit> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnEditListener(Function0<Unit> onEditListener) {
        this.onEditListener = onEditListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_schedule_detail;
    }

    @Override
    protected void initView() {
        binding = DialogScheduleDetailBinding.bind(rootView);
        // With no arguments or no schedule the method returns early, so the views keep their
        // layout defaults. initListener still attaches both click handlers.
        schedule = getArguments() == null ? null : (ScheduleInfoRespBean) getArguments().getSerializable("schedule");
        if (schedule == null) {
            return;
        }
        binding.topicText.setText(schedule.getMedicalType());
        binding.doctorInfoBar.setLeftName("医生");
        binding.doctorInfoBar.setStableText(schedule.getDoctorName());
        binding.startTimeInfoBar.setLeftName("时间");
        binding.startTimeInfoBar.setStableText(timeRangeText(schedule));
        binding.remarkText.setText("备注");
        // A null or empty remark is shown as placeholder text instead.
        binding.remarkContentText.setText(TextUtils.isEmpty(schedule.getRemark()) ? "无" : schedule.getRemark());
        // The whole-day icon is hidden for every entry this dialog shows.
        binding.wholeDayIcon.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        binding.modifyText.setOnClickListener(this::onModifyClick);
        binding.deleteText.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 同一天只显示一次日期：2026-12-14 09:00 - 10:30
     */
    private static String timeRangeText(ScheduleInfoRespBean bean) {
        // minutes cuts both ends to at most 16 characters, and a null time becomes empty. When the
        // first 10 characters of both ends are equal, the end keeps only what follows them,
        // trimmed, so a 16-character end shrinks to its last 5 characters. Ends that differ there,
        // or are shorter than 10 characters, are shown in full; the length check also keeps
        // substring from throwing.
        String start = minutes(bean.getDailyStartTime());
        String end = minutes(bean.getDailyEndTime());
        if (start.length() >= 10 && end.length() >= 10 && start.substring(0, 10).equals(end.substring(0, 10))) {
            end = end.substring(10).trim();
        }
        return start + " - " + end;
    }

    private static String minutes(String time) {
        // Null becomes empty text. A longer value keeps its first 16 characters, so 19 characters
        // become 16, and shorter strings pass through unchanged.
        if (time == null) {
            return "";
        }
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    private void onModifyClick(View v) {
        // The dialog closes first, then the edit callback runs if one was set; without one, the
        // tap only closes the dialog.
        dismiss();
        if (onEditListener != null) {
            onEditListener.invoke();
        }
    }

    /**
     * 删除前再确认一次
     */
    private void onDeleteClick(View v) {
        new CommonTipDialog.TipBuilder()
                .setContent("确认删除该日程？")
                .setListener(new CommonTipDialog.EmptyActionListener() {
                    @Override
                    public void onAgree() {
                        // Deletion happens only on agree; until then this dialog stays open.
                        dismiss();
                        if (onDeleteListener != null) {
                            onDeleteListener.invoke();
                        }
                    }
                }).create(requireContext()).show();
    }
}
