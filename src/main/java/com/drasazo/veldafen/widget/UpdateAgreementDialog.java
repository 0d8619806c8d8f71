/*
 * Bottom-anchored agreement dialog that the back key cannot cancel, so the user closes it through
 * its agree or disagree buttons. Each of those dismisses first and then reports the choice through
 * the optional AgreementListener. The two link texts instead open WebActivity with a title and
 * page address and leave the dialog showing.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.home.WebActivity;

public class UpdateAgreementDialog extends BaseSizeDialog {

    private AgreementListener listener;

    public UpdateAgreementDialog(@NonNull Context context) {
        super(context);
        // Runs after super(context), so the four ids looked up here must already be in the
        // dialog's content by then, or findViewById returns null and setting the click listener
        // fails.
        setupClickListeners();
        setCancelable(false);
    }

    private void setupClickListeners() {
        findViewById(R.id.user_agreement_tv).setOnClickListener(this::onUserAgreementClick);
        findViewById(R.id.privacy_tv).setOnClickListener(this::onPrivacyClick);
        findViewById(R.id.disagree_agreement_tv).setOnClickListener(this::onDisagreeClick);
        findViewById(R.id.agree_agreement_tv).setOnClickListener(this::onAgreeClick);
    }

    private void onDisagreeClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onAgreeClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }

    /**
     * 用户服务协议
     */
    private void onUserAgreementClick(View view) {
        WebActivity.startWithUrl(getContext(), "用户服务协议", "https://agreement.example/mobile-agreement");
    }

    /**
     * 隐私政策
     */
    private void onPrivacyClick(View view) {
        WebActivity.startWithUrl(getContext(), "隐私政策", "https://agreement.example/and-policy");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_update_agreement_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return 467;
    }

    @Override
    protected int getWidth() {
        return -1;
    }

    /**
     * With no listener set, agree and disagree still dismiss the dialog but report nothing.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    public interface AgreementListener {
        void onCancel();

        void onAgree();
    }
}
