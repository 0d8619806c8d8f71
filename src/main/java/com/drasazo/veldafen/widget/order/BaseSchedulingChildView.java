/*
 * Base item view for scheduling blocks: it stores a time span and an inclusive column range, turns
 * that range into fractions of the total column count, and sorts touches into taps and long
 * presses reported to a SchedulingChildListener. A press arms a 500 ms timer on the main thread.
 * Lifting within 150 ms counts as a tap, while lifting or cancelling before 500 ms disarms the
 * long press.
 */
package com.drasazo.veldafen.widget.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @description: 预约安排的Item view。
 */
public class BaseSchedulingChildView extends FrameLayout {

    /** 开始时间。 */
    private long startPeriod;
    /** 结束时间。 */
    private long endPeriod;

    /**
     * Inclusive range of columns the block spans, read by the fraction getters together with
     * columnCount.
     */
    public int startColumn = 0;
    public int endColumn = 0;
    /** 总列数 **/
    public int columnCount = 1;

    /** 占据的宽度。 */
    private float columnMeasureWidth = 0;
    /** 开始跟随的目标view位置。 */
    private float columnMeasureStart = 0;
    private float touchX;
    private float touchY;
    private long touchDownTime;
    private SchedulingChildListener listener;
    private boolean editable = true;

    private Handler handler;
    /**
     * When it fires, the view hides itself but keeps its space, vibrates for 100 ms and reports
     * its size with the last raw touch point; if the view is not editable or has no listener,
     * nothing happens.
     */
    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (editable && listener != null) {
                setVisibility(INVISIBLE);
                vibrate();
                listener.onLongPress(getWidth(), getHeight(), touchX, touchY);
            }
        }
    };

    public BaseSchedulingChildView(@NonNull Context context) {
        this(context, null);
    }

    public BaseSchedulingChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSchedulingChildView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A main-looper handler, so the long-press runnable runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    private void vibrate() {
        ((Vibrator) getContext().getSystemService("vibrator")).vibrate(100L);
    }

    public float getColumnMeasureStart() {
        // Also stores the result; e.g. startColumn 1 of 4 columns starts at 0.25 of the width.
        return columnMeasureStart = startColumn * 1f / columnCount;
    }

    public float getColumnMeasureWidth() {
        // The range is inclusive: columns 1 to 2 of 4 give (2 - 1 + 1) / 4 = 0.5 of the width.
        return columnMeasureWidth = (endColumn - startColumn + 1) * 1f / columnCount;
    }

    public long getEndPeriod() {
        return endPeriod;
    }

    public long getStartPeriod() {
        return startPeriod;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so the listener gets positions independent of this
                // view's offset.
                this.touchX = event.getRawX();
                this.touchY = event.getRawY();

                this.touchDownTime = System.currentTimeMillis();
                handler.postDelayed(longPressRunnable, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                this.touchX = event.getRawX();
                this.touchY = event.getRawY();
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                // A press lasting between 150 and 500 ms triggers neither a tap nor a long press.
                if (System.currentTimeMillis() - touchDownTime < 150 && listener != null) {
                    listener.onTap();
                }
                break;
        }

        // Consumes every event, so the view keeps receiving the gesture after ACTION_DOWN.
        return true;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setEndPeriod(long endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setSchedulingChildViewLongClickListener(SchedulingChildListener listener) {
        this.listener = listener;
    }

    public void setStartPeriod(long startPeriod) {
        this.startPeriod = startPeriod;
    }

    public interface SchedulingChildListener {

        void onTap();

        void onLongPress(int width, int height, float x, float y);
    }
}
