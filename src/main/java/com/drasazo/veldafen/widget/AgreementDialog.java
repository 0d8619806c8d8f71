/*
 * Shows a bottom-anchored consent dialog that cannot be cancelled and keeps the screen immersive.
 * Its text links open agreement pages in WebActivity, and its agree and disagree buttons dismiss
 * it and then report the choice to an optional OnAgreementListener. The constructor wires the
 * clicks and reapplies UiUtil's immersive flags whenever the system UI visibility changes. show()
 * briefly makes the window unfocusable so the bars stay hidden while the dialog appears.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.module.home.WebActivity;
import com.drasazo.veldafen.util.UiUtil;

public class AgreementDialog extends BaseSizeDialog {
    /**
     * Optional and read at click time, so it may be set before or after show(); when it is null
     * the buttons only dismiss the dialog.
     */
    private OnAgreementListener listener;


    public AgreementDialog(@NonNull Context context) {
        super(context);
        // Relies on the superclass constructor having set the content view, because findViewById
        // would otherwise return null and binding would throw.
        bindClickListeners();
        getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
        // When the system bars reappear, for example after a swipe, the flags are set again so the
        // dialog stays immersive.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
            }
        });
        // Back press does not dismiss the dialog; within this class only the agree and disagree
        // buttons call dismiss().
        setCancelable(false);
    }

    private void bindClickListeners() {
        findViewById(R.id.user_agreement_tv).setOnClickListener(this::onUserAgreementClick);
        findViewById(R.id.privacy_tv).setOnClickListener(this::onPrivacyClick);
        findViewById(R.id.sdk_tv).setOnClickListener(this::onSdkClick);
        findViewById(R.id.personal_information_collection_tv).setOnClickListener(this::onPersonalInfoClick);
        findViewById(R.id.disagree_agreement_tv).setOnClickListener(this::onDisagreeClick);
        findViewById(R.id.agree_agreement_tv).setOnClickListener(this::onAgreeClick);
    }

    private void onUserAgreementClick(View view) {
        WebActivity.startWithUrl(getContext(), "用户服务协议", "https://docs.example/apph5/mobile-agreement");
    }

    private void onPrivacyClick(View view) {
        WebActivity.startWithUrl(getContext(), "隐私政策", "https://docs.example/apph5/and-policy");
    }

    private void onSdkClick(View view) {
        WebActivity.startWithUrl(getContext(), "第三方共享与SDK清单", "https://docs.example/apph5/share-list");
    }

    private void onPersonalInfoClick(View view) {
        WebActivity.startWithUrl(getContext(), "个人信息采集清单", "https://docs.example/apph5/person-info");
    }

    private void onDisagreeClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onAgreeClick(View view) {
        // The dialog is dismissed before the callback runs, so the listener acts on an already
        // closed dialog.
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return 717;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected int getWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    public void show() {
        // Keep the window unfocusable while showing so the system bars stay hidden
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        // The flags are applied again after super.show(), once the window is on screen. The
        // not-focusable flag is then cleared so the dialog can take focus and key events.
        getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void setAgreementListener(OnAgreementListener listener) {
        this.listener = listener;
    }

    public interface OnAgreementListener {
        void onAgree();
        void onCancel();
    }
}
