/*
 * Fragment dialog for sharing a video, shown full width at the bottom of the screen with a close
 * button and a WeChat share button that forwards to a listener the caller sets.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.veldafen.mvvm.base.BaseDialogFragment;
import com.drasazo.veldafen.R;

public class ShareVideoDialog extends BaseDialogFragment {

    /**
     * Set through setShareClickListener. While it is null, the share button does nothing and the
     * dialog stays open.
     */
    private ShareClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_video_layout;
    }

    public void setShareClickListener(ShareClickListener listener){
        this.listener = listener;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.global_white).init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rootView.findViewById(R.id.share_video_dialog_close_iv).setOnClickListener(this::onCloseClick);
        rootView.findViewById(R.id.share_video_to_weChat_ll).setOnClickListener(this::onShareClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart on every start, so the bottom gravity, animation style and
        // full-width layout are set again each time the dialog becomes visible.
        Window window = dialogWindow;
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onShareClick(View view){
        if(listener != null){
            // Dismisses first, then tells the listener.
            dismiss();
            listener.onShare();
        }
    }

    public interface ShareClickListener{
        void onShare();
    }
}
