/*
 * Drives drag-and-drop of scheduling items over a RecyclerView. startDrag records the dragged
 * bean, builds an appointment or schedule preview and shows it in a FloatWindow; from then on
 * onInterceptTouchEvent claims the gesture, and onTouchEvent moves the preview, auto-scrolls near
 * the side edges and passes vertical moves to the DragListener. On release, the adapter position
 * under the finger and the preview's window Y go to onDragDrop, or the drag is reported as
 * cancelled; either way the overlay is hidden and the drag state is reset.
 */
package com.drasazo.veldafen.widget.order;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.bean.BaseSchedulingBean;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.bean.ScheduleInfoRespBean;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DragRecyclerViewItemListener implements RecyclerView.OnItemTouchListener {

    private static final String TAG = "DragRecyclerViewItemLis";

    private Context context;
    private DragListener dragListener;

    /**
     * Signed pixels per auto-scroll tick, set from scrollStep by handleEdgeScroll: negative
     * scrolls left, positive scrolls right.
     */
    private int scrollDelta;
    private boolean scrollingLeft;
    private boolean scrollingRight;
    /** 边界检测 **/
    private int leftBound;
    private int rightBound;

    /** 滑动步长 **/
    private int scrollStep;
    /**
     * Assigned only in onInterceptTouchEvent, so the scroll runnable and findPositionUnder depend
     * on an intercept having happened first.
     */
    private RecyclerView recyclerView;

    /** 列表宽度 **/
    private int recyclerWidth;
    /** 滑动间隔 **/
    private static final int DEFAULT_SCROLL_INTERVAL = 25;
    /** 滑动Handler **/
    private Handler handler;

    private float lastX;
    private float lastY;

    private float lastRawX;
    private float lastRawY;
    /** 拖动开始 **/
    private boolean dragStarted;
    /** 正在拖动中 **/
    private boolean dragActive = false;
    /**
     * Dragging item model.
     */
    private BaseSchedulingBean draggedBean;
    private final FloatWindow overlayController;

    private static final long ONE_MINUTE_MILLIS = 1000 * 60;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public DragRecyclerViewItemListener(Context context) {
        this.context = context;
        // 8 dp every 25 ms; at density 3 that is 24 px per tick, about 960 px per second.
        scrollStep = UiUtil.dpToPx(context, 8);
        handler = new Handler(Looper.getMainLooper());
        overlayController = new FloatWindow();
    }

    private int findPositionUnder(MotionEvent e) {
        // Uses view-local coordinates and returns -1 both when nothing is under the point and when
        // the child has no adapter position.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null) {
            int position = recyclerView.getChildAdapterPosition(child);
            return position != RecyclerView.NO_POSITION ? position : -1;
        }
        return -1;
    }

    private void handleEdgeScroll(MotionEvent e) {
        int x = (int) e.getX();
        // x is relative to the list, so with a left bound of -20 dp the finger must pass beyond
        // the left edge before it scrolls left.
        if (x < leftBound) {
            scrollDelta = -scrollStep;
            if (!scrollingLeft) {
                scrollingLeft = true;
                startAutoScroll();
            }
        } else if (x > rightBound) {
            scrollDelta = scrollStep;
            if (!scrollingRight) {
                scrollingRight = true;
                handler.removeCallbacks(autoScrollRunnable);
                handler.postDelayed(autoScrollRunnable, DEFAULT_SCROLL_INTERVAL);
                startAutoScroll();
            }
        } else {
            scrollingRight = false;
            scrollingLeft = false;
            stopAutoScroll();
        }
    }

    /**
     * Neither hides the overlay nor notifies anyone; callers do that first, because
     * notifyDragCancelled needs draggedBean, which is cleared here.
     */
    private void resetDragState() {
        dragActive = false;
        dragStarted = false;
        scrollingLeft = false;
        scrollingRight = false;
        draggedBean = null;
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Fires only while a bean is being dragged, and restores the bean's hide flag before the
     * listener hears of the cancel.
     */
    private void notifyDragCancelled() {
        if (draggedBean != null) {
            draggedBean.setHideViewWhenDrag(false);
            if (dragListener != null) {
                dragListener.onDragCancelled();
            }
        }
    }

    public interface DragListener {
        void onDragDrop(int position, BaseSchedulingBean bean, int currentRawY);

        void onDragMove(MotionEvent event, float lastY);

        void onDragCancelled();

        void requestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public void setDragListener(DragListener listener) {
        dragListener = listener;
    }

    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself only while a direction flag is set, so clearing both flags ends
            // the loop.
            if (scrollingLeft || scrollingRight) {
                recyclerView.scrollBy(scrollDelta, 0);
                handler.postDelayed(this, DEFAULT_SCROLL_INTERVAL);
            }
        }
    };

    public void startAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, DEFAULT_SCROLL_INTERVAL);
    }

    /**
     * Must be called before the gesture's further events arrive, since onInterceptTouchEvent
     * ignores everything while dragActive is false.
     */
    public void startDrag(int startPosition, int dropPosition, BaseSchedulingBean baseSchedulingBean,
        float rawX, float rawY) {
        dragActive = true;
        lastRawX = rawX;
        lastRawY = rawY;
        dragStarted = true;
        draggedBean = baseSchedulingBean;

        if (dragListener != null) {
            // Keeps parent views from taking over the gesture for their own scrolling while the
            // item is dragged.
            dragListener.requestDisallowInterceptTouchEvent(true);
        }

        long duration;
        BaseSchedulingChildView view;
        if (draggedBean instanceof PatientOrderBean.PatientOrderChildBean) {
            PatientOrderBean.PatientOrderChildBean titleBean = (PatientOrderBean.PatientOrderChildBean) draggedBean;
            // The bean's duration is in minutes and is multiplied by 60,000, so 30 minutes gives
            // exactly 1,800,000 ms and the compact appointment form.
            view = new AppointmentChildView(context);
            List<PatientOrderBean.PatientOrderChildBean.ProjectsDTO> projects = titleBean.getProjects();
            StringBuilder sb = new StringBuilder();
            // Each project name is followed by a space, e.g. two projects give "A B ".
            if (!ListUtils.isEmpty(projects)) {
                for (PatientOrderBean.PatientOrderChildBean.ProjectsDTO project : projects) {
                    sb.append(project.getName()).append(" ");
                }
            }
            ((AppointmentChildView) view).setHint(new AppointmentChildView.AppointmentData(titleBean.getPatientName(),
                titleBean.getDoctorName(), sb.toString(), titleBean.getRemark(), titleBean.getDuration() * ONE_MINUTE_MILLIS, titleBean.getStatus()));
            overlayController.show(context, rawX, rawY, view, startPosition, dropPosition);
        } else if (draggedBean instanceof ScheduleInfoRespBean) {
            ScheduleInfoRespBean scheduleChild = (ScheduleInfoRespBean) draggedBean;
            view = new ScheduleChildView(context);
            long end = -1;
            long start = -1;
            try {
                // Both times use the "yyyy-MM-dd HH:mm" pattern, e.g. 09:00 to 10:00 on the same
                // day gives 3,600,000 ms and the multi-line schedule form.
                start = dateFormat.parse(scheduleChild.getDailyStartTime()).getTime();
                end = dateFormat.parse(scheduleChild.getDailyEndTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            duration = end - start;
            ((ScheduleChildView) view).bind(duration,
                    scheduleChild.getMedicalType(), scheduleChild.getDoctorName(), scheduleChild.getRemark());
            overlayController.show(context, rawX, rawY, view, startPosition, dropPosition);
        }
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Claims nothing when no drag is running or the adapter is empty, leaving normal list
        // scrolling intact.
        if (!dragActive || rv.getAdapter().getItemCount() == 0) {
            return false;
        }
        recyclerView = rv;
        recyclerWidth = recyclerView.getWidth();
        // 边界检测
        leftBound = -UiUtil.dpToPx(context, 20);
        // Recomputed from the current width on each intercepted event, e.g. a width of 1080 px at
        // density 3 gives a right bound of 1080 - 120 = 960.
        rightBound = recyclerWidth - UiUtil.dpToPx(context, 40);

        // An up or cancel seen here ends the drag as cancelled, with the same cleanup as in
        // onTouchEvent.
        if (e.getAction() == MotionEvent.ACTION_CANCEL || e.getAction() == MotionEvent.ACTION_UP) {
            notifyDragCancelled();
            if (dragListener != null) {
                dragListener.requestDisallowInterceptTouchEvent(false);
            }
            if (dragActive) {
                overlayController.hide();
            }
            resetDragState();
        }
        // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent instead
        // of scrolling the list.
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        LogUtils.errorWithTag(TAG, "onRequestDisallowInterceptTouchEvent = " + disallowIntercept);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!dragActive) {
            return;
        }

        int position;
        int diffX;
        int diffY;
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (dragActive) {
                    if (dragStarted) {
                        // Deltas are cut to whole pixels, e.g. a move from raw x 100.7 to 103.2
                        // gives 2.
                        diffX = (int) (e.getRawX() - lastRawX);
                        diffY = (int) (e.getRawY() - lastRawY);

                        overlayController.moveBy(diffX, diffY);
                        // A mostly horizontal step checks the edge zones; a mostly vertical step,
                        // and a tie, go to onDragMove.
                        if (Math.abs(diffX) > Math.abs(diffY)) {
                            handleEdgeScroll(e);
                        } else {
                            if (dragListener != null) {
                                // lastY still holds the previous event's local Y here, because it
                                // is updated only after this call.
                                dragListener.onDragMove(e, lastY);
                            }
                        }
                    }
                    lastX = e.getX();
                    lastY = e.getY();
                    lastRawX = e.getRawX();
                    lastRawY = e.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drop position comes from the finger's local point, while the drop height
                // comes from the overlay window.
                position = findPositionUnder(e);
                LogUtils.errorWithTag(TAG, "calculatePosition position = " + position);
                if (position != -1) {
                    // A -1 from the overlay means no usable window position and is handled like a
                    // drop outside any item.
                    int rawY = overlayController.getWindowY();
                    if (rawY != -1) {
                        if (dragListener != null) {
                            dragListener.onDragDrop(position, draggedBean, rawY);
                        }
                    } else {
                        LogUtils.errorWithTag(TAG, "calculatePosition rawY = -1");
                        notifyDragCancelled();
                    }
                } else {
                    notifyDragCancelled();
                }
                if (dragListener != null) {
                    dragListener.requestDisallowInterceptTouchEvent(false);
                }
                if (dragActive) {
                    overlayController.hide();
                }
                lastX = 0;
                lastY = 0;
                lastRawX = 0;
                lastRawY = 0;
                resetDragState();
                break;
        }
    }
}
