/*
 * Collects a cancellation reason and an SMS-notification choice for an appointment, showing the
 * patient name and appointment time passed to newInstance. The SMS flag starts true and flips each
 * time its image is tapped. Confirming checks the trimmed reason, dismisses the dialog, then
 * passes the reason and the flag to the listener set by setOnConfirmListener. The cancel button
 * only dismisses and never calls the listener.
 */
package com.drasazo.veldafen.module.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseDialogFragment;
import com.drasazo.veldafen.databinding.DialogCancelOrderBinding;
import com.drasazo.veldafen.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 取消预约：填写取消原因，选择是否短信通知患者
 */
public class CancelOrderDialogFragment extends BaseDialogFragment {
    private DialogCancelOrderBinding binding;
    /**
     * 确认回调：取消原因、是否发送取消短信
     */
    private Function2<String, Boolean, Unit> onConfirmListener;
    /**
     * Defaults to sending the SMS. updateSmsCheck must run after every change so the icon matches
     * the value.
     */
    private boolean sendSms = true;

    /**
     * @param patientName 患者姓名
     * @param orderInfo   预约信息（预约时间）
     */
    public static CancelOrderDialogFragment newInstance(String patientName, String orderInfo) {
        CancelOrderDialogFragment fragment = new CancelOrderDialogFragment();
        Bundle args = new Bundle();
        args.putString("patientName", patientName);
        args.putString("orderInfo", orderInfo);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnConfirmListener(Function2<String, Boolean, Unit> onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    protected void initView() {
        binding = DialogCancelOrderBinding.bind(rootView);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to empty text instead of null.
            binding.patientNameText.setText(args.getString("patientName", ""));
            binding.orderTimeText.setText(args.getString("orderInfo", ""));
        }
        // Draws the initial icon for the default value, which is checked.
        updateSmsCheck();
    }

    @Override
    protected void initListener() {
        binding.checkSendSmsImage.setOnClickListener(this::onSmsCheckClick);
        binding.resetCancelOrderButton.setOnClickListener(this::onCancelClick);
        binding.ensureCancelOrderButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.AnimCenter);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onSmsCheckClick(View v) {
        sendSms = !sendSms;
        updateSmsCheck();
    }

    private void updateSmsCheck() {
        binding.checkSendSmsImage.setImageResource(sendSms ? R.drawable.svg_check_round_primary : R.drawable.svg_unchecked_round_gray);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 取消原因必填，为空时提示且不关闭
     */
    private void onConfirmClick(View v) {
        String reason = binding.cancelOrderCustomEdit.getContent();
        // Whitespace-only input counts as empty, so "   " is rejected just like null or "". The
        // toast is shown and the dialog stays open.
        if (TextUtils.isEmpty(reason == null ? null : reason.trim())) {
            ToastUtils.showPureTextToast("请输入取消原因");
            return;
        }
        // The dialog closes before the listener runs. The listener receives the trimmed reason, so
        // "  late  " arrives as "late".
        dismiss();
        if (onConfirmListener != null) {
            onConfirmListener.invoke(reason.trim(), sendSms);
        }
    }
}
