/*
 * A vertical day-schedule view: it places scheduled items as child views by their start and end
 * times on a time grid, draws hour lines and a current-time line, and lets the user create and
 * adjust one highlighted time range by touch. buildTimeLines turns a time span into tick rows
 * (TimeLineBean) and one-minute rows (SchedulingChildViewTimeBean), each with a y offset.
 * onMeasure places children against the minute rows, and the touch code snaps the selection to
 * tick rows. The selection's rectangle, start and end tick indices and visibility live in the
 * PatientOrderBean. Touch handlers rewrite that state, dispatchDraw paints it, and changes are
 * reported through SchedulingCallback. The view must sit directly in a NestedScrollView, which it
 * scrolls while a drag nears that view's edges.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SchedulingAdapter;
import com.drasazo.veldafen.bean.BaseSchedulingBean;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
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

public class SchedulingParentView extends FrameLayout {

    /**
     * Source-retention annotation with no members, discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChooseRectMode {
    }

    /**
     * Source-retention annotation with no members, discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChooseRectSide {
    }

    /**
     * dragHandle stays at this value until the first move whose vertical distance from the press
     * point exceeds the touch slop; only then is one of the three modes below chosen.
     */
    private static final int STATE_NONE = -1;    // 尚未确定拖拽方式
    private static final int STATE_IDLE = 0; // 整体移动选择框
    private static final int STATE_START = 1; // 拖动开始时间（顶边）
    private static final int STATE_END = 2; // 拖动结束时间（底边）

    /**
     * 每分钟、每小时的毫秒值
     */
    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    /**
     * With MILLIS_PER_MINUTE at 60,000, this is 3,600,000 ms; both constants are longs, so
     * products built from them do not overflow int.
     */
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    // 不自动滚动
    private static final int SCROLL_NONE = -1;
    // 向上自动滚动
    private static final int SCROLL_UP = 0;
    // 向下自动滚动
    private static final int SCROLL_DOWN = 1;

    /**
     * Drawn inside the selection rectangle, either alone when the rectangle is short or under the
     * range label.
     */
    private static final String DRAG_HINT_TEXT = "拖拽选择起止时间";
    private static final String LOG_TAG = "SchedulingView";

    /**下方为数据部分**/
    private long currentTimeMillis;
    /**
     * HH:mm form of currentTimeMillis; setCurrentTime and initDimensions update it together with
     * the millisecond value.
     */
    private String currentTimeText;
    /**
     * Whether the current gesture went down on the visible selection rectangle (with tolerance).
     * It is set on ACTION_DOWN in both dispatchTouchEvent and onTouchEvent, gates dragging on
     * ACTION_MOVE, and is cleared on ACTION_UP.
     */
    private boolean touchOnChooseRect;

    /**
     * 8 h = 28,800,000 ms, which fits in an int. It is read only in initDimensions to derive
     * maxSlotSpan, so assigning it after construction leaves the span limit unchanged.
     */
    public int workDurationMillis = 8 * 60 * 60 * 1000;

    private SchedulingCallback callbackListener;
    private SchedulingAdapter schedulingAdapter;
    private ChildLayoutHelper childLayoutHelper;
    private NestedScrollView scrollView;
    private PatientOrderBean patientOrderBean;

    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * One entry per tick of the grid, in time order with increasing offsetY; selection indices in
     * PatientOrderBean index into this list.
     */
    private final List<TimeLineBean> timeLines = new ArrayList<>();
    /**
     * One entry per minute between ticks plus one for the final tick; used only to look up the y
     * of an exact minute for child placement.
     */
    private final List<SchedulingChildViewTimeBean> childTimeSlots = new ArrayList<>();
    /**
     * Children built by refreshChildViews, in adapter order; onMeasure positions each of them.
     */
    private final List<BaseSchedulingChildView> childViews = new ArrayList<>();

    private Paint currentTimeLinePaint;
    private Paint gridLinePaint;

    // 选择框相关画笔
    private Paint selectionFillPaint;
    private Paint selectionStrokePaint;
    private Paint handlePaint;
    private Paint hintTextPaint;
    private Paint rangeTextPaint;

    private boolean touchEnabled = true;
    private boolean childEditable = true;

    // 滚动状态检测和管理相关参数
    private int autoScrollDirection = SCROLL_NONE;
    private Rect scrollVisibleRect;


    // 拖拽状态相关变量
    private int pressStartIndex = -1; // 按下选择框时的起始index
    /**
     * Snapshot of the end index taken on the press, so that moveRange offsets both ends from where
     * the range started instead of adding up per-event steps.
     */
    private int pressEndIndex = -1;
    /**
     * One of the STATE_* constants; reset to STATE_NONE on ACTION_UP and by resetChooseState.
     */
    private int dragHandle = STATE_NONE;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * Y of the previous move event. It is stored after handleDragMove runs, so autoScroll compares
     * the current y against the prior event to get the drag direction.
     */
    private float lastY;

    /**
     * Longest allowed selection, in ticks: workDurationMillis divided by one interval. For
     * example, with a 30-minute interval this is 28,800,000 / 1,800,000 = 16 ticks. It is computed
     * once in initDimensions.
     */
    private int maxSlotSpan;
    /**
     * Platform distance a finger may travel before the gesture counts as a drag; smaller vertical
     * moves do not alter the selection.
     */
    private int touchSlop;

    /**下方为配置部分**/
    private static float pixelsPerHour;
    /**
     * These scale fields are static, so they are shared by every instance; each constructor call
     * and setSlotMinutes overwrites them.
     */
    private static float pixelsPerMinute;
    // 每个刻度间隔对应的高度
    private static float pixelsPerSlot;

    private int strokeWidth;
    private int handleRadius;
    // 时间轴上方的空白区域
    private int timelineTopOffset;
    /**
     * Pixels scrolled per autoScroll call while a drag holds near the scroll view's edge.
     */
    private int scrollStep;
    private int hintTextSize;
    private int rangeTextSize;

    // handle偏移量
    private int handleInset;
    // 拖拽句柄上下触发范围
    private float handleTouchTolerance;

    // 文字绘制的基准线
    private float hintTextBaseline;
    private float rangeTextBaseline;

    // 文字高度（体现在画布上）
    private float hintTextHeight;

    //选中文字高度
    private float rangeTextHeight;

    /**
     * With touchEnabled false, all three touch overrides fall straight through to FrameLayout, so
     * no selection can be made. childEditable is read only when refreshChildViews creates
     * children, so a change takes effect on the next refresh.
     */
    public void setEditMode(boolean touchEnabled, boolean childEditable){
        this.touchEnabled = touchEnabled;
        this.childEditable = childEditable;
    }

    /**
     * Invalidates so that drawCurrentTimeLine repositions the line at the new time.
     */
    public void setCurrentTime(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        this.currentTimeText = timeFormat.format(new Date(currentTimeMillis));
        invalidate();
    }

    public void setPatientOrderBean(PatientOrderBean patientOrderBean) {
        // The bean carries the selection state (rectangle, tick indices, visibility) that this
        // view reads and mutates in place. No redraw is requested here.
        this.patientOrderBean = patientOrderBean;
    }

    public void setSchedulingAdapter(SchedulingAdapter adapter) {
        this.schedulingAdapter = adapter;
    }

    public void setSchedulingCallbackListener(SchedulingCallback listener) {
        this.callbackListener = listener;
    }

    /**
     * Receiver for selection and child events. onRangeChanged(false, -1, -1) is sent whenever the
     * selection is cleared. requestDisallowInterceptTouchEvent lets the host stop or allow its own
     * scrolling while a range is being handled.
     */
    public interface SchedulingCallback {
        void onChildSelected(BaseSchedulingBean bean);

        // bRangCreated 预约时间范围有效
        // start 从TimeLineBean取值开始时间
        // end 从TimeLineBean取值结束时间
        void onRangeChanged(boolean bRangCreated, long start, long end);

        /**
         * 选择时间范围
         */
        void onRangeStarted();

        void onRangeConfirmed(long start, long end);

        void onChildDragged(int currentState, int position, BaseSchedulingBean bean, float rawX, float rawY);

        void requestDisallowInterceptTouchEvent(boolean bDisallow);

        void onOrderChanged(PatientOrderBean patientOrder);
    }


    public SchedulingParentView(Context context) {
        this(context, null);
    }

    public SchedulingParentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initDimensions must run before the paint setup because the paints use strokeWidth and the
     * text sizes it computes.
     */
    public SchedulingParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
        initGridPaint();
        initCurrentTimePaint();
        initPaints();
    }

    /**
     * Updates the shared TimeLineView interval and this class's static slot height. For example,
     * 30 minutes with a 60 px hour gives 30 px per slot. pixelsPerHour, pixelsPerMinute, the
     * handle tolerance and maxSlotSpan keep their earlier values. Rows built earlier keep their
     * stored offsets, so buildTimeLines has to run again before the new interval shows.
     */
    public static void setSlotMinutes(int slotMinutes, Context context) {
        TimeLineView.intervalMinutes = slotMinutes;
        pixelsPerSlot = slotMinutes * UiUtil.dpToPx(context, TimeLineView.hourHeightDp) / 60.0F;
    }

    /**
     * setWillNotDraw(false) is required because FrameLayout skips onDraw by default, and the grid
     * lines are drawn there.
     */
    private void initDimensions(Context context) {
        setWillNotDraw(false);
        childLayoutHelper = new ChildLayoutHelper();
        strokeWidth = UiUtil.dpToPx(context, 1);
        handleRadius = UiUtil.dpToPx(context, 6);

        scrollStep = UiUtil.dpToPx(context, 8);
        // 提示文字大小12sp
        hintTextSize = UiUtil.spToPx(context, 12);
        // 时间范围文字大小14sp
        rangeTextSize = UiUtil.spToPx(context, 14);
        // 拖拽句柄距离左右矩形边的距离
        handleInset = UiUtil.dpToPx(context, 38);

        // 时间轴偏移量
        timelineTopOffset = UiUtil.dpToPx(context, 20);
        pixelsPerHour = UiUtil.dpToPx(context, TimeLineView.hourHeightDp);
        pixelsPerMinute = pixelsPerHour / 60;
        // Same value setSlotMinutes would produce; with a 15-minute interval and 80 px per hour
        // this is 20 px.
        pixelsPerSlot = TimeLineView.intervalMinutes * pixelsPerHour / 60;
        // 拖拽上下角标触发范围
        handleTouchTolerance = (pixelsPerHour * 3 / 4);

        // 滑动检测
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        currentTimeMillis = System.currentTimeMillis();
        currentTimeText = timeFormat.format(new Date(currentTimeMillis));

        // 最大槽位数
        maxSlotSpan = (int) (workDurationMillis / (TimeLineView.intervalMinutes * MILLIS_PER_MINUTE));
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        //时间窗绘制相关
        selectionFillPaint = new Paint();
        // Selection rectangle fill, drawn before its outline so the outline stays visible.
        selectionFillPaint.setColor(Color.parseColor("#E7F7F2"));
        selectionFillPaint.setStyle(Paint.Style.FILL);
        selectionFillPaint.setAntiAlias(true);

        selectionStrokePaint = new Paint();
        selectionStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        selectionStrokePaint.setStyle(Paint.Style.STROKE);
        selectionStrokePaint.setStrokeWidth(strokeWidth);
        selectionStrokePaint.setAntiAlias(true);

        // White fill drawn under each circular handle so that grid lines and text do not show
        // through it.
        handlePaint = new Paint();
        handlePaint.setColor(ContextCompat.getColor(getContext(), R.color.global_white));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setAntiAlias(true);


        // 提示文字样式
        hintTextPaint = new Paint();
        hintTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.global_gray_FF999999));
        hintTextPaint.setStyle(Paint.Style.FILL);
        hintTextPaint.setTextSize(hintTextSize);
        hintTextPaint.setAntiAlias(true);
        hintTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics hintFm = hintTextPaint.getFontMetrics();
        // Full line height from font top to bottom, used to stack the hint below the range label.
        hintTextHeight = hintFm.bottom - hintFm.top;
        // Offset from a desired vertical centre to the baseline. For example, with top = -14 and
        // bottom = 4, this is 18 / 2 - 4 = 5, so text drawn at centreY + 5 spans centreY - 9 to
        // centreY + 9.
        hintTextBaseline = (hintFm.bottom - hintFm.top) / 2 - hintFm.bottom;

        // 开始结束文字样式
        rangeTextPaint = new Paint();
        rangeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        rangeTextPaint.setStyle(Paint.Style.FILL);
        rangeTextPaint.setTextSize(rangeTextSize);
        rangeTextPaint.setAntiAlias(true);
        rangeTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics rangeFm = rangeTextPaint.getFontMetrics();
        rangeTextHeight = rangeFm.bottom - rangeFm.top;
        rangeTextBaseline = (rangeFm.bottom - rangeFm.top) / 2 - rangeFm.bottom;
    }


    /**
     * 选中预约时间的提示语
     */
    private String getChooseTimeIntervalHint() {
        // Builds a label such as "08:00-10:30 2.5小时" from the tick labels and the millisecond
        // difference divided by one hour. The division is done in double, so an exact two-hour
        // range reads "2.0小时". It returns an empty string unless both indices are set and end is
        // after start.
        if (patientOrderBean == null) return "";
        int startTimeIndex = patientOrderBean.getStartTimeIndex();
        int endTimeIndex = patientOrderBean.getEndTimeIndex();
        String intervalHint = "";
        if (startTimeIndex != -1 && endTimeIndex != -1 && endTimeIndex > startTimeIndex) {
            TimeLineBean startTime = timeLines.get(startTimeIndex);
            TimeLineBean endTime = timeLines.get(endTimeIndex);
            String startTimeString = startTime.getMarkTime();
            String endTimeString = endTime.getMarkTime();
            long startLongTime = startTime.getMarkLongTime();
            long endLongTime = endTime.getMarkLongTime();
            String hourCount = (endLongTime - startLongTime) * 1.0 / MILLIS_PER_HOUR + "小时";
            intervalHint = startTimeString + "-" + endTimeString + " " + hourCount;
        }
        return intervalHint;
    }

    /**
     *  返回当前时间的，0时0分0秒的时间戳毫秒
     */
    private static long getWeeOfToday() {
        // Midnight at the start of the current day in the default time zone and calendar; used to
        // ignore taps on a timeline that lies wholly before today.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Paint for the horizontal current-time line.
     */
    private void initCurrentTimePaint() {
        currentTimeLinePaint = new Paint();
        currentTimeLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.common_res_colorPrimary));
        currentTimeLinePaint.setStyle(Paint.Style.FILL);
        currentTimeLinePaint.setStrokeWidth(strokeWidth);
        currentTimeLinePaint.setAntiAlias(true);
    }

    /**
     * Paint for the horizontal hour grid lines.
     */
    private void initGridPaint() {
        gridLinePaint = new Paint();
        gridLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.global_gray_FFF2F2F2));
        gridLinePaint.setStyle(Paint.Style.FILL);
        gridLinePaint.setStrokeWidth(strokeWidth);
        gridLinePaint.setAntiAlias(true);
    }

    /**
     * 判断按下点是否落在选择框内（上下各扩展句柄触发范围）
     *
     * @param x x坐标
     * @param y y坐标
     * @return {@code true} 按下点在选择框区域内
     */
    private boolean isTouchingChooseRect(float x, float y) {
        // Hit test used on ACTION_DOWN. x must be strictly inside the rectangle's width, and y may
        // extend handleTouchTolerance above the top and below the bottom so that the handles,
        // which sit on the edges, can be grabbed. It is false whenever the rectangle is hidden.
        if (patientOrderBean == null) return false;
        RectF selectionRect = patientOrderBean.getRectF();
        if (selectionRect == null) return false;

        boolean bOn = false;
        if (patientOrderBean.isShowChooseTimeRect() && x > selectionRect.left && x < selectionRect.right) {
            bOn = y > (selectionRect.top - handleTouchTolerance) && y < (selectionRect.bottom + handleTouchTolerance);
        }
        return bOn;
    }

    /**
     * 报告新的时间范围选择
     */
    private void notifyTimeRangeChanged() {
        // The indices are used as-is for list access; it is reached only from ACTION_UP while the
        // rectangle is shown, so both indices were set when it was created.
        if (patientOrderBean == null) return;
        int startTimeIndex = patientOrderBean.getStartTimeIndex();
        int endTimeIndex = patientOrderBean.getEndTimeIndex();
        TimeLineBean startTime = timeLines.get(startTimeIndex);
        TimeLineBean endTime = timeLines.get(endTimeIndex);
        long startLongTime = startTime.getMarkLongTime();
        long endLongTime = endTime.getMarkLongTime();
        if (callbackListener != null) {
            callbackListener.onRangeConfirmed(startLongTime, endLongTime);
        }
    }

    /**
     * 根据按下位置确定拖拽方式：顶边句柄、底边句柄或整体移动
     */
    private void updateDragHandle(float x, float y) {
        // Chooses the mode from where the drag first passes the slop. The top handle zone is from
        // x > 0 to the left third of the rectangle and within the tolerance of the top edge. The
        // bottom zone is the right third and within the tolerance of the bottom edge. Top is
        // tested first, so on a short rectangle where both zones match, STATE_START wins. Anything
        // else moves the whole range.
        if (patientOrderBean == null) return;
        RectF selectionRect = patientOrderBean.getRectF();
        if (selectionRect == null) return;
        boolean top, bottom;
        top = x > 0 && x < selectionRect.left +
                (selectionRect.right - selectionRect.left) / 3
                && (y > (selectionRect.top - handleTouchTolerance)
                && y < selectionRect.top + (handleTouchTolerance));
        bottom = x > selectionRect.left +
                (selectionRect.right - selectionRect.left) / 3 * 2
                && x < selectionRect.right
                && (y > (selectionRect.bottom - handleTouchTolerance)
                && y < selectionRect.bottom + (handleTouchTolerance));
        if (top) {
            dragHandle = STATE_START;
        } else if (bottom) {
            dragHandle = STATE_END;
        } else {
            dragHandle = STATE_IDLE;
        }
    }

    /**
     * 从触摸事件中创建预约时间范围选择
     */
    private void createTimeRangeFromTouch() {
        // If both the first and last ticks are at or before today's midnight, the whole grid is in
        // the past and no range is created.
        long current = getWeeOfToday();
        if (timeLines.size() > 0 &&
                timeLines.get(0).getMarkLongTime() <= current &&
                timeLines.get(timeLines.size()-1).getMarkLongTime() <= current) {
            return;
        }
        // 查找按下位置上下相邻的整点刻度
        int index = -1;
        int index2 = -1;
        // Only hour ticks count. index ends on the last hour tick at or above downY, and index2 on
        // the first at or below it. A tap between 09:00 and 10:00 gives those two ticks, producing
        // a one-hour range.
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeLine = timeLines.get(i);
            if (timeLine.isHourLine()) {
                if (downY >= timeLine.getOffsetY()) {
                    index = i;
                }
                if (downY <= timeLine.getOffsetY()) {
                    index2 = i;
                    break;
                }
            }
        }

        // A tap exactly on an hour line makes both indices equal, and a tap above the first or
        // below the last hour line leaves one at -1; in those cases nothing is created.
        if (index != -1 && index2 != -1 && index != index2 && patientOrderBean != null) {
            RectF selectionRect = new RectF();
            // The rectangle spans the full width inset by the stroke width, so its outline is not
            // clipped at the view edges.
            selectionRect.set(strokeWidth,
                    timeLines.get(index).getOffsetY(),
                    getWidth() - strokeWidth,
                    timeLines.get(index2).getOffsetY());
            patientOrderBean.setRectF(selectionRect);
            patientOrderBean.setStartTimeIndex(index);
            patientOrderBean.setEndTimeIndex(index2);
            patientOrderBean.setShowChooseTimeRect(true);
            invalidate();
            if (callbackListener != null) {
                // Callback order: disallow host interception, announce the start, report the new
                // bounds, then hand over the mutated order bean.
                callbackListener.requestDisallowInterceptTouchEvent(true);
                callbackListener.onRangeStarted();
                callbackListener.onRangeChanged(true,
                        timeLines.get(index).getMarkLongTime(),
                        timeLines.get(index2).getMarkLongTime());
                callbackListener.onOrderChanged(patientOrderBean);
            }
        }

    }

    /**
     * 返回给定时间的y偏移量（从childTimeSlots中获取，需先构建时间数据）
     */
    private float getOffsetYForTime(long time) {
        // Exact match on a minute timestamp from childTimeSlots. If no entry matches, for example
        // a time off the minute grid or outside the built span, the result is 0, placing that edge
        // at the view's top. If several entries match, the last one wins.
        float offsetY = 0;
        for (int i = 0; i < childTimeSlots.size(); i++) {
            SchedulingChildViewTimeBean slotBlock = childTimeSlots.get(i);
            if (time == slotBlock.getMarkLongTime()) {
                offsetY = slotBlock.getOffsetY();
            }
        }
        return offsetY;
    }

    /**
     * 更新当前拖动的句柄和矩形,此方法支持整体移动、底部句柄移动和顶部句柄移动。
     * updateStartIndex()，updateEndIndex()，moveRange()三者都是操作PatientOrderBean的startIndex，endIndex
     *
     * @param event 触摸手势事件
     */
    private void handleDragMove(MotionEvent event) {
        // Movement within the touch slop is ignored so that a tap does not move the range; only
        // vertical distance is tested.
        float currentX = event.getX();
        float currentY = event.getY();
        if (Math.abs(currentY - downY) > touchSlop) {
            // 执行拖动选择范围时再判断拖动句柄
            if (dragHandle == STATE_NONE) {
                updateDragHandle(currentX, currentY);
            }

            boolean moved = false;
            if (dragHandle == STATE_START) {
                moved = updateStartIndex(currentY);
            } else if (dragHandle == STATE_IDLE) {
                moved = moveRange(currentY);
            } else if (dragHandle == STATE_END) {
                moved = updateEndIndex(currentY);
            }
            // autoScroll runs only when the selection actually changed, so a drag held against a
            // limit does not keep scrolling.
            if (moved) {
                autoScroll(event, lastY);
            }
        }
    }

    /**
     * 手势按下区域底边界缩短，加长
     *
     * @param currentY 手势当前y坐标
     *
     * @return 重新定位底边界返回true
     */
    private boolean updateEndIndex(float currentY) {
        // Scans all ticks, not just hour ticks. index2 is the first tick at or below the finger,
        // so the end edge snaps downward. For example, with 30 px slots, a finger 10 px below a
        // tick sets the end to the next tick.
        int index = -1;
        int index2 = -1;
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeLine = timeLines.get(i);
            if (currentY >= timeLine.getOffsetY()) {
                index = i;
            }
            if (currentY <= timeLine.getOffsetY()) {
                index2 = i;
                break;
            }
        }
        // Assumes patientOrderBean is non-null; handleDragMove is reached only from ACTION_MOVE
        // after that was checked.
        int startIndex = patientOrderBean.getStartTimeIndex();
        RectF selectionRect = patientOrderBean.getRectF();
        if (index != -1 && index2 != -1 && index2 > startIndex && selectionRect != null) {
            // Refuses lengthening past maxSlotSpan ticks; returning false also suppresses
            // auto-scroll.
            if (index2 - startIndex > maxSlotSpan) {
                return false;
            }
            //重置endIndex
            patientOrderBean.setEndTimeIndex(index2);
            selectionRect.set(strokeWidth, timeLines.get(startIndex).getOffsetY(), getWidth() - strokeWidth, timeLines.get(patientOrderBean.getEndTimeIndex()).getOffsetY());
            invalidate();
            if (callbackListener != null) {
                callbackListener.onRangeChanged(true,
                        timeLines.get(startIndex).getMarkLongTime(),
                        timeLines.get(patientOrderBean.getEndTimeIndex()).getMarkLongTime());
            }
            return true;
        }
        return false;
    }

    private boolean moveRange(float currentY) {
        // Shifts both ends by whole slots measured from the press point. For example, with 30 px
        // per slot, a 95 px drag down gives (int)(95 / 30) = 3, and 95 px up gives -3 because the
        // cast truncates toward zero. The move is rejected if either end would leave the tick
        // list. The span is unchanged, so maxSlotSpan is not checked here.
        if (patientOrderBean == null) return false;
        RectF selectionRect = patientOrderBean.getRectF();
        int slotDiff = (int) ((currentY - downY) / pixelsPerSlot);
        if ((pressStartIndex + slotDiff) >= 0 && (pressEndIndex + slotDiff) <= (timeLines.size() - 1) && selectionRect != null) {
            //更新start和end 的Index
            patientOrderBean.setStartTimeIndex(pressStartIndex + slotDiff);
            patientOrderBean.setEndTimeIndex(pressEndIndex + slotDiff);
            selectionRect.set(strokeWidth,
                    timeLines.get(patientOrderBean.getStartTimeIndex()).getOffsetY(),
                    getWidth() - strokeWidth,
                    timeLines.get(patientOrderBean.getEndTimeIndex()).getOffsetY());
            invalidate();
            if (callbackListener != null) {
                callbackListener.onRangeChanged(true,
                        timeLines.get(patientOrderBean.getStartTimeIndex()).getMarkLongTime(),
                        timeLines.get(patientOrderBean.getEndTimeIndex()).getMarkLongTime());
            }
            return true;
        }
        return false;
    }

    /**
     * 手势按下区域顶边界缩短，加长
     *
     * @param currentY 手势当前y坐标
     *
     * @return {@code true} 重新定位顶边界返回true
     */
    private boolean updateStartIndex(float currentY) {
        if (patientOrderBean == null) {
            return false;
        }
        // Mirrors updateEndIndex, but takes index, the last tick at or above the finger, so the
        // start edge snaps upward.
        int index = -1;
        int index2 = -1;
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeLine = timeLines.get(i);
            if (currentY >= timeLine.getOffsetY()) {
                index = i;
            }
            if (currentY <= timeLine.getOffsetY()) {
                index2 = i;
                break;
            }
        }
        int endIndex = patientOrderBean.getEndTimeIndex();
        RectF selectionRect = patientOrderBean.getRectF();
        // The start must stay strictly before the end, so the range can shrink to one tick but
        // never to zero or a negative length.
        if (index != -1 && index2 != -1 && index < endIndex && selectionRect != null) {
            if (endIndex - index > maxSlotSpan) {
                return false;
            }
            patientOrderBean.setStartTimeIndex(index);
            selectionRect.set(strokeWidth,
                    timeLines.get(patientOrderBean.getStartTimeIndex()).getOffsetY(),
                    getWidth() - strokeWidth,
                    timeLines.get(endIndex).getOffsetY());
            invalidate();
            if (callbackListener != null) {
                callbackListener.onRangeChanged(true,
                        timeLines.get(patientOrderBean.getStartTimeIndex()).getMarkLongTime(),
                        timeLines.get(endIndex).getMarkLongTime());
            }
            return true;
        }
        return false;
    }

    /**
     * 构建时间轴刻度及按分钟细分的时间数据
     */
    public void buildTimeLines(long minStartTime, long maxEndTime) {
        // Walks from minStartTime in steps of one interval while the tick is <= maxEndTime. For
        // example, 08:00 to 09:00 with a 30-minute interval yields ticks 08:00, 08:30 and 09:00,
        // plus 30 + 30 + 1 = 61 minute rows. If maxEndTime is not on the step grid, the last tick
        // before it is still subdivided and no tick is made at maxEndTime.
        timeLines.clear();
        childTimeSlots.clear();
        int i = 0;
        while (minStartTime <= maxEndTime) {
            TimeLineBean timeLine = new TimeLineBean();
            timeLine.setMarkLongTime(minStartTime);
            // Tick i sits i slots below the top offset, so the y layout depends only on position,
            // not on the timestamp.
            float offsetY = timelineTopOffset + i * pixelsPerSlot;
            timeLine.setOffsetY(offsetY);
            String timeLabel = timeFormat.format(new Date(minStartTime));
            timeLine.setMarkTime(timeLabel);
            // A tick counts as an hour line when its minute field, formatted in the default time
            // zone, is "00".
            timeLine.setHourLine(new SimpleDateFormat("mm", Locale.US).format(new Date(minStartTime)).equals("00"));
            timeLines.add(timeLine);
            // 未到最后一个刻度时按分钟细分，最后一个刻度只记录自身
            if (minStartTime != maxEndTime) {
                //在该时间刻度下细分
                for (int j = 0; j < TimeLineView.intervalMinutes; j++) {
                    SchedulingChildViewTimeBean slotBlock = new SchedulingChildViewTimeBean();
                    slotBlock.setMarkLongTime(minStartTime + j * MILLIS_PER_MINUTE);
                    slotBlock.setOffsetY(offsetY + (j * pixelsPerMinute));
                    childTimeSlots.add(slotBlock);
                }
            } else {
                SchedulingChildViewTimeBean slotBlock = new SchedulingChildViewTimeBean();
                slotBlock.setMarkLongTime(minStartTime);
                slotBlock.setOffsetY(offsetY);
                childTimeSlots.add(slotBlock);
            }
            minStartTime += TimeLineView.intervalMinutes * MILLIS_PER_MINUTE;
            i++;
        }
    }

    /**
     * 拖拽到外层NestedScrollView可见区域边缘时自动滚动
     *
     * @param event 触摸手势事件
     * @param down  上一次触摸的y坐标
     */
    public void autoScroll(MotionEvent event, float down) {
        // The scroll view and rect are set in onSizeChanged, so nothing happens before the first
        // layout.
        if (scrollView == null) return;
        scrollView.getGlobalVisibleRect(scrollVisibleRect);
        // The top zone is timelineTopOffset plus one slot below the scroll view's visible top on
        // screen; the bottom zone is one slot above its visible bottom. Both are compared against
        // the finger's raw screen y.
        boolean topTrigger = event.getRawY() - scrollVisibleRect.top < timelineTopOffset + pixelsPerSlot;
        final boolean canUp = scrollView.canScrollVertically(-1) && topTrigger;
        boolean bottomTrigger = scrollVisibleRect.bottom - event.getRawY() < pixelsPerSlot;
        final boolean canDown = scrollView.canScrollVertically(1) && bottomTrigger;

        // Leaving both zones stops scrolling. Inside a zone, an active direction is kept while
        // either direction can still scroll. Otherwise a new direction is taken from the sign of
        // the movement since the previous event, and only if the scroll view can move that way.
        if (!topTrigger && !bottomTrigger)
            autoScrollDirection = SCROLL_NONE;
        else if (autoScrollDirection != SCROLL_NONE && (canUp || canDown)) {
            // 保持当前滚动方向
        } else if (event.getY() - down < 0 && canUp) {
            autoScrollDirection = SCROLL_UP;
        } else if (event.getY() - down >= 0 && canDown) {
            autoScrollDirection = SCROLL_DOWN;
        }
        // Each qualifying move event scrolls one step; this sets no timer, so scrolling continues
        // only while move events arrive.
        if (autoScrollDirection == SCROLL_DOWN)
            scrollView.smoothScrollBy(0, scrollStep);
        else if (autoScrollDirection == SCROLL_UP) {
            scrollView.smoothScrollBy(0, -scrollStep);
        }
    }

    /**
     * 刷新ChildViews
     */
    public void refreshChildViews() {
        // Rebuilds every child from the adapter; with no adapter set, existing children are left
        // in place.
        if (schedulingAdapter == null) {
            return;
        }
        removeAllViews();
        childViews.clear();
        
        for (int i = 0; i < schedulingAdapter.getItemCount(); i++) {
            int viewType = schedulingAdapter.getItemType(i);
            // The adapter may return null for a position, which is then skipped, so childViews can
            // hold fewer items than getItemCount.
            BaseSchedulingChildView child = schedulingAdapter.createChildView(childEditable, viewType);
            if (child != null) {
                schedulingAdapter.bindChildView(i, child);
                // setListener is called on the adapter once per created child, each time with an
                // equivalent listener that forwards to callbackListener.
                schedulingAdapter.setListener(new SchedulingAdapter.SchedulingListener() {
                    @Override
                    public void onChildClick(BaseSchedulingBean bean) {
                        if (callbackListener != null) {
                            callbackListener.onChildSelected(bean);
                        }
                    }

                    @Override
                    public void onChildDrag(BaseSchedulingBean bean, int currentState, int positionInParent, float childScrollY, float rawY) {
                        // A child drag cancels any range selection first: the selection is
                        // cleared, the host may intercept again, and an empty range is reported
                        // before the drag is forwarded.
                        if (callbackListener != null) {
                            // 移动之前还原
                            resetChooseState();
                            callbackListener.requestDisallowInterceptTouchEvent(false);
                            callbackListener.onRangeChanged(false, -1, -1);
                            callbackListener.onChildDragged(currentState, positionInParent, bean, childScrollY, rawY);
                        }
                    }

                });
                childViews.add(child);
            }
        }
        // The helper receives the same list instance that is then added as children.
        childLayoutHelper.setChildViews(childViews);
        for (BaseSchedulingChildView child :
                childViews) {
            addView(child);
        }
    }

    /**
     * 停止拖拽和以及时间范围的选择
     * 清空选择的时间范围
     */
    public void resetChooseState() {
        // Clears the selection held in the bean as well as the view's drag bookkeeping, then
        // redraws.
        if (patientOrderBean != null){
            patientOrderBean.resetChooseInfo();
        }
        pressStartIndex = -1;
        pressEndIndex = -1;
        dragHandle = STATE_NONE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Grid lines are drawn here, beneath the children: a line at the top offset and one across
        // each hour tick.
        super.onDraw(canvas);
        canvas.drawLine(0, timelineTopOffset, getWidth(), timelineTopOffset, gridLinePaint);
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeline = timeLines.get(i);
            if (timeline.isHourLine()) {
                canvas.drawLine(0, timeline.getOffsetY(), getWidth(), timeline.getOffsetY(), gridLinePaint);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after super.dispatchDraw so the selection and the current-time line appear above
        // the child views.
        super.dispatchDraw(canvas);

        if (patientOrderBean == null) return;
        RectF selectionRect = patientOrderBean.getRectF();
        // draw selection window
        if (patientOrderBean.isShowChooseTimeRect() && selectionRect != null) {
            canvas.drawRect(selectionRect, selectionFillPaint);
            canvas.drawRect(selectionRect, selectionStrokePaint);
            // 拖拽的句柄
            canvas.drawCircle(selectionRect.left + handleInset, selectionRect.top,
                    handleRadius, handlePaint);
            canvas.drawCircle(selectionRect.left + handleInset, selectionRect.top,
                    handleRadius, selectionStrokePaint);

            canvas.drawCircle(selectionRect.right - handleInset, selectionRect.bottom,
                    handleRadius, handlePaint);
            canvas.drawCircle(selectionRect.right - handleInset, selectionRect.bottom,
                    handleRadius, selectionStrokePaint);
            float centerX = selectionRect.left + (selectionRect.right - selectionRect.left) / 2;
            // height 高度
            float height = selectionRect.bottom - selectionRect.top;
            float centerY = selectionRect.top + height / 2;
            // 选择框高度不超过两个刻度时只绘制拖拽提示
            if (selectionRect.bottom - selectionRect.top <= pixelsPerSlot * 2) {
                canvas.drawText(DRAG_HINT_TEXT, centerX, centerY + rangeTextBaseline, hintTextPaint);
            } else {
                float startCenterY = centerY - rangeTextHeight / 2 + rangeTextBaseline;
                canvas.drawText(getChooseTimeIntervalHint(), centerX,
                        startCenterY, rangeTextPaint);
                float endTextY = centerY + hintTextHeight / 2 + hintTextBaseline;
                canvas.drawText(DRAG_HINT_TEXT, centerX, endTextY, hintTextPaint);
            }
        }
        //绘制当前时间线
        drawCurrentTimeLine(canvas);
    }

    private void drawCurrentTimeLine(Canvas canvas) {
        // Drawn only while the current time lies within the built ticks. The offset is whole
        // minutes since the first tick times pixels per minute. For example, with 15-minute slots
        // of 30 px, 09:45 on an 09:00 grid gives 45 * 30 / 15 = 90 px below the first tick.
        // Seconds are dropped by the division.
        if (timeLines.size() > 0 &&
                currentTimeMillis >= timeLines.get(0).getMarkLongTime() &&
                currentTimeMillis <= timeLines.get(timeLines.size() - 1).getMarkLongTime()
        ) {
            TimeLineBean timelineBean = timeLines.get(0);
            long start = timelineBean.getMarkLongTime();
            long diffToZero = (currentTimeMillis - start) / MILLIS_PER_MINUTE;
            float currentTimeLineOffsetY =  timelineBean.getOffsetY() + diffToZero * pixelsPerSlot / TimeLineView.intervalMinutes;
            if (currentTimeLineOffsetY != -1) {
                canvas.drawLine(0, currentTimeLineOffsetY, getWidth(), currentTimeLineOffsetY, currentTimeLinePaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(!touchEnabled){
            return super.dispatchTouchEvent(event);
        }
        // On a press while a selection is shown, the parent and the host are asked not to
        // intercept. This keeps the NestedScrollView from taking the gesture before this view can
        // decide whether it is a drag.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchOnChooseRect = isTouchingChooseRect(event.getX(), event.getY());
            if (touchOnChooseRect) {
                if (patientOrderBean != null && patientOrderBean.isShowChooseTimeRect()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (patientOrderBean != null && patientOrderBean.isShowChooseTimeRect()) {
                if (callbackListener != null) {
                    callbackListener.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(!touchEnabled){
            return super.onInterceptTouchEvent(event);
        }

        boolean handlRangRect = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Intercepts the press when it lands on the visible selection, so children under the
            // rectangle do not receive it and onTouchEvent handles the drag. touchOnChooseRect was
            // set just before, in dispatchTouchEvent.
            handlRangRect = patientOrderBean != null && patientOrderBean.isShowChooseTimeRect() && touchOnChooseRect;
        }
        return !handlRangRect ? super.onInterceptTouchEvent(event) : handlRangRect;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child's top margin and height come from the minute-row offsets of its start and end
        // times. Its left margin and width are fractions of the view width from its column values;
        // for example, a start of 0.5 and a width of 0.25 on a 400 px view give margin 200 and
        // width 100.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 按起止时间计算每个子View的位置和尺寸
        for (final BaseSchedulingChildView child : childViews) {
            FrameLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();

            float topSlotOffset = getOffsetYForTime(child.getStartPeriod());
            float endSlotOffset = getOffsetYForTime(child.getEndPeriod());

            lp.topMargin = (int) (topSlotOffset);
            lp.height = (int) (endSlotOffset - topSlotOffset);

            lp.leftMargin = (int) (width * child.getColumnMeasureStart());
            lp.width = (int) (width * child.getColumnMeasureWidth());

            lp.resolveLayoutDirection(child.getLayoutDirection());
            child.setLayoutParams(lp);
        }

        // do measure itself
        if (heightMode == MeasureSpec.UNSPECIFIED) {

            // Under UNSPECIFIED, which a scroll view passes, the height is the top offset plus one
            // slot per tick. That is one slot below the last tick line, which leaves room for the
            // final row.
            int height = (int) (timelineTopOffset + timeLines.size() * pixelsPerSlot);

            measureChildren(width, height);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Captures the parent used for auto-scrolling; any other parent type makes layout fail
        // with an exception.
        if (getParent() instanceof NestedScrollView) {
            scrollView = (NestedScrollView) getParent();
            scrollVisibleRect = new Rect();
        } else {
            throw new RuntimeException("SchedulingView parent must be NestedScrollView");
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!touchEnabled){
            return super.onTouchEvent(event);
        }
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Snapshots the selection's indices when the press lands on it, as the base for
                // whole-range moves.
                touchOnChooseRect = isTouchingChooseRect(downX, downY);
                if (touchOnChooseRect) {
                    //确定拖拽区域范围
                    if (patientOrderBean != null) {
                        pressStartIndex = patientOrderBean.getStartTimeIndex();
                        pressEndIndex = patientOrderBean.getEndTimeIndex();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves only affect a visible selection that the gesture started on; the position
                // is recorded either way for the auto-scroll direction.
                if (patientOrderBean == null || !patientOrderBean.isShowChooseTimeRect()) {
                    // do nothing
                } else if (touchOnChooseRect) {
                    //触发时间拖拽
                    handleDragMove(event);
                }
                lastX = event.getX();
                lastY = event.getY();

                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                LogUtils.errorWithTag(LOG_TAG, "ACTION_CANCEL >>>>");
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Release handling: with no selection shown, the tap creates one. If a selection
                // is shown and no drag mode was chosen (the finger never passed the slop), the
                // gesture was a tap. A tap on the rectangle confirms the range, then any such tap
                // clears it. After a real drag the selection stays.
                if (patientOrderBean == null || !patientOrderBean.isShowChooseTimeRect()) {
                    createTimeRangeFromTouch();
                } else if (dragHandle == STATE_NONE) {
                    if (touchOnChooseRect) {
                        notifyTimeRangeChanged();
                    }
                    resetChooseState();
                    if (callbackListener != null) {
                        callbackListener.requestDisallowInterceptTouchEvent(false);
                        callbackListener.onRangeChanged(false, -1, -1);
                    }
                }

                // All per-gesture state is cleared on release so the next press starts fresh.
                downX = 0;
                downY = 0;
                lastX = 0;
                lastY = 0;
                pressStartIndex = -1;
                pressEndIndex = -1;
                touchOnChooseRect = false;
                dragHandle = STATE_NONE;
                autoScrollDirection = SCROLL_NONE;
                break;
            }
            default:
                break;
        }

        // Always consuming the event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    /**
     * Plain holder for a new appointment built by buildAppointmentInfo; startTime uses the
     * "yyyy-MM-dd HH:mm:ss" pattern.
     */
    public static class AppointmentInfo {
        private String startTime;
        private int consultantId;
        private String consultingRoomId;
        private int onlyDoctorId;
        private int duration;
        private int physicianAssistantId;

        public String getStartTime() {
            return startTime;
        }

        public int getConsultantId() {
            return consultantId;
        }

        public String getConsultingRoomId() {
            return consultingRoomId;
        }

        public int getOnlyDoctorId() {
            return onlyDoctorId;
        }

        public int getDuration() {
            return duration;
        }

        public int getPhysicianAssistantId() {
            return physicianAssistantId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setConsultantId(int consultantId) {
            this.consultantId = consultantId;
        }

        public void setConsultingRoomId(String consultingRoomId) {
            this.consultingRoomId = consultingRoomId;
        }

        public void setOnlyDoctorId(int onlyDoctorId) {
            this.onlyDoctorId = onlyDoctorId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPhysicianAssistantId(int physicianAssistantId) {
            this.physicianAssistantId = physicianAssistantId;
        }
    }

    /**
     * Plain holder for a start and end time in the "yyyy-MM-dd HH:mm:ss" pattern, produced by
     * buildTimeRange.
     */
    public static class TimeRange {
        private String startTime;
        private String endTime;

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * 子View数据适配器
     */
    public abstract static class Adapter {
        /**
         * Contract for supplying children: item count, a type per position, creation by type and
         * edit flag, binding to a position, and item lookup.
         */
        public abstract void bindChildView(int position, BaseSchedulingChildView child);

        public abstract BaseSchedulingChildView createChildView(boolean editable, int viewType);

        public abstract BaseSchedulingBean getItem(int position);

        public abstract int getItemCount();

        public abstract int getItemType(int position);
    }

    /**
     * 找到强制排班用时间刻度
     */
    @Nullable
    private Integer findTimeLineIndex(int startSlotY) {
        // startSlotY is a screen y, because it is compared with the global visible rect.
        // Subtracting the global top gives the distance into the visible part, and adding the
        // local visible top accounts for content scrolled off. For example, with a global top of
        // 300, a local top of 200 and a touch at 450, the local y is 150 + 200 = 350. The result
        // is the tick at or above that y, or null if the point is above the view or outside the
        // tick range.
        int startSlotMixedY; // mixed y of touched view
        int startSlotLocalY; // local y inside view (scrollable)

        Rect visibleRect = new Rect();
        getGlobalVisibleRect(visibleRect);
        if (startSlotY < visibleRect.top)
            return null; // we touch out of visible view
        startSlotMixedY = startSlotY - visibleRect.top;
        getLocalVisibleRect(visibleRect);
        startSlotLocalY = visibleRect.top + startSlotMixedY;

        int topRowIndex = -1;
        int bottomRowIndex = -1;
        for (int i = 0; i < timeLines.size(); i++) {
            TimeLineBean timeLine = timeLines.get(i);
            if (startSlotLocalY >= timeLine.getOffsetY()) {
                topRowIndex = i;
            }
            if (startSlotLocalY <= timeLine.getOffsetY()) {
                bottomRowIndex = i;
                break;
            }
        }
        if (topRowIndex == -1 || bottomRowIndex == -1)
            return null;

        return topRowIndex;
    }

    /**
     * 强制排班用
     *
     */
    public TimeRange buildTimeRange(ScheduleInfoRespBean schedulingInfo, int startSlotY) {
        Integer startSlot = findTimeLineIndex(startSlotY);
        if (startSlot == null)
            return null;

        long dailyStartLong = -1;
        long dailyEndLong = -1;
        try {
            // If parsing fails, both values stay -1, so the duration is 0 and the range collapses
            // to the start tick.
            dailyStartLong = dateTimeFormat.parse(schedulingInfo.getDailyStartTime()).getTime();
            dailyEndLong = dateTimeFormat.parse(schedulingInfo.getDailyEndTime()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The end tick is the start plus the daily span in whole intervals. For example, 09:00 to
        // 17:00 with a 30-minute interval adds 16 ticks. A result past the last tick returns null.
        int endSlot = (int) (startSlot + (dailyEndLong - dailyStartLong) / (TimeLineView.intervalMinutes * MILLIS_PER_MINUTE));
        if (startSlot < 0 || startSlot >= timeLines.size() || endSlot < 0 || endSlot >= timeLines.size())
            return null;

        TimeRange timeRange = new TimeRange();
        TimeLineBean startTime = timeLines.get(startSlot);
        String startTimeString = dateTimeFormat.format(new Date(startTime.getMarkLongTime()));
        TimeLineBean endTime = timeLines.get(endSlot);
        String endTimeString = dateTimeFormat.format(new Date(endTime.getMarkLongTime()));
        timeRange.setStartTime(startTimeString);
        timeRange.setEndTime(endTimeString);

        return timeRange;
    }

    /**
     * 根据落点刻度生成新的预约信息
     */
    public AppointmentInfo buildAppointmentInfo(PatientOrderBean.PatientOrderChildBean
                                                        orderChild, int startSlotY) {
        Integer startSlot = findTimeLineIndex(startSlotY);
        if (startSlot == null)
            return null;

        long appointmentLong = -1;
        long appointmentEndLong = -1;
        try {
            // If parsing fails, both values stay -1 and the end check reduces to the start tick's
            // own bounds.
            appointmentLong = dateTimeFormat.parse(orderChild.getAppointmentTime()).getTime();
            appointmentEndLong = dateTimeFormat.parse(orderChild.getEndTime()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // endSlot serves only to reject a drop where the item would run past the last tick; the
        // appointment itself carries the start tick's time and the child's own duration.
        long endSlot = startSlot + (appointmentEndLong - appointmentLong) / (TimeLineView.intervalMinutes * MILLIS_PER_MINUTE);
        if (startSlot < 0 || startSlot >= timeLines.size() || endSlot < 0 || endSlot >= timeLines.size())
            return null;

        TimeLineBean startTime = this.timeLines.get(startSlot);
        AppointmentInfo appointment = new AppointmentInfo();
        appointment.setStartTime(dateTimeFormat.format(new Date(startTime.getMarkLongTime())));
        appointment.setDuration(orderChild.getDuration());
        appointment.setOnlyDoctorId(orderChild.getOnlyDoctorId());
        appointment.setConsultantId(orderChild.getConsultantId());
        appointment.setPhysicianAssistantId(orderChild.getPhysicianAssistantId());
        appointment.setConsultingRoomId(orderChild.getConsultingRoomId());
        return appointment;
    }

}
