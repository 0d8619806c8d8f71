/*
 * Shows a small dropdown menu of SMS types under an anchor view, topped by a filled triangle that
 * points up at the anchor. The constructor inflates the layout and sizes the window, then wires
 * the two row clicks. Each click dismisses the popup and reports a label and a status code to the
 * listener given through setListener. Each showWithArrow call rebuilds the arrow, inserts it as
 * the container's first child and places both arrow and window so the arrow tip lines up with the
 * anchor's horizontal centre.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class FollowUpSmsTypePopupWindow extends PopupWindow {
    private Context context;
    private LinearLayout container;
    private View arrowView;
    private OnSmsTypeSelectListener listener;
    /**
     * Arrow size in pixels, set once in initView from 16dp by 8dp.
     */
    private int arrowWidth, arrowHeight;

    public interface OnSmsTypeSelectListener {
        void onTypeSelected(String typeName, int typeStatus);
    }


    /**
     * initView must run first because bindClickListeners looks the rows up inside the container it
     * inflates.
     */
    public FollowUpSmsTypePopupWindow(Context context) {
        super(context);
        initView(context);
        bindClickListeners();
    }

    /**
     * Builds an ImageView whose drawable fills a w-by-h triangle in the given colour, with its
     * base on the bottom edge and its apex at the top middle, so it points up.
     */
    private View createArrowView(Context context, float w, float h, @ColorInt int bcg) {
        ImageView imageView = new ImageView(context);
        final Drawable drawable = new Drawable() {
            @Override
            public void draw(@NonNull Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(bcg);
                paint.setStyle(Paint.Style.FILL);
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2F, 0);
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int i) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            // Reporting the triangle size as the intrinsic size lets the WRAP_CONTENT ImageView
            // measure to exactly w by h.
            @Override
            public int getIntrinsicHeight() {
                return (int) h;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) w;
            }
        };
        imageView.setImageDrawable(drawable);
        return imageView;
    }

    private void bindClickListeners() {
        // Each row dismisses before it notifies; the "all" row reports status -1 and the other row
        // reports 0.
        container.findViewById(R.id.all_type_ll).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTypeSelected("全部", -1);
            }
        });

        container.findViewById(R.id.doctor_type_ll).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTypeSelected("医嘱", 0);
            }
        });
    }

    private void initView(Context context) {
        this.context = context;
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.follow_up_sms_type_layout, null, false);
        arrowWidth = UiUtil.dpToPx(context, 16F);
        arrowHeight = UiUtil.dpToPx(context, 8F);
        setContentView(container);
        setBackgroundDrawable(new ColorDrawable());
        setWidth(UiUtil.dpToPx(context, 100F));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable means a tap outside the window or the back key closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
    }


    public void setListener(OnSmsTypeSelectListener listener) {
        this.listener = listener;
    }

    public void showWithArrow(View anchorView) {
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);

        // Removes the arrow left by the previous show, so repeated calls never stack arrows at the
        // top of the container.
        if (arrowView != null) {
            container.removeView(arrowView);
        }
        arrowView = createArrowView(context, arrowWidth, arrowHeight, ContextCompat.getColor(context, R.color.global_mask));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        arrowParams.gravity = Gravity.END;
        // This margin from the container's right edge puts the arrow centre anchorWidth/2 + 4dp in
        // from the popup's right edge. At density 2 with a 48px anchor: 24 - 16 + 8 = 16px.
        arrowParams.rightMargin = anchorView.getWidth() / 2 - arrowWidth / 2 + UiUtil.dpToPx(anchorView.getContext(), 4F);
        arrowView.setLayoutParams(arrowParams);
        container.addView(arrowView, 0);
        // showAsDropDown aligns left edges by default, so anchorWidth - popupWidth aligns the
        // right edges and the extra 4dp moves the popup right. Together with the 4dp in the arrow
        // margin, this lands the arrow centre on the anchor centre, 5dp below it. Example: a 48px
        // anchor and a 200px popup at density 2 give xoff = 48 - 200 + 8 = -144.
        this.showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4F), UiUtil.dpToPx(anchorView.getContext(), 5F));
    }
}
