/*
 * Shows a bottom dialog that cannot be cancelled and asks the user to accept the service terms.
 * The constructor wires six text views. Four of them open WebActivity with a fixed title and page.
 * The other two dismiss the dialog and then report the choice to the AgreementListener given
 * through setListener. Immersive system-UI flags from UiUtil are applied at construction, applied
 * again on every system UI visibility change, and applied once more in show(), so the bars stay
 * hidden while the dialog is up.
 */
package com.drasazo.veldafen.module.home;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.BaseSizeDialog;

/**
 * 名称：AgreementDialog<br>
 * 描述：用户协议对话框<br>
 *
 */
public class AgreementDialog extends BaseSizeDialog {

    /**
     * Receives the agree or disagree choice. It may stay null, in which case the buttons only
     * dismiss the dialog.
     */
    private AgreementListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);

        // Each click handler is bound once here. If any of the six ids is absent from the layout,
        // findViewById returns null and this call throws.
        bindClickListeners();
        getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
        // The system can reset the visibility flags when the bars are revealed, so they are
        // reapplied on each change to hide the bars again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
            }
        });
        // Back press cannot close the dialog, so one of the two buttons is the only way out.
        setCancelable(false);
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
        return -1;
    }

    private void openPersonalInfoList(View v) {
        WebActivity.start(getContext(),"个人信息采集清单","https://docs.app.example/person-info");
    }

    /**
     * Dismisses before calling back, and calls onCancel only when a listener is set. onAgree below
     * uses the same order.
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
        findViewById(R.id.user_agreement_tv).setOnClickListener(this::openUserAgreement);
        findViewById(R.id.privacy_tv).setOnClickListener(this::openPrivacyPolicy);
        findViewById(R.id.sdk_tv).setOnClickListener(this::openSdkList);
        findViewById(R.id.personal_information_collection_tv).setOnClickListener(this::openPersonalInfoList);
        findViewById(R.id.disagree_agreement_tv).setOnClickListener(this::onDisagree);
        findViewById(R.id.agree_agreement_tv).setOnClickListener(this::onAgree);
    }

    private void openUserAgreement(View v) {
        WebActivity.start(getContext(), "用户服务协议", "https://docs.app.example/mobile-agreement");
    }

    private void openPrivacyPolicy(View v) {
        WebActivity.start(getContext(), "隐私政策", "https://docs.app.example/and-policy");
    }

    private void openSdkList(View v) {
        WebActivity.start(getContext(), "第三方共享与SDK清单","https://docs.app.example/share-list");
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Stay unfocusable while showing so the system UI flags are applied before focus is taken
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The window exists after super.show(), so the flags set next reach the shown decor view.
        // Clearing NOT_FOCUSABLE last lets the buttons and keys take input again.
        super.show();
        getWindow().getDecorView().setSystemUiVisibility(UiUtil.getImmersiveFlags());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * One of these fires per button press, after the dialog has been dismissed.
     */
    public interface AgreementListener {
        void onCancel();

        void onAgree();
    }
}
