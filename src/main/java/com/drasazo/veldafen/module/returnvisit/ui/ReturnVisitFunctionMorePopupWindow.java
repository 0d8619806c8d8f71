/*
 * Builds a dark, rounded drop-down menu in code with two 44dp rows, "新建回访计划" and "新建回访". Each row
 * dismisses the popup first, then calls the matching method of the listener if one is set; with no
 * listener, a tap only closes the menu. The popup is 130dp wide and as tall as its rows.
 */
package com.drasazo.veldafen.module.returnvisit.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

/**
 * 患者回访页右上角“更多”弹窗：新建回访计划、新建回访。
 */
public class ReturnVisitFunctionMorePopupWindow extends PopupWindow {

    /**
     * May be null; it must be set before the popup is shown for taps to reach the caller.
     */
    private OnFunctionClickListener listener;

    public ReturnVisitFunctionMorePopupWindow(Context context) {
        super(context);
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundResource(R.drawable.shape_494949_bg_4dp_radius);
        contentView.addView(item(context, "新建回访计划", v -> {
            dismiss();
            if (listener != null) {
                listener.onNewPlanClick();
            }
        }));
        contentView.addView(item(context, "新建回访", v -> {
            dismiss();
            if (listener != null) {
                listener.onNewReturnVisitClick();
            }
        }));
        setContentView(contentView);
        // On older platform versions, outside touches dismiss a PopupWindow only when it has a
        // background, so a transparent one is set.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(UiUtil.dpToPx(context, 130f));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A tap outside or the back key dismisses the popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private static TextView item(Context context, String text, View.OnClickListener onClick) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(14f);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dpToPx(context, 44f)));
        item.setOnClickListener(onClick);
        return item;
    }

    /**
     * Drops the popup below the anchor, its right edge 8dp past the anchor's right edge.
     */
    public void show(View anchorView) {
        // The x offset is anchor width − popup width + 8dp; with a 40dp anchor and the 130dp popup
        // that is 40 − 130 + 8 = −82dp, shifting the popup left so its right edge sits 8dp past
        // the anchor's. The y offset is 5dp.
        int offsetRight = UiUtil.dpToPx(anchorView.getContext(), 8f);
        showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + offsetRight, UiUtil.dpToPx(anchorView.getContext(), 5f));
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionClickListener {
        void onNewPlanClick();

        void onNewReturnVisitClick();
    }
}
