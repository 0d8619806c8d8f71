/*
 * A badge text view that shows a count, a "99+" overflow label or a small dot, and repaints its
 * background to match. updateCount and setDotMode change the text and visibility. Text changes
 * pass through onTextChanged, which leaves dot mode and restores wrap-content sizing once real
 * text appears. Size changes reach onSizeChanged, which uses updateBackground to pick a shadowed
 * circle for one character or a rounded rectangle for longer text. The padding values computed in
 * init are shared by both background shapes, so each shape is placed inside the padded area.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 仿MaterialDesign的消息提示标签控件
 */
public class MaterialBadgeTextView extends AppCompatTextView {
    /**
     * Largest count shown as a plain number; any larger count is displayed as "99+".
     */
    public static final int MAX_COUNT = 99;
    /**阴影模糊半径相对于dp的比例**/
    private static final float PADDING_DP_RATIO = 1.5f;
    /**阴影的起始颜色**/
    private static final int SHADOW_START_COLOR = 0x55000000;
    /**阴影的结束颜色**/
    private static final int SHADOW_END_COLOR = 0x55000000;
    /**阴影的偏移值**/
    private static final float ZERO_OFFSET = 0.0f;
    /**宽度内缩值相对于dp的比例**/
    private static final float INSET_DP_RATIO = 1.75f;
    //屏幕的密度
    private float density;
    //绘制时的内边距
    private int shadowPadding;
    //三边的高出背景内边距
    private int minPaddingPx;
    //阴影的偏移
    private int shadowOffsetPx;
    //上下内边距
    private int verticalPaddingPx;
    //模式状态
    private boolean dotMode;
    //背景颜色
    private int bgColor = Color.parseColor("#FF4F28");
    //边框内收尺寸
    private int sideInsetPx;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28. If reading the display metrics throws, the raw dp value is rounded
     * instead.
     */
    public static int dpToPx(Context context, float dp) {
        try {
            dp *= context.getResources().getDisplayMetrics().density;
        } catch (Exception ignored) {
        }
        return (int) (dp + 0.5f);
    }

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setLines(1);
        density = getContext().getResources().getDisplayMetrics().density;
        // At density 2.0 this gives shadowPadding 3, minPaddingPx 3, shadowOffsetPx 0 and
        // verticalPaddingPx 6.
        shadowPadding = (int) (density * PADDING_DP_RATIO);
        minPaddingPx = (int) (INSET_DP_RATIO * density);
        shadowOffsetPx = (int) (ZERO_OFFSET * density);
        verticalPaddingPx = shadowPadding * 2;
        final float originalTextSize = getTextSize();
        // Half of three quarters of the text size, e.g. a 40 px text gives |40 - 10| / 2 = 15 px.
        // It is added to each horizontal padding here and also used as the horizontal inset in
        // RoundRectDrawable.setBounds.
        sideInsetPx = (int) (Math.abs(originalTextSize - originalTextSize / 4.0f) / 2);
        // Computed only once, so a text size set later does not change sideInsetPx or this
        // padding.
        setPadding(verticalPaddingPx + sideInsetPx, verticalPaddingPx, verticalPaddingPx + sideInsetPx, verticalPaddingPx);
    }

    /**
     * 更新绘制的背景
     */
    private void updateBackground(int width, int height) {
        // Sizes are zero before the first layout, e.g. when setBgColor runs on an unmeasured view;
        // nothing is built then, and the next onSizeChanged builds the background.
        if (width > 0 && height > 0) {
            CharSequence text = getText();
            //空不绘制
            if (text == null) {
                return;
            }
            //文字只有一个的时候采用圆形背景
            if (text.length() == 1) {
                // The diameter is the larger side minus the shadow ring on both sides, e.g. 60 by
                // 54 px with shadowPadding 3 gives 54.
                int badgeSize = Math.max(width, height) - shadowPadding * 2;
                ShadowOvalShape shadowOvalShape = new ShadowOvalShape(shadowPadding, badgeSize);
                ShapeDrawable shadowDrawable = new ShapeDrawable(shadowOvalShape);
                shadowDrawable.getPaint().setColor(bgColor);
                setBackground(shadowDrawable);
            }
            //文字需要两个的时候更换长条形矩形背景
            else if (text.length() > 1) {
                RoundRectDrawable roundRectDrawable = new RoundRectDrawable();
                roundRectDrawable.getPaint().setColor(bgColor);
                setBackground(roundRectDrawable);
            }
        }
    }

    /**
     * 隐藏角标
     */
    public void hideBadge() {
        // setText("0") inside setBadgeCount already triggers onTextChanged, which restores
        // wrap-content size and clears dot mode if the dot was showing; the view is then hidden.
        setBadgeCount(0);
        dotMode = false;
    }

    /**
     * @param badgeCount   0-99的更新
     * @param zeroNotShow 是否当0的时候隐藏
     */
    public void updateCount(int badgeCount, boolean zeroNotShow) {
        // e.g. 5 shows "5", 150 shows "99+", and 0 or -3 shows "0", which is hidden only when
        // zeroNotShow is true.
        if (badgeCount > 0 && badgeCount <= MAX_COUNT) {
            setText(String.valueOf(badgeCount));
            setVisibility(VISIBLE);
        } else if (badgeCount > MAX_COUNT) {
            setText(MAX_COUNT + "" + '+');
            setVisibility(VISIBLE);
        } else if (badgeCount <= 0) {
            setText("0");
            if (zeroNotShow) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 无数字的角标，圆点更换大小为10
     */
    public void setDotMode() {
        this.dotMode = true;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Writes directly into the existing layout params, so the view must already have them,
        // i.e. be inside a parent.
        layoutParams.width = layoutParams.height = dpToPx(getContext(), 10);
        setLayoutParams(layoutParams);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(bgColor);
        shapeDrawable.getPaint().setAntiAlias(true);
        setBackground(shapeDrawable);
        // Empty text keeps dot mode, because onTextChanged only leaves it for non-blank text.
        setText("");
        setVisibility(VISIBLE);
    }

    /**
     * Draws a radial shadow ring and then a filled circle over it, both centred on the view.
     */
    private class ShadowOvalShape extends OvalShape {
        private RadialGradient gradient;
        private int size;
        private Paint shadowPaint;

        public ShadowOvalShape(int shadowPadding, int desireSize) {
            shadowPaint = new Paint();
            MaterialBadgeTextView.this.shadowPadding = shadowPadding;
            size = desireSize;
            float desireRadial = desireSize / 2.0f;
            //RadialGradient是一种辐射渐变
            //参数解析 centerX、centerY辐射中心的坐标，半径要结合CLAMP做辐射渐变
            //参数colors，中心为半透明黑色，向外侧逐步变成透明
            gradient = new RadialGradient(
                    desireRadial, desireRadial,
                    MaterialBadgeTextView.this.shadowPadding,
                    new int[]{SHADOW_START_COLOR, 0x00000000},
                    null,
                    Shader.TileMode.CLAMP
            );
            shadowPaint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = MaterialBadgeTextView.this.getWidth();
            final int viewHeight = MaterialBadgeTextView.this.getHeight();
            //绘制阴影
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, size / 2f + shadowPadding, shadowPaint);
            //绘制中间的圆
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, size / 2f, paint);
        }
    }

    /**
     * Rounded-rectangle background for text of two or more characters, inset horizontally by
     * sideInsetPx and vertically by shadowPadding + 4 inside its bounds.
     */
    class RoundRectDrawable extends Drawable {
        private RectF rect;
        private final Paint paint = new Paint();

        public RoundRectDrawable() {
            paint.setAntiAlias(true);
        }

        public Paint getPaint() {
            return paint;
        }

        @Override
        public void draw(Canvas canvas) {
            // draw depends on setBounds having created rect. The corner radius is 40% of the
            // smaller of rect.right and rect.bottom, e.g. right 105 and bottom 53 give 21.2.
            float tempRadius = (float) (rect.bottom * 0.4);
            if (rect.right < rect.bottom) {
                tempRadius = (float) (rect.right * 0.4);
            }
            canvas.drawRoundRect(rect, tempRadius, tempRadius, paint);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            super.setBounds(left, top, right, bottom);
            if (rect == null) {
                // The RectF is created on the first call and reused after that. For example,
                // bounds 0,0,120,60 with sideInsetPx 15 and shadowPadding 3 give rect 15,7,105,53.
                rect = new RectF(left + sideInsetPx, top + shadowPadding + 4, right - sideInsetPx, bottom - shadowPadding - 4);
            } else {
                rect.set(left + sideInsetPx, top + shadowPadding + 4, right - sideInsetPx, bottom - shadowPadding - 4);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the background for the new size; this is also where a one-character or
        // multi-character shape is first chosen.
        updateBackground(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String tempText = text == null ? "" : text.toString().trim();
        // Trimming means whitespace-only text keeps the dot size; any visible text switches back
        // to wrap-content sizing.
        if (dotMode && !"".equals(tempText)) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
            dotMode = false;
        }
    }

    /**
     * 设置显示的数值
     */
    public void setBadgeCount(int badgeCount) {
        // Passes zeroNotShow as true, so counts of 0 or below hide the badge.
        updateCount(badgeCount, true);
    }

    /**
     * 改变背景颜色
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Applies the new colour at once if the view has a size; otherwise the next onSizeChanged
        // uses it.
        updateBackground(getWidth(), getHeight());
    }
}
