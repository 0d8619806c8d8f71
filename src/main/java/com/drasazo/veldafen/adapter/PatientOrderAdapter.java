/*
 * Lays out one row per PatientOrderBean, each row a SchedulingParentView timeline inside a
 * BlockNestedScrollView. When one row scrolls vertically, syncScroll moves every other bound row
 * to the same offset and remembers it, so rows bound later start at that offset too. Each row's
 * scheduling callbacks are forwarded to a single SchedulingListener. Two flags,
 * interceptDisallowed and selectionMode, together with scrollOffset, decide isAtTopUnlocked.
 * setTimeRange and setSchedulingFlags only store values, which rows read when they are next bound.
 */
package com.drasazo.veldafen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.BaseSchedulingBean;
import com.drasazo.veldafen.bean.PatientOrderBean;
import com.drasazo.veldafen.widget.BlockNestedScrollView;
import com.drasazo.veldafen.widget.order.SchedulingParentView;

import java.util.ArrayList;
import java.util.List;

public class PatientOrderAdapter extends RecyclerView.Adapter<PatientOrderAdapter.PatientOrderInnerVH> {
    private final static String TAG = "PatientOrderAdapter";

    private final Context context;

    /**
     * Held by reference. setCurrentTime and onOrderChanged change these beans in place.
     */
    private final List<PatientOrderBean> orders;

    /**
     * 时间轴纵向滚动的像素值
     */
    private int scrollOffset;


    /**
     * Timeline bounds passed to each row's buildTimeLines at bind time; endTime also goes to the
     * row's SchedulingAdapter.
     */
    private long startTime;
    private long endTime;

    /**
     * May be null. Every forwarding path checks it first.
     */
    private SchedulingListener listener;


    /**
     * Both default to true and reach a row when its holder is created and again on every bind.
     */
    private boolean schedulable = true;
    private boolean draggable = true;
    /**
     * Holders bound at least once, without duplicates; it is emptied only by reset. Scroll syncing
     * and isScrollBottom walk this list.
     */
    private final List<PatientOrderInnerVH> boundHolders = new ArrayList<>();

    /**
     * Set by a row's scheduling view while a chosen time range holds the touch stream. While it is set,
     * isAtTopUnlocked returns false.
     */
    private boolean interceptDisallowed = false;

    /**
     * Set by the board's drag listener while a block drag holds the touch stream; isAtTopUnlocked is false then too.
     */
    private boolean selectionMode = false;

