/*
 * Overlay that shows an error message over a player, with retry and back actions, and reports its
 * changes to an OnTipsListener. The constructor stacks three texts (message, retry, back) and
 * starts hidden. showErrorTip fills in the message and shows the overlay; hideTip hides it. Retry
 * hides the overlay before calling onRetry. Back goes to the TipsViewBackListener when one is set
 * and to onClose otherwise.
 */
package com.drasazo.veldafen.module.aliplayer.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 播放器上的提示层：显示出错信息，提供重试与关闭
 */
public class TipsView extends LinearLayout {

    public interface OnTipsListener {
        void onTipShow();

        void onTipHide();

        void onTipDismiss();

        void onRetry();

        void onError(int errorCode);

        void onTipTap();

        void onTipLongPress();

        void onClose();
    }

    private final TextView messageText;
    private OnTipsListener onTipsListener;
    private TipsViewBackListener backListener;

    public TipsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        // The message text starts with no text; showErrorTip sets it on every show.
        messageText = addText(null);
        // Hiding first means the listener gets onTipHide before onRetry.
        addText("重试").setOnClickListener(v -> {
            hideTip();
            if (onTipsListener != null) {
                onTipsListener.onRetry();
            }
        });
        // When a back listener is set it takes the click in place of onClose, so the two are never
        // both called for one click.
        addText("返回").setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBackClick();
            } else if (onTipsListener != null) {
                onTipsListener.onClose();
            }
        });
        // The retry and back texts have their own click listeners, so taps on them do not reach
        // onTipTap; only taps elsewhere on the overlay do.
        setOnClickListener(v -> {
            if (onTipsListener != null) {
                onTipsListener.onTipTap();
            }
        });
        setVisibility(GONE);
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this is 16px, not 16dp.
        textView.setPadding(0, 16, 0, 16);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    public void setOnTipsListener(OnTipsListener listener) {
        this.onTipsListener = listener;
    }

    public void setBackListener(TipsViewBackListener listener) {
        this.backListener = listener;
    }

    /**
     * onTipShow and onError are sent on every call, even when the overlay is already visible.
     */
    public void showErrorTip(int errorCode, String message) {
        messageText.setText(message);
        setVisibility(VISIBLE);
        if (onTipsListener != null) {
            onTipsListener.onTipShow();
            onTipsListener.onError(errorCode);
        }
    }

    public void hideTip() {
        // The visibility check keeps repeated calls silent: onTipHide is sent only when the
        // overlay actually goes from visible to hidden.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (onTipsListener != null) {
                onTipsListener.onTipHide();
            }
        }
    }
}
