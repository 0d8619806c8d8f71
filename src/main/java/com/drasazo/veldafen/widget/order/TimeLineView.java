/*
 * Draws a vertical time axis. buildTimeLines turns a start/end range into evenly spaced
 * TimeLineBean rows, and onDraw writes the on-the-hour labels down the right edge. When marking is
 * enabled, onDraw also highlights the rows that match a marked start and end. It then overlays a
 * pill showing the current time. Vertical position is linear in time and derives from hourHeightDp
 * and intervalMinutes, which are static and so shared by every instance. onMeasure reports the
 * full axis height only when the parent leaves height unconstrained, and buildTimeLines posts a
 * relayout so that this height follows the new row count.
 */
package com.drasazo.veldafen.widget.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TimeLineBean;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间轴
 * 1、支持设置时间区间，自动生成对应的轴标签
 * 2、支持绘制当前时间
 * 3、支持设置起止时间
 */
public class TimeLineView extends View {

    private static final String TAG = "TimeLineView";
    /**
     * Static and shared by all instances. Change it through setIntervalMinutes so that
     * intervalHeight stays in step.
     */
    public static int intervalMinutes = 30;
    /**
     * Height of one hour in dp. It is read only when an instance is constructed or when
     * setIntervalMinutes runs.
     */
    public static int hourHeightDp = 60;
    public static final int DEFAULT_SPACING = 20;

    /**
     * Pixel distance between consecutive rows, equal to intervalMinutes * pixelsPerMinute. It is
     * shared across instances and rewritten by each constructor.
     */
    private static float intervalHeight;

    /**
     * Rows in ascending time order as buildTimeLines creates them. drawIndicator relies on the
     * first and last entries being the ends of the range.
     */
    private final List<TimeLineBean> timeLines = new ArrayList<>();

    private Paint hourPaint;
    private Paint minutePaint;
    private Paint highlightHourPaint;
    private int hourHeightPx;
    private int hourTextSize;
    private int minorTextSize;
    private float hourBaseline;
    private float minuteBaseline;
    private float indicatorBaseline;
    private int rightMargin;
    private int indicatorRadius;
    private int indicatorLeft;

