/*
 * A popup that lists plain text lines beside an anchor view, with a small triangular arrow
 * pointing at the anchor. show first decides from the anchor's on-screen position whether the
 * popup fits below it. That choice sets whether the arrow goes above or below the content and
 * which way it points. It then adds one text view per string and offsets the popup either 5dp
 * below the anchor or far enough above it. The content's measured height is capped at 170dp plus
 * the arrow's height.
 */
package com.drasazo.veldafen.module.scheduling.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseApplication;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

public class ClinicSchedulingMoreStaffPopupWindow extends PopupWindow {

    private final Context context;

    //最外层布局，便于addView
    private LinearLayout rootLayout;

    //内容布局，便于addView
    private LinearLayout containerLayout;

    //箭头大小
    private int arrowWidth;
    /**
     * Pixel sizes of the arrow (16dp by 8dp) computed in initView.
     */
    private int arrowHeight;

    public ClinicSchedulingMoreStaffPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }



    /**
     * Each line is a single ellipsized line; the first gets an 8dp top margin and all get an 8dp
     * bottom margin, so every gap, top to bottom, is 8dp.
     */
    private void addTextItems(List<String> items) {
        for (int i = 0; i < items.size(); i++) {
            TextView inflate = new TextView(BaseApplication.getAppContext());
            inflate.setText(items.get(i));
            inflate.setLines(1);
            inflate.setEllipsize(TextUtils.TruncateAt.END);
            inflate.setTextColor(ContextCompat.getColor(context, R.color.global_black));
            inflate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置文本之间的间隔
            itemParams.bottomMargin = UiUtil.dpToPx(context, 8);
            if (i == 0) {
                itemParams.topMargin = UiUtil.dpToPx(context, 8);
            }
            inflate.setLayoutParams(itemParams);
            containerLayout.addView(inflate, i);
        }
    }

    /**
     * Returns true when the popup must open above the anchor. With a 2000px screen at 3x density,
     * 170dp is 510px; an anchor whose visible bottom is at 1600px gives 2110 > 2000, so it flips.
     * The arrow then goes after the content (index -1 appends) and points down; otherwise it goes
     * first and points up.
     */
    private boolean addArrowAndGetPlacement(View anchorView) {
        Rect rect = new Rect();
        //rect存放anchorView的可视坐标信息，left、top、right、bottom是相对于屏幕左上角的
        anchorView.getGlobalVisibleRect(rect);
        // 获取屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int bottom = rect.bottom + UiUtil.dpToPx(context,170);
        boolean reversed = bottom > screenHeight;
        View arrowView = createArrowView(context, arrowWidth, arrowHeight,
                Color.parseColor("#F1F2F5"), reversed);
        //使箭头水平方向居中
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        arrowView.setLayoutParams(lp);

        rootLayout.addView(arrowView, reversed ? -1 : 0);
        return reversed;
    }

    //新建箭头视图，width和height参数都是像素为单位
    private View createArrowView(Context context, float width, float height, int color, boolean reversed) {
        ImageView arrowView = new ImageView(context);
        Drawable arrowDrawable = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Path path = new Path();
                Paint paint = new Paint();
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                if (reversed) {
                    path.moveTo(0, 0);
                    path.lineTo(width, 0);
                    path.lineTo((float) width / 2, height);
                } else {
                    path.moveTo(0, height);
                    path.lineTo(width, height);
                    path.lineTo((float) width / 2, 0);
                }
                path.close();
                canvas.drawPath(path, paint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }

            @Override
            public int getIntrinsicWidth() {
                return (int) width;
            }

            @Override
            public int getIntrinsicHeight() {
                return (int) height;
            }
        };
        arrowView.setImageDrawable(arrowDrawable);
        return arrowView;
    }


    /**
     * UNSPECIFIED specs in both directions give the view's natural height with no parent limit.
     */
    private int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private int measureWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * A transparent background together with focusable and outside-touchable lets a tap outside
     * the popup close it.
     */
    private void initView(Context context) {
        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.popup_clinic_scheduling_more_staff_layout, null, false);

        containerLayout = rootLayout.findViewById(R.id.clinic_more_staff_container_ll);
        //箭头的像素宽高
        arrowWidth = UiUtil.dpToPx(context,16);
        arrowHeight = UiUtil.dpToPx(context,8);
        setContentView(rootLayout);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置其他属性
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * The arrow must be placed before measuring the content because the placement decides the
     * vertical offset. The x offset centres a 75dp width on the anchor. For a 300px anchor at 3x
     * density it is 150 - 225/2 = 150 - 112 = 38px. When flipped, y moves up by 5dp, the capped
     * content height and the anchor height, so the popup sits above the anchor.
     */
    public void show(View anchorView, List<String> items) {
        boolean reverse = addArrowAndGetPlacement(anchorView);
        addTextItems(items);
        int gap = anchorView.getWidth() / 2 - UiUtil.dpToPx(context,75)/2;

        int tempHeight2 = measureHeight(containerLayout);
        int max = UiUtil.dpToPx(context,170)+arrowHeight;
        int tempHeight = Math.min(tempHeight2, max);

        showAsDropDown(anchorView, gap, reverse ? -(UiUtil.dpToPx(anchorView.getContext(),5) + tempHeight + anchorView.getHeight()) : UiUtil.dpToPx(anchorView.getContext(),5));
    } }
