/*
 * Shows tooth names from a held list of teeth as text drawn over four quadrant areas of an
 * inflated layout. onLayout copies the bounds of the four quadrant child views into rectangles.
 * dispatchDraw, after the children draw, narrows fixed per-quadrant tooth lists to those present
 * in the held list and writes each tooth's name in a 14-column grid inside its quadrant rectangle.
 * The rectangles stay empty until a layout pass reports a change, and setToothList triggers a
 * redraw with new data.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.ToothUtil;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ToothView extends LinearLayout {

    private final String tag = getClass().getSimpleName();

    /** 牙齿的颜色 */
    private int toothColor = Color.BLACK;
    /** 画笔 */
    private Paint paint;

    /**
     * Scratch bounds reused to measure each tooth name for vertical centring.
     */
    private final Rect textBounds = new Rect();
    /**
     * Filled in onLayout from the view with id first_quadrant_ll; the other three rectangles are
     * filled the same way from the second, third and fourth quadrant views.
     */
    private final Rect firstQuadrantRect = new Rect();
    private final Rect secondQuadrantRect = new Rect();
    private final Rect thirdQuadrantRect = new Rect();
    private final Rect fourthQuadrantRect = new Rect();

    /**
     * Starts as an empty list; the constructors and setToothList only ever replace it with a
     * non-empty list.
     */
    private List<HistoricalConsultation.Tooth> toothList = new ArrayList<>();

    public ToothView(Context context) {
        super(context);
        initView(null);
    }

    public ToothView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ToothView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * A null or empty list keeps the default empty list, and then nothing is drawn.
     */
    public ToothView(Context context, List<HistoricalConsultation.Tooth> toothList) {
        super(context);
        if (!ListUtils.isEmpty(toothList)) {
            this.toothList = toothList;
        }
        initView(null);
    }

    /**
     * The emptiness check reads the held toothList rather than teeth, so an empty quadrant falls
     * through to a loop that does nothing.
     */
    private void drawTeeth(Canvas canvas, List<HistoricalConsultation.Tooth> teeth, Rect rect, boolean horizontalReverse) {
        if (ListUtils.isEmpty(toothList)) {
            return;
        }

        final int teethPerRow = 14;

        // 计算每颗牙齿的宽度和高度
        int offset = horizontalReverse ? 0 : teethPerRow - teeth.size();
        // The width is split into 14 fixed columns whatever the list size; with horizontalReverse
        // the teeth start at the left edge (offset 0), otherwise offset 14 - size right-aligns
        // them, so 3 teeth occupy columns 11 to 13.
        final float toothWidth = rect.width() / (float) teethPerRow;
        // Each row is as tall as the whole rectangle, so teeth past the 14th (row 1) are placed
        // one full rectangle height lower.
        final float toothHeight = rect.height() / 1f;

        for (int i = 0; i < teeth.size(); i++) {
            final String name = teeth.get(i).getToothBitName();
            // 计算当前牙齿的位置
            int column = i % teethPerRow; // 当前列号
            int row = i / teethPerRow; // 当前行号

            // 计算当前牙齿应该绘制的左上角坐标
            float xOffset = offset * toothWidth + column * toothWidth;
            float yOffset = row * toothHeight;

            // 左上角和右下角坐标
            RectF toothRect = new RectF(
                    rect.left + xOffset,
                    rect.top + yOffset,
                    rect.left + xOffset + toothWidth,
                    rect.top + yOffset + toothHeight
            );

            // 将文本移到牙齿的中心位置
            if (paint.getTextSize() > Math.max(toothWidth, toothHeight)) {
                // Shrinks the shared paint's text size to fit the cell; the size is not restored,
                // so later draws keep the smaller size.
                paint.setTextSize(Math.max(toothWidth, toothHeight));
            }
            paint.setTextAlign(Paint.Align.CENTER);
            paint.getTextBounds(name, 0, name.length(), textBounds);
            // textBounds.height() - textBounds.bottom equals the part of the glyphs above the
            // baseline, so adding half of it moves the baseline down until that part is centred on
            // the cell's centre.
            canvas.drawText(name, toothRect.centerX(), toothRect.centerY() + (textBounds.height() - textBounds.bottom) / 2f, paint);
        }
    }

    private void drawQuadrants(Canvas canvas) {
        if (ListUtils.isEmpty(toothList)) {
            return;
        }
        // These lists are narrowed in place by retainAll, keeping ToothUtil's order and only the
        // teeth equal to some element of toothList.
        final List<HistoricalConsultation.Tooth> upperLeft = ToothUtil.getUpperLeftTeeth();
        final List<HistoricalConsultation.Tooth> upperRight = ToothUtil.getUpperRightTeeth();
        final List<HistoricalConsultation.Tooth> lowerRight = ToothUtil.getLowerRightTeeth();
        final List<HistoricalConsultation.Tooth> lowerLeft = ToothUtil.getLowerLeftTeeth();

        upperLeft.retainAll(toothList);
        upperRight.retainAll(toothList);
        lowerRight.retainAll(toothList);
        lowerLeft.retainAll(toothList);

        // Upper-left and lower-left pass true so their teeth start at the left edge of their
        // rectangle; the two right-hand quadrants are right-aligned.
        drawTeeth(canvas, upperLeft, firstQuadrantRect, true);
        drawTeeth(canvas, upperRight, secondQuadrantRect, false);
        drawTeeth(canvas, lowerRight, thirdQuadrantRect, false);
        drawTeeth(canvas, lowerLeft, fourthQuadrantRect, true);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_layout_tooth, this, true);

        // Empty hook run after inflation and before attributes are read.
        onInitHook();

        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.tooth_view);
        // Index 0 of the tooth_view styleable; falls back to the global_black colour resource,
        // replacing the Color.BLACK field default.
        toothColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.global_black));
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(toothColor);
        // 16 dp is the upper bound; drawTeeth may lower it to fit small cells.
        paint.setTextSize(UiUtil.dpToPx(getContext(), 16));
    }

    private void onInitHook() {

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the tooth names on top of the inflated children.
        super.dispatchDraw(canvas);
        drawQuadrants(canvas);
    }

    /**
     * Returns the held list itself, so changes made to it show on the next redraw.
     */
    public List<HistoricalConsultation.Tooth> getToothList() {
        return toothList;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Bounds are copied only on layout passes where this view's own position or size changed.
        if (!changed) {
            return;
        }
        // Expected hierarchy: the first child is a ViewGroup whose first child has id quadrant_rl
        // and holds the four quadrant views; any other shape leaves the rectangles as they were.
        View nestScrv = getChildAt(0);
        if (!(nestScrv instanceof ViewGroup)) {
            return;
        }
        ViewGroup nestScrvVG = (ViewGroup) nestScrv;

        if (nestScrvVG.getChildAt(0).getId() != R.id.quadrant_rl) {
            return;
        }
        View quadrantVG = nestScrvVG.getChildAt(0);
        if (!(quadrantVG instanceof ViewGroup)) {
            return;
        }
        ViewGroup quadrantVg = (ViewGroup) quadrantVG;

        for (int i = 0; i < quadrantVg.getChildCount(); i++) {
            View child = quadrantVg.getChildAt(i);
            if (child.getId() == R.id.first_quadrant_ll) {
                // Coordinates are those the child reports relative to its parent, the quadrant_rl
                // group.
                firstQuadrantRect.left = child.getLeft();
                firstQuadrantRect.top = child.getTop();
                firstQuadrantRect.right = child.getRight();
                firstQuadrantRect.bottom = child.getBottom();
            } else if (child.getId() == R.id.second_quadrant_ll) {
                secondQuadrantRect.left = child.getLeft();
                secondQuadrantRect.top = child.getTop();
                secondQuadrantRect.right = child.getRight();
                secondQuadrantRect.bottom = child.getBottom();
            } else if (child.getId() == R.id.third_quadrant_ll) {
                thirdQuadrantRect.left = child.getLeft();
                thirdQuadrantRect.top = child.getTop();
                thirdQuadrantRect.right = child.getRight();
                thirdQuadrantRect.bottom = child.getBottom();
            } else if (child.getId() == R.id.fourth_quadrant_ll) {
                fourthQuadrantRect.left = child.getLeft();
                fourthQuadrantRect.top = child.getTop();
                fourthQuadrantRect.right = child.getRight();
                fourthQuadrantRect.bottom = child.getBottom();
            }
        }

    }

    /**
     * Changes the paint used for tooth names; no redraw is requested here.
     */
    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    /**
     * Null or empty input is ignored, so the list cannot be cleared through this method; the list
     * is stored by reference.
     */
    public void setToothList(List<HistoricalConsultation.Tooth> toothList) {
        if (ListUtils.isEmpty(toothList)){
            return;
        }
        this.toothList = toothList;
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }
}
