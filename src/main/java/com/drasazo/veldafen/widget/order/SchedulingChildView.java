/*
 * Renders one patient order entry as a block in a multi-column schedule and turns touches into
 * click or drag callbacks. bind fills the texts and colors, choosing a compact layout for short
 * entries. Call setPatientMessage before bind so bind can keep a dragged block hidden. A press
 * posts a delayed task on the main looper: a quick release becomes onItemClick, and a 500 ms hold
 * hides the block and hands it to onItemDrag. The column fields let a parent place the block as
 * fractions of the total width.
 */
package com.drasazo.veldafen.widget.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientOrderBean;

import app.constants.ClinicDisplayUtils;

public class SchedulingChildView extends FrameLayout {

    public static final int QUARTER_HOUR_MILLIS = 15 * 60 * 1000;
    /**
     * 30 minutes in milliseconds (1,800,000); bind uses it as the inclusive limit for the compact
     * layout.
     */
    public static final int HALF_HOUR_MILLIS = 30 * 60 * 1000;
    private static final String TAG = "SchedulingChildView";

    private PatientOrderBean.PatientOrderChildBean patientMessage;

    private RelativeLayout rootLayout;
    private View markView;
    private TextView patientNameView;
    private TextView projectView;
    private TextView remarkView;
    private TextView singleProjectView;


    private boolean attached = false;


    private SchedulingListener listener;
    /**
     * Defaults to true; when false, a long press neither hides the block nor starts a drag, but
     * quick taps still reach onItemClick.
     */
    private boolean editable = true;


    public int columnStart = 0;//日程的起始列

    public int columnEnd = 0;//日程的结束列，占用多列时影响宽度

    public int columnCount = 1;//总列数


    private float columnMeasureWidth = 0.0F;//最近一次计算出的宽度比例
    private float columnMeasureStart = 0.0F;//最近一次计算出的起始比例

    private long startPeriod;

    private long endPeriod;

    /**
     * Copy of the latest down or move event, handed to onItemDrag so the listener knows where the
     * finger was when the hold completed.
     */
    private MotionEvent lastMotionEvent;

    private Handler handler;

    private long pressStartTime;

    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (patientMessage == null) {
                return;
            }

            if (editable && null != listener) {
                // Hiding the view and flagging the bean together lets a later bind with the same
                // bean keep the block invisible while it is being dragged.
                setVisibility(View.INVISIBLE);
                patientMessage.setHideViewWhenDrag(true);
                listener.onItemDrag(getWidth(), getHeight(), patientMessage, lastMotionEvent);
                vibrate2();
            }

        }
    };

    public SchedulingChildView(Context context) {
        this(context, null);
    }


    public SchedulingChildView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulingChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.schduling_child_view, this, true);

        rootLayout = findViewById(R.id.scheduling_child_view_root);
        markView = findViewById(R.id.mark_view);
        patientNameView = findViewById(R.id.patient_name_tv);
        projectView = findViewById(R.id.patient_order_project_tv);
        remarkView = findViewById(R.id.patient_order_remark_tv);
        singleProjectView = findViewById(R.id.patient_order_project_single_tv);

        handler = new Handler(Looper.getMainLooper());
    }


    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 100 ms; the app needs the VIBRATE permission for this call.
        vibrator.vibrate(100);
    }

    @SuppressLint("SetTextI18n")
    public void bind(String patientName, String patientAge,String patientProject, String patientRemark, long timeInterval, int colorIndex) {
        // Example: a 20-minute entry (1,200,000 ms) is at most 1,800,000, so only the name line
        // and the single project line show; a 45-minute entry shows the separate project view and,
        // when it is not empty, the remark.
        if (timeInterval <= HALF_HOUR_MILLIS) {
            singleProjectView.setVisibility(View.VISIBLE);
            projectView.setVisibility(View.GONE);
            remarkView.setVisibility(GONE);
            patientNameView.setText(patientName+"|"+patientAge);
            singleProjectView.setText(patientProject);
        } else {
            projectView.setVisibility(View.VISIBLE);
            remarkView.setVisibility(TextUtils.isEmpty(patientRemark) ? GONE : View.VISIBLE);
            singleProjectView.setVisibility(View.GONE);
            patientNameView.setText(patientName+"|"+patientAge);
            projectView.setText(patientProject);
            // Remark text is replaced only when non-empty; an empty remark leaves the old text in
            // the view, which stays hidden by the visibility set above.
            if (!TextUtils.isEmpty(patientRemark)) {
                remarkView.setText(patientRemark);
            }
        }
        rootLayout.setBackgroundResource(ClinicDisplayUtils.getSchedulingBlockBg(colorIndex));
        markView.setBackgroundResource(ClinicDisplayUtils.getSchedulingMarkBg(colorIndex));
        if (patientMessage != null) {
            setVisibility(patientMessage.isHideViewWhenDrag() ? INVISIBLE : VISIBLE);
        }
    }

    //按住500ms触发拖动，150ms内抬起视为点击
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionEvent = MotionEvent.obtain(event);
                pressStartTime = System.currentTimeMillis();
                // Posted once per press; if the finger stays down for 500 ms, the runnable fires
                // before any ACTION_UP arrives.
                handler.postDelayed(longPressRunnable, 500);
                break;
            case MotionEvent.ACTION_MOVE:
                lastMotionEvent = MotionEvent.obtain(event);
                break;
            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                // A release under 150 ms is a click. Between 150 and 500 ms nothing is reported,
                // and after 500 ms the drag has already fired, so no click follows. patientMessage
                // is passed even when it is null.
                if (System.currentTimeMillis() - pressStartTime < 150 && listener != null) {
                    listener.onItemClick(patientMessage);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                break;
        }
        // Returning true for every action, ACTION_DOWN included, is what makes this view receive
        // the later move, up and cancel events.
        return true;
    }

    public void setSchedulingChildViewLongClickListener(SchedulingListener listener) {
        this.listener = listener;
    }


    public PatientOrderBean.PatientOrderChildBean getPatientOrderChildBean() {
        return this.patientMessage;
    }

    public void setPatientMessage(PatientOrderBean.PatientOrderChildBean patientMessage) {
        this.patientMessage = patientMessage;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isAttachedToParent() {
        attached = getParent() != null;
        return attached;
    }

    public float getColumnMeasureStart() {
        // Example: columnStart 1 with columnCount 4 gives 0.25, and the defaults 0 and 1 give 0.
        // The division is done in float, so a columnCount of 0 yields infinity or NaN instead of
        // throwing.
        columnMeasureStart = columnStart * 1.0f / columnCount;
        return columnMeasureStart;
    }

    public float getColumnMeasureWidth() {
        // columnEnd is inclusive: columns 1 to 2 of 4 give (2 - 1 + 1) / 4 = 0.5, and the defaults
        // give 1.0, the full width.
        columnMeasureWidth = (columnEnd - columnStart + 1) * 1.0f / columnCount;
        return columnMeasureWidth;
    }

    public long getEndPeriod() {
        return endPeriod;
    }

    public long getStartPeriod() {
        return startPeriod;
    }

    public void setEndPeriod(long endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setStartPeriod(long startPeriod) {
        this.startPeriod = startPeriod;
    }

    public interface SchedulingListener {
        void onItemClick(PatientOrderBean.PatientOrderChildBean patientMessage);

        void onItemDrag(int width, int height, PatientOrderBean.PatientOrderChildBean patientMessage, MotionEvent event);
    }
}
