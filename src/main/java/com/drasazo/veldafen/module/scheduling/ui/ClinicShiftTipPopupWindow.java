/*
 * A popup that shows a list of shifts as "name：start~end" lines, with a triangular arrow aimed at
 * the horizontal centre of an anchor view. show first checks whether 250dp below the anchor still
 * fits on screen. That decides whether the arrow sits above the content pointing up or below it
 * pointing down. It then adds one text line per shift and offsets the popup below or above the
 * anchor. The upward shift uses a height estimated from the item count rather than a measurement.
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
import com.drasazo.veldafen.bean.ClinicSchedulingRespBean;
import com.drasazo.veldafen.util.UiUtil;

import java.util.List;

public class ClinicShiftTipPopupWindow extends PopupWindow {

    private final Context context;
    private static final String TAG = "ClinicShiftTipPopupWind";

    //最外层布局，便于addView
    private LinearLayout rootLayout;

    //内容布局，便于addView
    private LinearLayout containerLayout;


    //箭头大小
    private int arrowWidth;
    private int arrowHeight;

    /**
     * The context is kept for resource and dimension lookups; initView builds the layout and popup
     * settings right away.
     */
    public ClinicShiftTipPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }


    /**
     * Text lines are added in list order with 16dp side margins, an 8dp bottom margin, and an 8dp
     * top margin only on the first line.
     */
    private void addShiftItems(List<ClinicSchedulingRespBean> items) {
        for (int i = 0; i < items.size(); i++) {
            ClinicSchedulingRespBean scheduling = items.get(i);
            TextView inflate = new TextView(BaseApplication.getAppContext());
            inflate.setText(scheduling.getName()+"："+scheduling.getStartTime()+"~"+scheduling.getEndTime());
            inflate.setTextColor(Color.parseColor("#FFFFFFFF"));
            inflate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParams.leftMargin = UiUtil.dpToPx(context,16);
            itemParams.rightMargin = UiUtil.dpToPx(context,16);
            itemParams.bottomMargin = UiUtil.dpToPx(context,8);
            if (i == 0) {
                itemParams.topMargin = UiUtil.dpToPx(context,8);
            }
            inflate.setLayoutParams(itemParams);

            containerLayout.addView(inflate, i);
        }
    }

    /**
     * Flips to opening above when the anchor's visible bottom plus 250dp exceeds the screen
     * height. The arrow is aligned to the end of the row and placed with a right margin so its
     * middle falls under the anchor's centre.
     */
    private boolean addArrowAndGetPlacement(View anchorView) {
        Rect rect = new Rect();
        //rect存放anchorView的可视坐标信息，left、top、right、bottom是相对于屏幕左上角的
        anchorView.getGlobalVisibleRect(rect);
        // 获取屏幕高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int bottom = rect.bottom + UiUtil.dpToPx(context,250);
        boolean reversed = bottom > screenHeight;
        View arrowView = createArrowView(context, arrowWidth, arrowHeight,
                ContextCompat.getColor(context, R.color.global_mask), reversed);
        //箭头靠右，对准anchorView的水平中心
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        int screenWidth = UiUtil.getScreenWidth(context);
        float anchorX = anchorView.getX();

        // Example with screen width 1080, anchorX 800, anchor width 200 and arrow width 48: 1080 -
        // 800 - 100 - 24 = 156px margin. This puts the arrow's centre 900px from the left, the
        // anchor's centre, when the popup's right edge meets the screen's.
        lp.rightMargin = (int) (screenWidth - anchorX - (float) (anchorView.getWidth() / 2)) - arrowWidth / 2;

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
     * Same popup setup as the text list: transparent background, wrap-content size, and focusable
     * and outside-touchable so a tap outside dismisses it.
     */
    private void initView(Context context) {
        rootLayout = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.popup_clinic_shift_layout, null, false);

        containerLayout = rootLayout.findViewById(R.id.clinic_shift_container_ll);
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

    public void show(View anchorView, List<ClinicSchedulingRespBean> items) {
        boolean reverse = addArrowAndGetPlacement(anchorView);
        addShiftItems(items);
        // Estimated content height: 24dp per line plus 8dp for each of the items + 1 gaps. Three
        // shifts give 72 + 32 = 104dp.
        int tempHeight = UiUtil.dpToPx(context,24)*items.size() + UiUtil.dpToPx(context,8)*(items.size()+1);
        // When flipped, the popup is raised by 30dp plus the estimated height; otherwise it drops
        // 5dp below the anchor. Gravity.BOTTOM is passed as the drop-down gravity.
        showAsDropDown(anchorView, anchorView.getWidth() - getWidth() + UiUtil.dpToPx(anchorView.getContext(), 4), reverse ? -UiUtil.dpToPx(anchorView.getContext(), 30) -tempHeight : UiUtil.dpToPx(anchorView.getContext(),5), Gravity.BOTTOM);
    }
}
