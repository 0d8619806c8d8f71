/*
 * Shows a bottom dialog that cannot be cancelled and asks the user to accept revised terms. Two
 * links open the agreement and privacy pages through WebActivity.startWithUrl. Two buttons dismiss
 * the dialog and report the choice to the UpdateAgreementListener. Unlike AgreementDialog, it sets
 * no immersive system-UI flags and has no links to the SDK or personal-information lists.
 */
package com.drasazo.veldafen.module.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

/**
 * Description: 用户协议对话框
 *
 */
public class UpdateAgreementDialog extends BaseSizeDialog {

    private UpdateAgreementListener listener;

    public UpdateAgreementDialog(@NonNull Context context) {
        super(context);

        // Looks views up in the layout from getLayoutRes. A missing id yields null, and
        // setOnClickListener then throws here.
        bindClickListeners();
        // Back press cannot close the dialog, so the two buttons are the only way out.
        setCancelable(false);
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
    protected int getLayoutRes() {
        return R.layout.dialog_update_agreement_layout;
    }

    @Override
    protected int getWidth() {
        return -1;
    }

    /**
     * Dismisses first, then calls onCancel only if a listener was set. onAgree follows the same
     * order.
     */
    private void onDisagree(View v) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onAgree(View v) {
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }

    private void bindClickListeners() {
        ((TextView)findViewById(R.id.user_agreement_tv)).setOnClickListener(this::openUserAgreement);
        ((TextView)findViewById(R.id.privacy_tv)).setOnClickListener(this::openPrivacyPolicy);
        ((TextView)findViewById(R.id.disagree_agreement_tv)).setOnClickListener(this::onDisagree);
        ((TextView)findViewById(R.id.agree_agreement_tv)).setOnClickListener(this::onAgree);
    }

    /**
     * Uses startWithUrl rather than the start method AgreementDialog calls; both take a title and
     * a page address.
     */
    private void openUserAgreement(View v) {
        WebActivity.startWithUrl(getContext(), "用户服务协议", "https://docs.app.example/mobile-agreement");
    }

    private void openPrivacyPolicy(View v) {
        WebActivity.startWithUrl(getContext(), "隐私政策", "https://docs.app.example/and-policy");
    }

    public void setListener(UpdateAgreementListener listener) {
        this.listener = listener;
    }

    public interface UpdateAgreementListener {
        void onCancel();

        void onAgree();
    }
}