    public PatientOrderAdapter(Context context, List<PatientOrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Runs from each row's scroll listener. Scrolling the other rows fires their listeners too,
     * but scrollTo to a position a row already has does nothing. The echo therefore stops after
     * one round.
     */
    private void syncScroll(PatientOrderInnerVH currentHolder, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        /**
         * 同步其他行的滚动位置
         */
        for (PatientOrderInnerVH holder : boundHolders) {
            if (holder != currentHolder) {
                // The horizontal offset is always forced to 0.
                holder.scrollView.scrollTo(0, scrollY);
            }
        }
        // scrollOffset is updated inside this check, so it follows scrolling only while a listener
        // is attached.
        if (listener != null) {
            listener.onScrolled(0, scrollY);
            this.scrollOffset = scrollY;
        }
    }


    /**
     * No rebind is requested. Existing rows pick the flags up at their next onBindViewHolder.
     */
    public void setSchedulingFlags(boolean schedulable, boolean draggable) {
        this.schedulable = schedulable;
        this.draggable = draggable;
    }

    public void setListener(SchedulingListener listener) {
        this.listener = listener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Writes the time into every bean and rebinds all rows. Each row's bind then passes
     * bean.getCurrentTime to its scheduling view.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCurrentTime(long time) {
        for (PatientOrderBean order : orders) {
            order.setCurrentTime(time);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null order list is treated as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share a single view type.
        return super.getItemViewType(position);
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public List<PatientOrderInnerVH> getBoundHolders() {
        return boundHolders;
    }

    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * All must hold: the timeline sits at offset 0, no time range holds the touch stream and no block drag is in
     * progress.
     */
    public boolean isAtTopUnlocked() {
        return this.scrollOffset == 0 && !interceptDisallowed && !selectionMode;
    }

    /**
     * True when no bound row's timeline can scroll further down.
     */
    public boolean isScrollBottom() {
        // canScrollVertically(1) asks about the downward direction. With no bound holders the loop
        // is skipped and the result is true.
        for (PatientOrderInnerVH holder : boundHolders) {
            if (holder.scrollView.canScrollVertically(1)) {
                return false;
            }
        }
        return true;
    }

    public boolean isSelectionMode() {
        return this.selectionMode;
    }

    @Override
    public void onBindViewHolder(@NonNull PatientOrderInnerVH holder, int position) {
        /**
         * 设置可以拖动
         */
        holder.applyFlags(schedulable, draggable);
        PatientOrderBean patientOrderBean = orders.get(position);
        // A recycled holder comes back here, so the contains check keeps it from being listed
        // twice.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
        // bind builds a new SchedulingAdapter for the row each time.
        holder.bind(patientOrderBean, context, endTime);

        holder.schedulingView.buildTimeLines(startTime, endTime);
        // Brings the row to the shared offset once its timeline has been laid out.
        holder.scrollView.post(() -> holder.scrollView.scrollTo(0, scrollOffset));
        // The cast picks NestedScrollView's listener overload over View's. Setting it again on
        // each bind replaces the previous one, so every holder has exactly one listener.
        holder.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            this.syncScroll(holder, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // Replaced on every bind. The callbacks capture patientOrderBean for the position just
        // bound.
        holder.schedulingView.setSchedulingCallbackListener(new SchedulingParentView.SchedulingCallback() {
            @Override
            public void onChildSelected(BaseSchedulingBean item) {
                /**
                 * 简单点击子控件的处理
                 */
                if (PatientOrderAdapter.this.listener != null) {
                    PatientOrderAdapter.this.listener.onSchedulingClick(item);
                }
            }

            @Override
            public void onRangeChanged(boolean visibility, long startTime, long endTime) {
                /**
                 * 用户在拖动图块
                 */
                if (PatientOrderAdapter.this.listener != null) {
                    PatientOrderAdapter.this.listener.onChooseTimeChanged(visibility, startTime, endTime);
                }
            }

            @Override
            public void onChildDragged(int actionType, int childIndex, BaseSchedulingBean item, float x, float y) {
                /**
                 * 用户拖动图块
                 */
                if (PatientOrderAdapter.this.listener != null) {
                    PatientOrderAdapter.this.listener.onSchedulingDrag(actionType, childIndex, item, x, y);
                }
            }


            @Override
            public void onRangeStarted() {
                if (PatientOrderAdapter.this.listener != null) {
                    PatientOrderAdapter.this.listener.onDragEnd();
                }
            }

            @Override
            public void onRangeConfirmed(long startTime, long endTime) {
                /**
                 * 确定新的时间范围
                 */
                if (listener != null) {
                    // The captured bean tells the listener which row's order the confirmed range
                    // belongs to.
                    listener.onTimeRangeChanged(startTime, endTime, patientOrderBean);
                }
            }

            @Override
            public void onOrderChanged(PatientOrderBean current) {
                // Clears the chosen-time rectangle on every other order that shows one, and
                // rebinds only those rows. The row reporting the change keeps its own rectangle.
                for (int i = 0; i < orders.size(); i++) {
                    PatientOrderBean order = orders.get(i);
                    if (!order.isSameBean(current) && order.isShowChooseTimeRect()) {
                        order.resetChooseInfo();
                        notifyItemChanged(i);
                    }
                }
            }

            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                /**
                 * 在拖动图块情况下
                 */
                interceptDisallowed = disallow;
            }
        });

    }

    @NonNull
    @Override
    public PatientOrderInnerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row layout params from the RecyclerView
        // without adding it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_patient_order_layout, parent, false);
        return new PatientOrderInnerVH(itemView, schedulable, draggable);
    }


    /**
     * Clears both touch-lock flags and the holder list, then rebinds everything so holders
     * register again. scrollOffset is kept, so rebound rows return to the same position.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void reset() {
        this.interceptDisallowed = false;
        this.selectionMode = false;
        this.boundHolders.clear();
        notifyDataSetChanged();
    }


    /**
     * 单个患者信息
     */
    public static class PatientOrderInnerVH extends RecyclerView.ViewHolder {

        /**
         * Replaced by bind each time the holder is rebound.
         */
        private SchedulingAdapter schedulingAdapter;


        public PatientOrderBean bean;
        /**
         * 根布局
         */
        public final LinearLayout rootLayout;

        public final SchedulingParentView schedulingView;
        /**
         * 真正滚动的View
         */
        public final BlockNestedScrollView scrollView;


        public PatientOrderInnerVH(@NonNull View itemView, boolean schedulable, boolean draggable) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.patient_order_root_ll);
            schedulingView = itemView.findViewById(R.id.scheduling_view);
            scrollView = itemView.findViewById(R.id.scheduling_scroll_view);
            schedulingView.setEditMode(schedulable, draggable);

        }

        public PatientOrderBean getBean() {
            return this.bean;
        }


        public void applyFlags(boolean scheduling, boolean draggable) {
            schedulingView.setEditMode(scheduling, draggable);

        }

        /**
         * refreshChildViews runs last, after the current time, the adapter and the bean have all
         * been set on the scheduling view.
         */
        public void bind(PatientOrderBean bean, Context context, long endTime) {
            this.bean = bean;
            schedulingView.setCurrentTime(bean.getCurrentTime());
            this.schedulingAdapter = new SchedulingAdapter(context, bean, endTime);
            schedulingView.setSchedulingAdapter(this.schedulingAdapter);
            schedulingView.setPatientOrderBean(bean);
            schedulingView.refreshChildViews();
        }
    }


    public interface SchedulingListener {

        /**
         * 简单点击
         *
         * @param child
         */
        void onSchedulingClick(BaseSchedulingBean child);


        /**
         * 当前队列滚动
         *
         * @param x
         * @param y
         */
        void onScrolled(int x, int y);

        /**
         * 拖动图块
         */
        void onSchedulingDrag(int type, int index, BaseSchedulingBean item, float x, float y);

        /**
         * Called when a row reports onRangeStarted.
         */
        void onDragEnd();

        /**
         * Called from onRangeConfirmed with the bean of the row whose range was confirmed.
         */
        void onTimeRangeChanged(long startTime, long endTime, PatientOrderBean patientOrderBean);


        /**
         * 用户在拖动图块 选择一个自由时刻
         *
         * @param visibility
         * @param startTime
         * @param endTime
         */
        void onChooseTimeChanged(boolean visibility, long startTime, long endTime);

    }
}
