/*
 * Draws a vertical day schedule in 15-minute slots, places appointment child views at their time
 * offsets, and lets the user create, move and resize a single selection rectangle by touch.
 * buildTimeLine fills two offset tables, one entry per 15-minute mark and one per minute, which
 * onDraw, onMeasure and the drag code read, so it must run before those produce anything useful.
 * Touch events pass through dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent. The drag
 * helpers rewrite the start and end indices and the RectF held in the current PatientOrderBean,
 * and dispatchDraw paints that rectangle over the children. Results leave through
 * SchedulingCallback, and calculateEndPosition maps a screen y to a slot for drops from outside.
 */
package com.drasazo.veldafen.widget.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SchedulingAdapter;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.SchedulingChildViewTimeBean;
import com.drasazo.veldafen.bean.TimeLineBean;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SchedulingView extends FrameLayout {

    private static final String TAG = "SchedulingView";

    /**
     * Plain result holder returned by calculateEndPosition: the formatted start time of the slot
     * under the drop point, plus the dropped appointment's duration and doctor id copied from the
     * child bean.
     */
    public static class TimeSlotInfo {
        private String time;
        private int duration;
        private int doctorId;

        public String getTime() {
            return time;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public int getDuration() {
            return duration;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    /**
     * Abstract binding contract with a count, a position lookup and a bind step; refreshChildViews
     * makes the same three calls, but on the separate SchedulingAdapter type held in the adapter
     * field.
     */
    public abstract static class ChildAdapter {

        public abstract void bindChild(PatientOrderBean.PatientOrderChildBean bean, SchedulingChildView childView);

        public abstract PatientOrderBean.PatientOrderChildBean getChild(int position);

        public abstract int getChildCount();
    }

    /**
     * Source-only int constants for dragMode: DRAG_NONE until the first move beyond touch slop
     * picks START, END or MOVE, and back to DRAG_NONE on ACTION_UP or clearSelection.
     */
    @IntDef({DRAG_NONE, DRAG_MOVE, DRAG_START, DRAG_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DragState {}
    private static final int DRAG_NONE = -1;
    private static final int DRAG_MOVE = 0;
    private static final int DRAG_START = 1;
    private static final int DRAG_END = 2;

    /**
     * Source-only int constants for scrollDirection, kept across move events by autoScroll so that
     * a chosen direction persists until the finger leaves both edge zones or the gesture ends.
     */
    @IntDef({SCROLL_NONE, SCROLL_UP, SCROLL_DOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {
    }
    private static final int SCROLL_NONE = -1;
    private static final int SCROLL_UP = 0;
    private static final int SCROLL_DOWN = 1;

    /**
     * Hint text drawn inside the selection rectangle in both layouts; when the rectangle is taller
     * than two slots it sits below the time-range text.
     */
    private static String chooseHint = "拖拽选择起止时间";

    /**
     * maxSlots is computed from this value once in the constructor (3 hours / 15 minutes = 12
     * slots), so assigning maxDuration later does not change the resize limit.
     */
    public int maxDuration = 3 * 3600 * 1000;
    /**
     * Full date-time pattern used both to parse the child bean's appointment and end times and to
     * format the slot time returned in TimeSlotInfo.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /** 时间刻度格式化器。 */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /** 当前刻度集合与对应布局偏移。 */
    private final List<TimeLineBean> timeLines = new ArrayList<>();
    /**
     * Per-minute offsets: 15 entries for each 15-minute mark, except a mark equal to the end time,
     * which gets one; getOffsetForTime searches this list to place child views.
     */
    private final List<SchedulingChildViewTimeBean> childTimes = new ArrayList<>();
    /**
     * Child views in the order the adapter produced them; rebuilt by refreshChildViews and read by
     * onMeasure to set each view's margins and size.
     */
    private final List<SchedulingChildView> childViews = new ArrayList<>();
    /** 时间线绘制笔。 */
    private Paint hourLinePaint;
    /** 顶部偏移。 */
    private int topOffset;
    /** 每个 15 分钟格子的高度（像素）。 */
    private int slotHeight;

    /**
     * Pixel height of one minute, slotHeight / 15 as a float, so per-minute offsets can be
     * fractional.
     */
    private float minuteHeight;
    /** 是否允许触摸交互。 */
    private boolean touchEnabled = true;
    /** 是否允许编辑（拖拽）事件卡片。 */
    private boolean editable = true;
    /** 当前拖拽模式。 */
    @DragState
    private int dragMode = DRAG_NONE;
    /** 当前滚动方向。 */
    @ScrollDirection
    private int scrollDirection = SCROLL_NONE;
    /** 拖拽开始时的起始时间索引。 */
    private int initialStartIndex = -1;
    /** 拖拽开始时的结束时间索引。 */
    private int initialEndIndex = -1;
    /** 触点按下与上一次坐标。 */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Y of the previous ACTION_MOVE. It is updated after handleDragMove runs, so autoScroll
     * compares the current y against the prior event's y to tell which way the finger moves.
     */
    private float lastY;
    /** 手柄触发半径（像素）。 */
    private int handleTouchRadius;
    /** 触发拖拽的最小位移阈值。 */
    private int touchSlop;
    /** 当前时间线画笔。 */
    private Paint currentTimePaint;
    /** 父级滚动容器。 */
    private NestedScrollView scrollParent;
    /** 父容器可视区域临时 Rect。 */
    private Rect parentVisibleRect;
    /** 按下时是否命中选择框。 */
    private boolean touchOnRect;
    /** 选择框填充画笔。 */
    private Paint selectionFillPaint;
    /** 选择框边框画笔。 */
    private Paint selectionStrokePaint;
    /** 选择框手柄画笔。 */
    private Paint handlePaint;
    /** 选择框内文字画笔。 */
    private Paint hintPaint;
    /** 选择框内时间文字画笔。 */
    private Paint intervalPaint;
    /**
     * Text offset derived from intervalPaint's font metrics; dispatchDraw subtracts half of it
     * from the rectangle's centre to lift the range text above the middle.
     */
    private float intervalBaseline;
    /**
     * The same kind of offset for hintPaint; it is added to the centre, and halved when the hint
     * is drawn alone.
     */
    private float hintBaseline;
    /** 子视图适配器。 */
    private SchedulingAdapter adapter;
    /** 子视图管理器。 */
    private SchedulingChildManager childManager;
    /** 选择区域允许的最大格子数。 */
    private final int maxSlots;
    /** 当前订单区域 model。 */
    private PatientOrderBean currentOrder;
    /** 当前选择区域回调监听。 */
    private SchedulingCallback callback;
    /**
     * Timestamp drawn as the current-time line; set from the clock at construction and replaced
     * only through setCurrentTime.
     */
    private long currentTime;


    public SchedulingView(Context context) {
        this(context, null);
    }

    public SchedulingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default; clearing the flag lets onDraw paint the hour lines.
        setWillNotDraw(false);
        childManager = new SchedulingChildManager();
        initHourLinePaint();
        initTimeLinePaint();
        initSelectionPaints();
        topOffset = UiUtil.dpToPx(getContext(), 20f);
        // Four slots of 15 minutes make a 56dp hour, so each slot is a quarter of it in whole
        // pixels; for example, 140 px per hour gives slotHeight 35 and minuteHeight 35/15 ≈ 2.33.
        slotHeight = UiUtil.dpToPx(getContext(), 56f) / 4;
        minuteHeight = slotHeight / 15f;
        // Touch tolerance around each handle edge, three quarters of the one-hour height; with 140
        // px per hour that is 105 px above and below the edge.
        handleTouchRadius = UiUtil.dpToPx(getContext(), 56f) * 3 / 4;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        currentTime = System.currentTimeMillis();
        currentTimeText = timeFormat.format(new Date(currentTime));

        // 每个格子 15 分钟
        maxSlots = maxDuration / 900000;
        // Deferred through post because a view has no parent while it is being constructed; until
        // the posted call runs, scrollParent stays null and autoScroll does nothing.
        post(this::findScrollParent);
    }

    /**
     * Builds one child view carrying the current editable flag and routes its long-press and drag
     * events to the callback; a later change to editable only affects views built after the
     * change.
     */
    private SchedulingChildView createChildView() {
        SchedulingChildView childView = new SchedulingChildView(getContext());
        childView.setEditable(editable);
        childView.setSchedulingChildViewLongClickListener(new SchedulingChildView.SchedulingListener() {
            @Override
            public void onItemClick(PatientOrderBean.PatientOrderChildBean model) {
                if (callback != null) {
                    callback.onChildLongPress(model);
                }
            }

            @Override
            public void onItemDrag(int startPeriod, int endPeriod, PatientOrderBean.PatientOrderChildBean model, MotionEvent event) {
                if (callback != null) {
                    // A child drag takes over the gesture: the selection is dropped, interception
                    // is allowed again, and listeners are told the selection is inactive before
                    // the drag itself is forwarded. None of this happens when no callback is set.
                    clearSelection();
                    callback.requestDisallowInterceptTouchEvent(false);
                    callback.onSelectionChanged(false, -1, -1);
                    callback.onChildDrag(startPeriod, endPeriod, model, event);
                }
            }
        });
        return childView;
    }

    /**
     * Draws a horizontal line at currentTime only when it lies between the first and last marks;
     * the position is interpolated from the first mark, so it does not depend on the marks being
     * hour-aligned.
     */
    private void drawCurrentTime(Canvas canvas) {
        if (timeLines.size() <= 0 || currentTime < timeLines.get(0).getMarkLongTime() || currentTime > timeLines.get(timeLines.size() - 1).getMarkLongTime()) {
            return;
        }
        TimeLineBean timeLineBean0 = timeLines.get(0);
        long milliTime0 = timeLineBean0.getMarkLongTime();
        long minutes = (currentTime - milliTime0) / (60 * 1000L);
        // Whole minutes since the first mark, scaled by slotHeight / 15 in integer arithmetic; for
        // example, 37 minutes with slotHeight 35 gives 37 * 35 / 15 = 86 px below the first mark.
        long toOffsetY = timeLineBean0.getOffsetY() + minutes * slotHeight / 15;
        if (toOffsetY != -1) {
            canvas.drawLine(0, toOffsetY, getWidth(), toOffsetY, currentTimePaint);
        }
    }

    /**
     * Sets up the selection paints once; the text paints are centre-aligned, so the x passed to
     * drawText in dispatchDraw is the rectangle's horizontal middle.
     */
    private void initSelectionPaints() {
        selectionFillPaint = new Paint();
        selectionFillPaint.setColor(Color.parseColor("#E7F7F2"));
        selectionFillPaint.setStyle(Paint.Style.FILL);
        selectionFillPaint.setAntiAlias(true);

        selectionStrokePaint = new Paint();
        selectionStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        selectionStrokePaint.setStyle(Paint.Style.STROKE);
        selectionStrokePaint.setStrokeWidth(UiUtil.dpToPx(getContext(), 1));
        selectionStrokePaint.setAntiAlias(true);

        handlePaint = new Paint();
        handlePaint.setColor(ContextCompat.getColor(getContext(), R.color.global_white));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setAntiAlias(true);

        hintPaint = new Paint();
        hintPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_gray_FF999999));
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setTextSize(UiUtil.spToPx(getContext(),12));
        hintPaint.setAntiAlias(true);
        hintPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = hintPaint.getFontMetrics() ;
        // Offset from font metrics: descent plus half the full line height (bottom minus top),
        // cached so dispatchDraw does no metric work on each frame.
        hintBaseline = fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

        intervalPaint = new Paint();
        intervalPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        intervalPaint.setStyle(Paint.Style.FILL);
        intervalPaint.setTextSize(UiUtil.spToPx(getContext(),14));
        intervalPaint.setAntiAlias(true);
        intervalPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetric = intervalPaint.getFontMetrics() ;
        intervalBaseline = fontMetric.descent + (fontMetric.bottom - fontMetric.top) / 2;
    }

    /** 初始化当前时间线绘制笔 */
    private void initTimeLinePaint() {
        currentTimePaint = new Paint();
        currentTimePaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        currentTimePaint.setStyle(Paint.Style.FILL);
        currentTimePaint.setStrokeWidth(UiUtil.dpToPx(getContext(), 1));
        currentTimePaint.setAntiAlias(true);
    }

    /** 生成当前选择区域的时间说明文字。 */
    private String getChooseTimeIntervalHint() {
        // Returns empty text without an order; it also returns empty when either index is unset
        // (-1) or the end does not lie after the start.
        if(currentOrder == null) return "";
        String chooseTimeIntervalHint = "";
        int startTimeIndex = currentOrder.getStartTimeIndex();
        int endTimeIndex = currentOrder.getEndTimeIndex();
        if (startTimeIndex != -1 && endTimeIndex != -1) {
            if (endTimeIndex > startTimeIndex) {
                TimeLineBean timeLineStartBean = timeLines.get(startTimeIndex);
                TimeLineBean timeLineEndBean = timeLines.get(endTimeIndex);
                String startTimeMarkTime = timeLineStartBean.getMarkTime();
                String endTimeMarkTime = timeLineEndBean.getMarkTime();
                long startTime = timeLineStartBean.getMarkLongTime();
                long endTime = timeLineEndBean.getMarkLongTime();

                // Span in hours as a float, from the two marks' timestamps; for example, 08:00 to
                // 09:30 is 5,400,000 ms / 3,600,000 = 1.5.
                float hours = (float)(endTime - startTime) / (60 * 60 * 1000);

                chooseTimeIntervalHint = startTimeMarkTime + "-" + endTimeMarkTime + " " + hours + "小时";
            }
        }

        return  chooseTimeIntervalHint;
    }

    /**
     * 获取今日0点时间戳（毫秒）。
     * @return 今日0点时间戳
     */
    private static long getWeeOfToday() {
        // Calendar.getInstance() uses the default time zone, so "today" follows the device clock
        // settings.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /** 初始化整点线绘制笔 */
    private void initHourLinePaint() {
        hourLinePaint = new Paint();
        hourLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.global_gray_FFF2F2F2));
        hourLinePaint.setStyle(Paint.Style.FILL);
        hourLinePaint.setStrokeWidth(UiUtil.dpToPx(getContext(), 1));
        hourLinePaint.setAntiAlias(true);
    }

    /** 判断点击位置是否命中选择区域。 */
    private boolean isInSelectionRect(float x, float y) {
        if(currentOrder == null) return false;
        RectF rectF = currentOrder.getRectF();
        if(rectF == null) return false;
        // Horizontally the hit must fall strictly inside the rectangle. Vertically it reaches
        // handleTouchRadius beyond the top and bottom, so the handle circles drawn on those edges
        // count as hits.
        return (currentOrder.isShowChooseTimeRect() && x > rectF.left && x < rectF.right && y > rectF.top - handleTouchRadius && y < rectF.bottom + handleTouchRadius);
    }

    /** 查找可滚动父容器。 */
    private void findScrollParent() {
        // Only a direct NestedScrollView parent is picked up; any other parent leaves scrollParent
        // and parentVisibleRect null, which turns auto-scrolling off.
        if (getParent() instanceof NestedScrollView) {
            scrollParent = (NestedScrollView) getParent();
            parentVisibleRect = new Rect();
        }
    }

    /**
     * HH:mm text of currentTime, refreshed wherever currentTime is set.
     */
    private String currentTimeText;

    /**
     * Reports the selected range as the timestamps of the start and end marks; it reads timeLines
     * through the stored indices, so it expects a selection whose indices are set.
     */
    private void notifySelectionRange() {
        // 回调范围确认
        if(currentOrder == null) return;
        TimeLineBean startLine = timeLines.get(currentOrder.getStartTimeIndex());
        TimeLineBean endLine = timeLines.get(currentOrder.getEndTimeIndex());
        long start = startLine.getMarkLongTime();
        long end = endLine.getMarkLongTime();
        if (callback != null) {
            callback.onSelectionConfirmed(start, end);
        }
    }

    /** 根据按下位置判断拖拽模式。 */
    private void determineDragMode(float x, float y) {
        if(currentOrder == null) return;
        RectF rectF = currentOrder.getRectF();
        if (rectF == null) return;

        boolean startHit = false;
        boolean endHit = false;
        // The start handle zone is the left third of the rectangle within handleTouchRadius of its
        // top edge. The end handle zone is the right third near its bottom edge, which matches
        // where dispatchDraw places the handle circles. Anything else moves the whole rectangle.
        if (x > 0 && x < rectF.left + (rectF.right - rectF.left) / 3 && y > rectF.top - handleTouchRadius && y < rectF.top + handleTouchRadius) {
            startHit = true;
        } else if (x > (rectF.left + (rectF.right - rectF.left)/3 * 2) && x < rectF.right && y > rectF.bottom - handleTouchRadius && y < rectF.bottom + handleTouchRadius) {
            endHit = true;
        }
        if (startHit) {
            dragMode = DRAG_START;
        } else if (endHit) {
            dragMode = DRAG_END;
        } else {
            dragMode = DRAG_MOVE;
        }
    }

    /** 点击空白区域创建选择范围。 */
    private void createSelectionFromTap() {

        // 时间线整体早于今天时不允许选取
        long today = getWeeOfToday();
        // No selection is made when both the first and last marks are at or before midnight today,
        // that is, when the whole timeline lies before today.
        if (timeLines.size() > 0 && timeLines.get(0).getMarkLongTime() <= today && timeLines.get(timeLines.size() - 1).getMarkLongTime() <= today) return;

        int startIndex = -1;
        int endIndex = -1;
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeBean = timeLines.get(i);
            // Only hour marks count, so a tap spans from the nearest hour line at or above the
            // finger to the nearest one at or below it; for example, with hour lines at indices 4
            // and 8, a tap between them yields indices 4 and 8.
            if(timeBean.isHourLine()){
                if (downY >= timeBean.getOffsetY()) startIndex = i;
                if (downY <= timeBean.getOffsetY()){ endIndex = i; break; }
            }
        }
        // A tap exactly on an hour line makes both indices equal and creates nothing; a tap above
        // the first or below the last hour line leaves one index at -1.
        if (startIndex == -1 || endIndex == -1 || startIndex == endIndex) return;

        // 根据startIndex与endIndex确定所选的rect.top与rect.bottom
        if(currentOrder == null) return;
        RectF rectF = new RectF();
        // The rectangle is inset 1dp from both sides and spans the two marks' offsets;
        // moveSelection and both resize methods rebuild it the same way.
        rectF.set(UiUtil.dpToPx(getContext(), 1), timeLines.get(startIndex).getOffsetY(), getWidth() - UiUtil.dpToPx(getContext(), 1), timeLines.get(endIndex).getOffsetY());
        currentOrder.setRectF(rectF);
        currentOrder.setStartTimeIndex(startIndex);
        currentOrder.setEndTimeIndex(endIndex);
        currentOrder.setShowChooseTimeRect(true);

        invalidate();
        // Listeners receive, in this order: a request to stop the parent from intercepting
        // touches, the start notice, the new range, and the order object.
        if (callback != null) {
            callback.requestDisallowInterceptTouchEvent(true);
            callback.onSelectionStart();
            callback.onSelectionChanged(true, timeLines.get(startIndex).getMarkLongTime(), timeLines.get(endIndex).getMarkLongTime());
            callback.onOrderSelected(currentOrder);
        }
    }

    /** 根据指定时间戳查找对应的布局偏移。 */
    private float getOffsetForTime(long timestamp) {
        // Linear scan for an exact millisecond match. If several entries match, the last wins; a
        // time not in the list yields 0, which puts the child at the very top of the view.
        float offset = 0;
        for (int i = 0; i < childTimes.size(); i++) {
            SchedulingChildViewTimeBean timeBean = childTimes.get(i);
            if (timestamp == timeBean.getMarkLongTime()) {
                offset = timeBean.getOffsetY();
            }
        }
        return offset;
    }

    /** 处理拖拽过程，移动或缩放选择框。 */
    private void handleDragMove(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Nothing changes until the finger has moved vertically more than the system touch slop.
        // This keeps a plain tap on the rectangle from counting as a drag, so ACTION_UP can treat
        // it as a confirm.
        if (Math.abs(y - downY) > touchSlop) {
            determineDragModeIfNeeded(x, y);
            boolean moved = applyDragUpdate(x, y);
            if (moved) {
                // Auto-scroll only follows a successful update; a move rejected at a boundary or
                // by the length limit does not scroll.
                autoScroll(event, lastY);
            }
        }
    }

    /** 在尚未判定拖拽模式时基于当前坐标初始化。 */
    private void determineDragModeIfNeeded(float x, float y) {
        // The mode is fixed on the first qualifying move, using that move's coordinates rather
        // than the down position, and is kept for the rest of the gesture.
        if (dragMode == DRAG_NONE) {
            determineDragMode(x, y);
        }
    }

    /** 根据拖拽模式调用相应的更新逻辑。 */
    private boolean applyDragUpdate(float x, float y) {
        switch (dragMode) {
            case DRAG_START:
                return resizeStart(y);
            case DRAG_MOVE:
                return moveSelection(y);
            case DRAG_END:
                return resizeEnd(y);
            default:
                return false;
        }
    }

    /** 拖动整个选择框。 */
    private boolean moveSelection(float y) {
        if(currentOrder == null) return false;
        // Whole slots moved since the press, truncated toward zero; for example, 50 px down with
        // slotHeight 35 shifts by 1 slot, and 50 px up by -1. The offset is applied to the indices
        // saved at ACTION_DOWN, so repeated moves do not add up.
        int offsetSlots = (int) ((y - downY) / slotHeight);
        RectF rectF = currentOrder.getRectF();
        // A shift that would push either end past the timeline is rejected outright; the length
        // stays the same, so the maxSlots limit cannot be crossed here.
        if ((initialStartIndex + offsetSlots) < 0 || (initialEndIndex + offsetSlots) > timeLines.size() - 1 || rectF == null) return false;

        currentOrder.setStartTimeIndex(initialStartIndex + offsetSlots);
        currentOrder.setEndTimeIndex(initialEndIndex + offsetSlots);
        rectF.set(UiUtil.dpToPx(getContext(), 1), timeLines.get(currentOrder.getStartTimeIndex()).getOffsetY(), getWidth() - UiUtil.dpToPx(getContext(), 1), timeLines.get(currentOrder.getEndTimeIndex()).getOffsetY());

        invalidate();
        if (callback != null) {
            callback.onSelectionChanged(true, timeLines.get(currentOrder.getStartTimeIndex()).getMarkLongTime(), timeLines.get(currentOrder.getEndTimeIndex()).getMarkLongTime());
        }
        return true;
    }

    /** 拖动结束手柄调整截止时间。 */
    private boolean resizeEnd(float y) {
        int startIndex = -1;
        int endIndex = -1;
        // Finds the marks around y: startIndex is the last mark at or above y, and endIndex is the
        // first mark at or below it. The end handle takes endIndex, so it snaps downward to the
        // next mark.
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeBean = timeLines.get(i);
            if (y >= timeBean.getOffsetY()) startIndex = i;
            if (y <= timeBean.getOffsetY()){ endIndex = i; break; }
        }

        int currentStartIndex = currentOrder.getStartTimeIndex();
        RectF rectF = currentOrder.getRectF();
        if (startIndex == -1 || endIndex == -1 || endIndex <= currentStartIndex  || rectF == null) return false;

        // Rejects a block longer than maxSlots; for example, start index 10 with maxSlots 12
        // allows end indices 11 through 22.
        int lengthSlots = endIndex - currentStartIndex;
        if(lengthSlots > maxSlots) return false;
        currentOrder.setEndTimeIndex(endIndex);

        rectF.set(UiUtil.dpToPx(getContext(), 1), timeLines.get(currentStartIndex).getOffsetY(), getWidth() - UiUtil.dpToPx(getContext(), 1), timeLines.get(currentOrder.getEndTimeIndex()).getOffsetY());

        invalidate();
        if (callback != null) {
            callback.onSelectionChanged(true, timeLines.get(currentStartIndex).getMarkLongTime(), timeLines.get(currentOrder.getEndTimeIndex()).getMarkLongTime());
        }
        return true;
    }

    /** 拖动起始手柄调整开始时间。 */
    private boolean resizeStart(float y) {
        if(currentOrder == null) return false;
        int startIndex = -1;
        int endIndex = -1;
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeBean = timeLines.get(i);
            // Same search as in resizeEnd, but the start handle takes startIndex, so it snaps
            // upward to the mark at or above the finger.
            if (y >= timeBean.getOffsetY()) startIndex = i;
            if (y <= timeBean.getOffsetY()){ endIndex = i; break; }
        }
        int currentEndIndex = currentOrder.getEndTimeIndex();
        RectF rectF = currentOrder.getRectF();
        if (startIndex == -1 || endIndex == -1 || startIndex >= currentEndIndex  || rectF == null) return false;

        // The new start must stay before the current end and within maxSlots of it; for example,
        // end index 20 with maxSlots 12 allows start indices 8 through 19.
        int lengthSlots = currentEndIndex - startIndex;
        if(lengthSlots > maxSlots) return false;
        currentOrder.setStartTimeIndex(startIndex);

        rectF.set(UiUtil.dpToPx(getContext(), 1), timeLines.get(currentOrder.getStartTimeIndex()).getOffsetY(), getWidth() - UiUtil.dpToPx(getContext(), 1), timeLines.get(currentEndIndex).getOffsetY());

        invalidate();
        if (callback != null) {
            callback.onSelectionChanged(true, timeLines.get(currentOrder.getStartTimeIndex()).getMarkLongTime(), timeLines.get(currentEndIndex).getMarkLongTime());
        }
        return true;
    }

    /**
     * 根据屏幕 y 坐标计算预约落点对应的时间槽信息。
     *
     * @param child 预约的相关信息，包括开始时间、结束时间和持续时长
     * @param y     屏幕上的 y 坐标
     * @return 落点对应的时间槽信息，无法落点时返回 null
     */
    public TimeSlotInfo calculateEndPosition(PatientOrderBean.PatientOrderChildBean child, int y) {

        // Converts a raw screen y into this view's content coordinates using its global and local
        // visible rectangles; a y above the visible top returns null.
        Rect globalVisibleRect = new Rect();
        this.getGlobalVisibleRect(globalVisibleRect);

        int globalTop = globalVisibleRect.top;
        if (y < globalTop) {
            return null;
        }

        Rect visibleRect = new Rect();
        this.getLocalVisibleRect(visibleRect);
        int scrollY = visibleRect.top;

        // The local visible top is how far the view is scrolled inside its parent, so adding it to
        // the distance from the visible top gives the content offset; for example, 300 px scrolled
        // with the finger 120 px below the visible top gives ry 420.
        int ry = scrollY + (y - globalTop);

        int timeLineBeanIndex = -1;
        int slotIndex = -1;

        // 查找当前时间槽的索引
        for (int i = 0; i < timeLines.size(); i++) {
            // slotIndex ends up as the last mark at or above ry, which is the slot the appointment
            // would start in.
            TimeLineBean timeLineBean = timeLines.get(i);
            if (ry >= timeLineBean.getOffsetY()) {
                slotIndex = i;
            }
            if (ry <= timeLineBean.getOffsetY()) {
                timeLineBeanIndex = i;
                break;
            }
        }

        // 计算预约时长对应的结束时间
        if (slotIndex != -1 && timeLineBeanIndex != -1) {
            long endTime = -1;
            long startTime = -1;
            try {
                // A parse failure is printed and not rethrown, so the computation below continues
                // with any time still at -1.
                startTime = dateTimeFormat.parse(child.getAppointmentTime()).getTime();
                endTime = dateTimeFormat.parse(child.getEndTime()).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Duration in whole 15-minute slots, truncated; for example, 10:00 to 10:45 is
            // 2,700,000 ms / 900,000 = 3 slots, which fits only if slotIndex + 3 does not exceed
            // the number of marks.
            long slotCount = (endTime - startTime) / 900000L;

            if (slotIndex + slotCount <= timeLines.size() && slotIndex < timeLines.size()) {
                TimeLineBean timeLineBean = timeLines.get(slotIndex);

                TimeSlotInfo info = new TimeSlotInfo();
                // The returned time is the start mark's timestamp rather than the raw y, so drops
                // snap to the 15-minute mark above the finger.
                String formatTime = dateTimeFormat.format(new Date(timeLineBean.getMarkLongTime()));
                LogUtils.debugWithTag(TAG, "calculateEndPosition formatTime =" + formatTime+" timeLineBean = "+timeLineBean.getMarkTime());
                info.setTime(formatTime);
                info.setDuration(child.getDuration());
                info.setDoctorId(child.getDoctorId());
                return info;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 在子 View 之上绘制选择框及当前时间线。
     * @param canvas 画布
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the selection and the current-time line paint on top of the
        // appointment blocks.
        super.dispatchDraw(canvas); // 在子 View 之上绘制

        if(currentOrder == null) return;
        RectF rectF = currentOrder.getRectF();

        if (currentOrder.isShowChooseTimeRect() && rectF != null) {
            canvas.drawRect(rectF, selectionFillPaint);
            canvas.drawRect(rectF, selectionStrokePaint);

            // Handle circles sit 38dp in from the left on the top edge and 38dp in from the right
            // on the bottom edge; each is filled and then outlined.
            canvas.drawCircle(rectF.left + UiUtil.dpToPx(getContext(), 38), rectF.top, UiUtil.dpToPx(getContext(), 6), handlePaint);
            canvas.drawCircle(rectF.left + UiUtil.dpToPx(getContext(), 38), rectF.top, UiUtil.dpToPx(getContext(), 6), selectionStrokePaint);

            canvas.drawCircle(rectF.right - UiUtil.dpToPx(getContext(), 38), rectF.bottom, UiUtil.dpToPx(getContext(), 6), handlePaint);
            canvas.drawCircle(rectF.right - UiUtil.dpToPx(getContext(), 38), rectF.bottom, UiUtil.dpToPx(getContext(), 6), selectionStrokePaint);

            // 填充文字
            float interval = rectF.left + (rectF.right - rectF.left)/2;
            // A rectangle two slots tall or less (30 minutes or less) only has room for the
            // centred hint; a taller one shows the time-range text above the centre and the hint
            // below it.
            if(rectF.bottom - rectF.top <= slotHeight * 2){
                float baseline = rectF.top + (rectF.bottom - rectF.top)/2 + hintBaseline/2;
                canvas.drawText(chooseHint, interval, baseline, hintPaint);
            }else{
                float intervalBaseline_ = rectF.top + (rectF.bottom - rectF.top)/2 - intervalBaseline/2;
                canvas.drawText(getChooseTimeIntervalHint(), interval, intervalBaseline_, intervalPaint);
                float baseline = rectF.top + (rectF.bottom - rectF.top)/2 + hintBaseline;
                canvas.drawText(chooseHint, interval, baseline, hintPaint);
            }
        }

        drawCurrentTime(canvas);
    }

    /**
     * 分发触摸事件。
     * @param event 触摸事件对象
     * @return 如果事件已被处理则返回 true，否则返回 false
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 如果触摸功能未启用，直接调用父类方法并返回结果
        if (!touchEnabled) {
            // With touch disabled, the selection bookkeeping is skipped. Otherwise, on ACTION_DOWN
            // touchOnRect is computed here, before onInterceptTouchEvent reads it during the same
            // dispatch.
            return super.dispatchTouchEvent(event);
        }

        // 处理触摸按下事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 检查触摸点是否在选择框内
            touchOnRect = isInSelectionRect(event.getX(), event.getY());
            // 按下点命中已显示的选择框时，禁止父布局拦截事件
            if(touchOnRect && currentOrder != null && currentOrder.isShowChooseTimeRect()) getParent().requestDisallowInterceptTouchEvent(true);
            // 选择框显示时，通知回调方禁止拦截事件
            if(currentOrder != null && currentOrder.isShowChooseTimeRect() && callback != null) callback.requestDisallowInterceptTouchEvent(true);
        }

        // 调用父类的 dispatchTouchEvent 方法处理事件
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据给定的开始和结束时间构建时间线。
     *
     * @param startMillis 时间线开始的毫秒时间戳
     * @param endMillis 时间线结束的毫秒时间戳
     */
    public void buildTimeLine(long startMillis, long endMillis) {
        // Both lists are rebuilt from scratch; the loop adds a mark every 15 minutes from
        // startMillis up to and including endMillis.
        timeLines.clear();
        childTimes.clear();
        int index = 0; // 初始化索引
        while (startMillis <= endMillis) {
            // 为当前时间戳创建并添加一个新的 TimeLineBean 对象
            TimeLineBean timeBean = new TimeLineBean();
            timeBean.setMarkLongTime(startMillis);
            // Each mark sits one slotHeight below the previous one, starting at topOffset; for
            // example, with topOffset 50 and slotHeight 35, index 4 lands at 190.
            int measureHeight = topOffset + index * slotHeight; // 测量高度
            timeBean.setOffsetY(measureHeight);
            String markTime = timeFormat.format(new Date(startMillis)); // 刻度时间
            timeBean.setMarkTime(markTime);
            // A mark is an hour line when its minute field formats as 00; only these marks get
            // drawn lines and accept tap selections.
            timeBean.setHourLine(new SimpleDateFormat("mm", Locale.US).format(new Date(startMillis)).equals("00"));
            timeLines.add(timeBean);
            // For 08:00 to 09:00 this gives five marks and 4 × 15 + 1 = 61 per-minute entries, the
            // final mark adding a single entry.
            if(startMillis != endMillis){
                for (int i = 0; i < 15; i++) {
                    SchedulingChildViewTimeBean childViewTimeBean = new SchedulingChildViewTimeBean();
                    childViewTimeBean.setMarkLongTime(startMillis+i*60*1000);
                    childViewTimeBean.setOffsetY(measureHeight + i*minuteHeight);
                    childTimes.add(childViewTimeBean);
                }
            }else{
                SchedulingChildViewTimeBean childViewTimeBean = new SchedulingChildViewTimeBean();
                childViewTimeBean.setMarkLongTime(startMillis);
                childViewTimeBean.setOffsetY(measureHeight);
                childTimes.add(childViewTimeBean);
            }
            ++index;
            // 每次递增 15 分钟，直到超过结束时间
            startMillis += 900000L;
        }
        // Layout is requested through post, so onMeasure recomputes the height from the new mark
        // count on a later pass.
        post(this::requestLayout);
    }

    /**
     * 拖拽靠近父容器上下边缘时自动滚动父容器。
     *
     * @param event         当前触摸事件
     * @param initialTouchY 上一次触摸的 y 坐标
     */
    public void autoScroll(MotionEvent event, float initialTouchY) {
        // Scroll edges are measured in screen coordinates against the scroll parent's global
        // visible rectangle; nothing happens until findScrollParent has run.
        if (scrollParent == null) return; // 如果没有找到 scrollParent，直接返回
        scrollParent.getGlobalVisibleRect(parentVisibleRect); // 获取 scrollParent 的全局可视矩形
        // 判断是否需要向上或向下滚动
        boolean shouldScrollUp = (event.getRawY() - parentVisibleRect.top) < (topOffset + slotHeight);
        // The top zone is topOffset + slotHeight deep and the bottom zone only slotHeight; each
        // counts only if the parent can still scroll that way.
        boolean scrollUpMore = scrollParent.canScrollVertically(-1) && shouldScrollUp;
        boolean shouldScrollDown = (parentVisibleRect.bottom - event.getRawY()) < slotHeight;
        boolean scrollDownMore = scrollParent.canScrollVertically(1) && shouldScrollDown;
        // 根据需要更新滚动方向
        if (!shouldScrollUp && !shouldScrollDown) {
            // Leaving both edge zones stops scrolling.
            scrollDirection = SCROLL_NONE;
        } else if ((scrollDirection == SCROLL_NONE || !(scrollUpMore || scrollDownMore)) &&
                ((event.getY() - initialTouchY < 0 && scrollUpMore) || (event.getY() - initialTouchY >= 0 && scrollDownMore))) {
            // A direction is set only when none is active or the active one can no longer scroll,
            // and only if the finger's motion since the last event points toward a side that can
            // still scroll.
            scrollDirection = event.getY() - initialTouchY < 0 ? SCROLL_UP : SCROLL_DOWN;
        }
        // 根据滚动方向执行滚动操作
        if (scrollDirection == SCROLL_DOWN) {
            // Each qualifying move event scrolls 8dp, so scroll speed follows the rate of move
            // events.
            scrollParent.smoothScrollBy(0, UiUtil.dpToPx(getContext(), 8));
        } else if (scrollDirection == SCROLL_UP) {
            scrollParent.smoothScrollBy(0, -UiUtil.dpToPx(getContext(), 8));
        }
    }

    /**
     * Rebuilds every child view from the adapter: existing views are removed, each new view is
     * bound, the manager arranges the whole list, and only then are the views added. Does nothing
     * without an adapter.
     */
    public void refreshChildViews() {
        if(adapter == null) return;
        removeAllViews();
        childViews.clear();

        for (int i = 0; i < adapter.getChildCount(); i++) {
            PatientOrderBean.PatientOrderChildBean model = adapter.getChild(i);
            SchedulingChildView item = createChildView();
            childViews.add(item);
            adapter.bindChild(model, item);
        }
        childManager.arrangeChildViews(childViews);
        for (SchedulingChildView item : childViews) {
            addView(item);
        }
    }

    /** 清除选择框状态。 */
    public void clearSelection() {
        // Resets the order's selection data through the bean and the drag state held here, then
        // repaints so the rectangle disappears.
        if(currentOrder != null) currentOrder.resetChooseInfo();
        initialStartIndex = -1;
        initialEndIndex = -1;
        dragMode = DRAG_NONE;
        invalidate();
    }

    /**
     * 绘制顶部分割线与整点线。
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top separator at topOffset is always drawn; the other lines come from hour marks
        // only, so quarter-hour marks have no line.
        canvas.drawLine(0, topOffset, getWidth(), topOffset, hourLinePaint); // 绘制分割线
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeBean = timeLines.get(i);
            if(timeBean.isHourLine()) canvas.drawLine(0, timeBean.getOffsetY(), getWidth(), timeBean.getOffsetY(), hourLinePaint); // 绘制分割线
        }
    }

    /**
     * 拦截触摸事件，决定是否将事件传递给子视图。
     * @param ev 触摸事件对象
     * @return 如果事件应该被拦截则返回 true，否则返回 false
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 当 ACTION_DOWN 点击的位置在已显示的选择框内时，拦截事件由自己处理
        if(!touchEnabled) return super.onInterceptTouchEvent(ev);

        // Intercepts only an ACTION_DOWN that lands on a visible selection, so that press goes to
        // this view's onTouchEvent instead of the child views underneath.
        boolean currentShowChooseTimeRect_onInterceptTouchEvent =
                ev.getAction() == MotionEvent.ACTION_DOWN
                && currentOrder != null
                && currentOrder.isShowChooseTimeRect()
                && touchOnRect;
        boolean intercept = currentShowChooseTimeRect_onInterceptTouchEvent;
        return intercept || super.onInterceptTouchEvent(ev);
    }

    /**
     * 测量 View 及其所有子 View 的尺寸。
     *
     * @param widthMeasureSpec  宽度的测量规格
     * @param heightMeasureSpec 高度的测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽度的大小和模式
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width comes straight from the spec; the height mode decides below whether the view sizes
        // itself from the timeline.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 遍历所有内置 View，根据它们的时间段设置正确的布局参数
        for (SchedulingChildView item : childViews) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) item.getLayoutParams();
            // Child positions come from the per-minute list by exact timestamp; for example, a
            // view from 08:15 to 09:00 on a timeline starting at 08:00, with slotHeight 35 and
            // topOffset 50, gets topMargin 85 and height 105.
            float start = getOffsetForTime(item.getStartPeriod());
            float end = getOffsetForTime(item.getEndPeriod());
            layoutParams.topMargin = (int) start;
            layoutParams.height = (int) (end - start);
            // Column start and width are treated as fractions of the view width; for example, 0.5
            // and 0.5 place the view in the right half.
            layoutParams.leftMargin = (int) (width * item.getColumnMeasureStart());
            layoutParams.width = (int) (width * item.getColumnMeasureWidth());
            layoutParams.resolveLayoutDirection(item.getLayoutDirection());
            item.setLayoutParams(layoutParams);
        }

        // 根据测量模式设置测量的宽度和高度
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            // When the parent places no height limit, as a scroll container does, the height is
            // topOffset plus one slot per mark; otherwise FrameLayout's normal measuring applies.
            int h = topOffset + timeLines.size() * slotHeight;
            measureChildren(width, h);
            setMeasuredDimension(width, h);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 处理触摸事件。
     *
     * @param e 触摸事件对象
     * @return 是否消费了该事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 如果触摸事件未启用，则调用父类的处理方法
        if (!touchEnabled) {
            // With touch disabled, the FrameLayout default handles the event and none of the
            // selection state below changes.
            return super.onTouchEvent(e);
        }

        // 根据事件的动作类型进行不同的处理
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                // Recomputed here because this view can receive the down event directly; the
                // indices saved here are the base that moveSelection offsets from.
                touchOnRect = isInSelectionRect(downX, downY);
                if(touchOnRect && currentOrder != null){
                    initialStartIndex = currentOrder.getStartTimeIndex();
                    initialEndIndex = currentOrder.getEndTimeIndex();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only act when the press began on the visible selection; lastX and lastY
                // are updated on every move either way.
                if (currentOrder != null && currentOrder.isShowChooseTimeRect() && touchOnRect) {
                    handleDragMove(e); // touchOnRect是在首次按下的地方是否命中在D&D框上，必须为true方可拖动
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (currentOrder != null && currentOrder.isShowChooseTimeRect()) {
                    // When no drag happened in this gesture, a tap on the rectangle confirms its
                    // range and any tap clears it; after a drag the rectangle stays so it can be
                    // adjusted again.
                    if (dragMode == DRAG_NONE) {
                        if(touchOnRect) notifySelectionRange();
                        clearSelection(); // 未发生拖拽时清除选择框
                        if (callback != null) {
                            callback.requestDisallowInterceptTouchEvent(false);
                            callback.onSelectionChanged(false, -1, -1);
                        }
                    }
                } else {
                    // Without a visible selection, release creates a new one from the press
                    // position, not the release position.
                    createSelectionFromTap();
                }
                // All per-gesture state is reset on each release, so the next press starts from
                // DRAG_NONE with no saved indices.
                downX = 0;
                downY = 0;
                lastX = 0;
                lastY = 0;
                initialStartIndex = -1;
                initialEndIndex = -1;
                touchOnRect = false;
                dragMode = DRAG_NONE;
                scrollDirection = SCROLL_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtils.debugWithTag(TAG, "ACTION_CANCEL >>>>");
                break;
        }

        // 返回true表示事件已被处理
        return true;
    }

    /** 切换交互状态及可拖拽编辑模式。 */
    public void setInteractive(boolean enabled, boolean editable) {
        // editable is read only when child views are created, so existing children keep their old
        // setting until refreshChildViews rebuilds them.
        this.touchEnabled = enabled;
        this.editable = editable;
    }

    /** 更新当前时间并刷新显示。 */
    public void setCurrentTime(long currentTime) {
        // Repaints so drawCurrentTime moves the line; a time outside the timeline hides it.
        this.currentTime = currentTime;
        currentTimeText = timeFormat.format(new Date(currentTime));
        invalidate();
    }

    /**
     * This view writes the selection indices, rectangle and visibility flag into this bean, so
     * callers holding it see every change; without a bean, taps and drags do nothing.
     */
    public void setPatientOrderBean(PatientOrderBean patientOrderBean) {
        this.currentOrder = patientOrderBean;
    }

    public void setSchedulingAdapter(SchedulingAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSchedulingCallbackListener(SchedulingCallback callback) {
        this.callback = callback;
    }

    /**
     * Listener for selection and child events; onSelectionChanged reports false with -1 times when
     * a selection ends.
     */
    public interface SchedulingCallback {
        void onSelectionStart();
        void onSelectionChanged(boolean active, long startMillis, long endMillis);
        void onSelectionConfirmed(long startMillis, long endMillis);
        void requestDisallowInterceptTouchEvent(boolean disallow);
        void onOrderSelected(PatientOrderBean order);
        void onChildLongPress(PatientOrderBean.PatientOrderChildBean model); // 子时间块长按回调
        void onChildDrag(int index, int startPeriod, PatientOrderBean.PatientOrderChildBean model, MotionEvent event); // 当子时间块被拖拽时，触发此方法
    }

}