    private Paint indicatorPaint;
    private Paint indicatorTextPaint;
    private final RectF indicatorRect = new RectF();
    /**
     * Pixels per minute of time, hourHeightPx / 60. With 60dp at density 2 this is 2.
     */
    private float pixelsPerMinute;
    private long currentTime; // 当前时间
    private String currentTimeText; // 当前时间显示
    private int topPadding;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // 时间 mark
    private boolean markEnabled = false; // 开关
    /**
     * -1 means no mark. drawMark compares row times to these values exactly, so only rows falling
     * on these instants are highlighted.
     */
    private long markStartTime = -1L;
    private long markEndTime = -1L;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Dimensions must be set first, because the paint setup reads the text sizes and the
        // baselines depend on them.
        initDimensions(context);
        initHourPaints();
        initMinutePaint();
        initIndicatorPaint();
        initIndicatorTextPaint();
    }

    /**
     * Redraws a row's label in the primary colour when its time equals the mark start or end. Hour
     * rows use the hour text size, and other rows use the smaller minute size. For hour rows this
     * paints over the grey label that onDraw has just drawn.
     */
    private void drawMark(Canvas canvas, TimeLineBean timeLineBean) {
        long currentLongTime = timeLineBean.getMarkLongTime();
        if (currentLongTime == markStartTime || currentLongTime == markEndTime) {
            if (timeLineBean.isHourLine()) {
                float baseline = timeLineBean.getOffsetY() + hourBaseline;
                canvas.drawText(timeLineBean.getMarkTime(), getWidth() - rightMargin, baseline, highlightHourPaint);
            } else {
                float baseline = timeLineBean.getOffsetY() + minuteBaseline;
                canvas.drawText(timeLineBean.getMarkTime(), getWidth() - rightMargin, baseline, minutePaint);
            }
        }
    }

    private void drawIndicator(Canvas canvas) {
        // Skips drawing when there are no rows or when the current time lies outside the
        // first-to-last row range, so the pill never sits off the axis.
        if (timeLines.size() == 0 || currentTime < timeLines.get(0).getMarkLongTime() || currentTime > timeLines.get(timeLines.size() - 1).getMarkLongTime()) {
            LogUtils.errorWithTag(TAG, "reject to draw useless data");
            return;
        }
        TimeLineBean timeLineBean = timeLines.get(0);
        long currentLongTime = timeLineBean.getMarkLongTime();
        // The offset is measured from the first row. The division is done in long arithmetic, so
        // seconds are dropped and the pill moves in whole-minute steps. At 2 px per minute,
        // 09:47:30 against a 09:00 start gives 47 * 2 = 94 px.
        float offset = (currentTime - currentLongTime) / 60000L * pixelsPerMinute;
        float offsetY = timeLineBean.getOffsetY() + offset;
        // Builds a band 2 * indicatorRadius tall, centred on offsetY and running from
        // indicatorLeft to the right edge. A corner radius of half its height makes it a pill.
        indicatorRect.set(indicatorLeft, offsetY - indicatorRadius, getWidth(), offsetY + indicatorRadius);
        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint);
        float textCenterX = indicatorRect.left + (indicatorRect.right - indicatorRect.left) / 2.F;
        canvas.drawText(currentTimeText, textCenterX, offsetY + indicatorBaseline, indicatorTextPaint);
    }

    /**
     * 整点文字paint
     */
    private void initHourPaints() {
        hourPaint = new Paint();
        hourPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_gray_FF999999));
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setAntiAlias(true);
        hourPaint.setTextSize(hourTextSize);
        hourPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fontMetrics = hourPaint.getFontMetrics();
        // Offset from a vertical centre down to the baseline, so that text is centred on a row's
        // y. For example, ascent -30 and descent 8 give 38 / 2 - 8 = 11.
        hourBaseline = (fontMetrics.descent - fontMetrics.ascent) / 2.F - fontMetrics.descent;

        highlightHourPaint = new Paint();
        highlightHourPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        highlightHourPaint.setStyle(Paint.Style.FILL);
        highlightHourPaint.setAntiAlias(true);
        highlightHourPaint.setTextSize(hourTextSize);
        highlightHourPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 半点文字paint
     */
    private void initMinutePaint() {
        minutePaint = new Paint();
        minutePaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setAntiAlias(true);
        minutePaint.setTextSize(minorTextSize);
        minutePaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fontMetrics = minutePaint.getFontMetrics();
        minuteBaseline = (fontMetrics.descent - fontMetrics.ascent) / 2.F - fontMetrics.descent;
    }

    private void initDimensions(Context context) {
        rightMargin = UiUtil.dpToPx(getContext(), 5);
        indicatorRadius = UiUtil.dpToPx(getContext(), 9);
        indicatorLeft = UiUtil.dpToPx(getContext(), 12);
        minorTextSize = UiUtil.spToPx(getContext(), 12);
        hourTextSize = UiUtil.spToPx(getContext(), 14);
        hourHeightPx = UiUtil.dpToPx(context, hourHeightDp);
        // Float division keeps fractional pixels: 150 px per hour gives 2.5 px per minute.
        pixelsPerMinute = hourHeightPx / 60.F;
        topPadding = UiUtil.dpToPx(getContext(), DEFAULT_SPACING);
        intervalHeight = intervalMinutes * pixelsPerMinute;
        // Sets an initial current time so the indicator has a value before setCurrentTime is
        // called.
        currentTime = System.currentTimeMillis();
        currentTimeText = timeFormat.format(new Date(currentTime));
    }

    /**
     * 3、当前时间
     */
    private void initIndicatorPaint() {
        indicatorPaint = new Paint();
        indicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setAntiAlias(true);
    }

    private void initIndicatorTextPaint() {
        indicatorTextPaint = new Paint();
        indicatorTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_white));
        indicatorTextPaint.setStyle(Paint.Style.FILL);
        indicatorTextPaint.setAntiAlias(true);
        indicatorTextPaint.setTextSize(minorTextSize);
        indicatorTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = indicatorTextPaint.getFontMetrics();
        indicatorBaseline = (fontMetrics.descent - fontMetrics.ascent) / 2.F - fontMetrics.descent;
    }

    /**
     * 重置 mark
     */
    private void resetMarks() {
        markEnabled = false;
        markStartTime = -1;
        markEndTime = -1;
    }

    public static void setIntervalMinutes(int intervalMinutes, Context context) {
        TimeLineView.intervalMinutes = intervalMinutes;
        // Updates the shared step for all instances and recomputes intervalHeight from the same
        // hour height the constructor uses. Rows already built keep their old offsets until
        // buildTimeLines runs again.
        TimeLineView.intervalHeight = TimeLineView.intervalMinutes * UiUtil.dpToPx(context, hourHeightDp) / 60.F;
    }


    /**
     * Both ends are inclusive: 09:00 to 10:00 in 30-minute steps yields rows at 09:00, 09:30 and
     * 10:00. Any mark range is cleared, since its times may not match the new rows.
     */
    public void buildTimeLines(long startTime, long endTime) {
        LogUtils.errorWithTag(TAG, "initTimeIntervalList startTime = " + startTime + " endTime = " + endTime);
        resetMarks();
        timeLines.clear();
        int currentIndex = 0;
        while (startTime <= endTime) {
            TimeLineBean timeLineBean = new TimeLineBean();
            timeLineBean.setMarkLongTime(startTime);
            // Row y grows linearly from topPadding. With intervalHeight 60 and topPadding 40, the
            // rows sit at 40, 100 and 160.
            timeLineBean.setOffsetY(topPadding + currentIndex * intervalHeight);

            String markTime = timeFormat.format(new Date(startTime));
            timeLineBean.setMarkTime(markTime);
            // Hour lines are detected by the minute field being "00". A start such as 09:10 with
            // 30-minute steps therefore produces no hour lines at all.
            timeLineBean.setHourLine(new SimpleDateFormat("mm", Locale.US).format(new Date(startTime)).equals("00"));

            timeLines.add(timeLineBean);
            // The trailing 1000L makes the final product a long, so large millisecond steps do not
            // overflow int.
            startTime = startTime + intervalMinutes * 60 * 1000L;
            currentIndex++;
        }
        // Posted to the view's message queue. The following onMeasure then reports a height for
        // the new row count.
        post(this::requestLayout);
    }

    /**
     * 改变时间线的时间段
     */
    public void setMarkRange(boolean markEnabled, long markStartTime, long markEndTime) {
        // Only invalidates; the rows are not rebuilt. The start and end must therefore equal row
        // times exactly to be shown.
        this.markEnabled = markEnabled;
        this.markStartTime = markStartTime;
        this.markEndTime = markEndTime;
        invalidate();
    }

    /**
     * Moves the pill. Times outside the row range hide the pill rather than clamping it to the
     * axis.
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        currentTimeText = timeFormat.format(new Date(currentTime));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 1、画 时间轴
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeLineBean = timeLines.get(i);
            // Only hour rows get a label here. Other rows show text only through drawMark.
            if (timeLineBean.isHourLine()) {
                float baseline = timeLineBean.getOffsetY() + hourBaseline;
                // 整点数
                canvas.drawText(timeLineBean.getMarkTime(), getWidth() - rightMargin, baseline, hourPaint);
            }
            if (markEnabled) {
                drawMark(canvas, timeLineBean);
            }
        }

        // 2、画当前时间轴
        drawIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an unconstrained height, the view sizes itself to rows * intervalHeight +
        // topPadding, for example 3 * 60 + 40 = 220 px. Other modes fall back to the default
        // measurement, which ignores the row count.
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            // 只在高度未限定时，按时间轴内容计算真实高度
            int futureHeight = (int) (timeLines.size() * intervalHeight + topPadding);
            setMeasuredDimension(width, futureHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
