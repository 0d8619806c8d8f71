/*
 * Shows a schedule as side-by-side staff columns, each with a name header and a vertically
 * scrolling stack of shift cells, one per entry in that person's scheduling list. Every bound
 * holder is kept in a list, so when one column scrolls, onChildScrolled moves the others to the
 * same vertical offset and reports it to an optional listener. setSelectedIndex picks the row that
 * is highlighted in every column and rebinds all columns. Column width comes from the screen width
 * and the number of staff.
 */
package com.drasazo.veldafen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ClinicSchedulingByStaffClassificationRespBean;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ClinicSchedulingAdapter extends RecyclerView.Adapter<ClinicSchedulingAdapter.ClinicSchedulingAdapterVH> {
    private final Context context;
    private final List<ClinicSchedulingByStaffClassificationRespBean> staffList;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    //所有已绑定的viewHolder
    private final List<ClinicSchedulingAdapterVH> holders = new ArrayList<>();
    /**
     * Row index compared with each shift cell's position; it is 0 until set, so the first row
     * starts out highlighted.
     */
    private int selectedIndex;
    private ScrollSyncListener scrollListener;
    /**
     * Last vertical offset passed to the scroll listener; it only changes while a listener is set.
     */
    private int scrollOffset;

    public ClinicSchedulingAdapter(Context context, List<ClinicSchedulingByStaffClassificationRespBean> staffList) {
        this.context = context;
        this.staffList = staffList;
    }

    @Override
    public int getItemCount() {
        return staffList == null ? 0: staffList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
        //清空已记录的viewHolder
        holders.clear();
        notifyDataSetChanged();

    }

    public int getScrollOffset(){
        return scrollOffset;
    }

    public List<ClinicSchedulingAdapterVH> getHolders() {
        return holders;
    }

    @Override
    public void onBindViewHolder(@NonNull ClinicSchedulingAdapterVH holder, int position) {
        ClinicSchedulingByStaffClassificationRespBean item = staffList.get(position);

        adjustItemWidth(holder);

        // The contains check stops a rebound holder from being registered twice and then scrolled
        // twice per event.
        if (!holders.contains(holder)){
            holders.add(holder);
        }

        holder.nameView.setText(item.getPersonName());
        // The first column's name is drawn in green, every other in the standard black.
        if (position == 0){
            holder.nameView.setTextColor(Color.parseColor("#31D09F"));
        } else {

            holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.global_black));
        }
        List<ClinicSchedulingByStaffClassificationRespBean.SchedulingPureDtoListDTO> schedulingPureDtoList = item.getSchedulingPureDtoList();

        // A recycled holder still has the previous person's cells, so they are removed before the
        // new ones are added.
        holder.infoLayout.removeAllViews();
        for (int i = 0; i < schedulingPureDtoList.size(); i++){
            ClinicSchedulingByStaffClassificationRespBean.SchedulingPureDtoListDTO dto = schedulingPureDtoList.get(i);
            String shiftShortName = dto.getShiftShortName();
            String colors = dto.getColors();
            // A cell is highlighted when its index equals selectedIndex, so selectedIndex 3 tints
            // the fourth cell of every column.
            addChildItem(holder.infoLayout, shiftShortName, colors, i == selectedIndex);
        }

        holder.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onChildScrolled(holder, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    @Override
    public @NonNull ClinicSchedulingAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clinic_scheduling_layout, parent, false);
        return new ClinicSchedulingAdapterVH(view);
    }

    private void adjustItemWidth(@NonNull ClinicSchedulingAdapterVH holder) {
        ViewGroup.LayoutParams layoutParams = holder.rootLayout.getLayoutParams();

        // Splits the screen width minus 94dp among up to four columns; four or more staff each get
        // a quarter. If 94dp converts to 282px on a 1080px screen, 798px remain, so two staff get
        // 399px each and five get 199px after integer division.
        if (staffList.size() == 1) {
            layoutParams.width = UiUtil.getScreenWidth(context) - UiUtil.dpToPx(context, 94);
        } else if (staffList.size() == 2) {
            layoutParams.width = (UiUtil.getScreenWidth(context) - UiUtil.dpToPx(context, 94)) / 2;
        } else if (staffList.size() == 3) {
            layoutParams.width = (UiUtil.getScreenWidth(context) - UiUtil.dpToPx(context, 94)) / 3;
        } else {
            layoutParams.width = (UiUtil.getScreenWidth(context) - UiUtil.dpToPx(context, 94)) / 4;
        }

        holder.rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * 加一层透明度
     *
     * @param alpha (0-1)
     * @param color 颜色
     * @return 加了透明度的颜色
     */
    public static int withAlpha(float alpha, int color) {
        // Alpha is scaled to 0–255 and clamped, so 1.5 gives 255 and -0.2 gives 0; the cast
        // truncates, so 0.5 gives 127.
        int alphaInt = Math.min(255, Math.max(0, (int) (alpha * 255)));
        int mask = 0x00FFFFFF;
        int newAlpha = alphaInt << 24;
        // The mask clears the old alpha byte, so adding the shifted value cannot carry into the
        // colour bits; 0.5 with 0xFF31D09F gives 0x7F31D09F.
        return (color & mask) + newAlpha;
    }

    private void addChildItem(LinearLayout parentLayout, String content, String backgroundColor, boolean mIsToday) {
        // 动态添加内容
        View childView = LayoutInflater.from(context).inflate(R.layout.item_clinic_scheduling_child_layout, null, false);
        TextView nameTv = childView.findViewById(R.id.clinic_scheduling_name_tv);
        nameTv.setText(content);
        applyBackgroundColor(backgroundColor, nameTv);

        RelativeLayout rootFl = childView.findViewById(R.id.clinic_scheduling_child_root);

        // Highlighted cells get a pale green background and others white; both are set because
        // cells are rebuilt on every bind.
        if (mIsToday){
            rootFl.setBackgroundColor(Color.parseColor("#FFF5FDFA"));
        } else {
            rootFl.setBackgroundColor(ContextCompat.getColor(context, R.color.global_white));
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                UiUtil.dpToPx(context, 52));
        parentLayout.addView(childView, layoutParams);
    }

    private void onChildScrolled(ClinicSchedulingAdapterVH scrollingChild, NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldX, int oldY) {
        // Each column moved here fires its own listener, which calls this method again with the
        // same scrollY; scrollTo on a view already at that offset reports no change, so the calls
        // stop after one round.
        for (ClinicSchedulingAdapterVH child : holders){
            //对其它视图做对应的滚动操作
            if (child != scrollingChild) {
                child.scrollView.scrollTo(0, scrollY); // 垂直滚动到 scrollY
            }
        }
        // 通知监听器
        if (scrollListener != null) {
            scrollListener.onScrolled(0, scrollY);
            scrollOffset = scrollY;
        }
    }

    public void setScrollListener(ScrollSyncListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollSyncListener {
        void onScrolled(int dx, int dy);
    }

    /**
     * Marks a shift row of the schedule (ClinicSchedulingByShiftRespBean).
     */
    public interface SchedulingItem {
    }

    /**
     * Draws a round dot behind the shift name in the shift's colour string; an empty string gives
     * white, and a string Color.parseColor rejects, such as "#12", is caught and also falls back
     * to white.
     */
    private void applyBackgroundColor(String backgroundColor, TextView nameTv) {
        //状态色圆点
        // 创建一个新的 GradientDrawable 实例
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);

        // 设置颜色
        try {
            if (TextUtils.isEmpty(backgroundColor)) {
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.global_white));
            } else {
                int nonOpaqueColor = Color.parseColor(backgroundColor);
                gradientDrawable.setColor(nonOpaqueColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.global_white));
        }

        nameTv.setBackground(gradientDrawable);
    }

    private void bindText(String text, TextView textView) {
        textView.setText(text);
    }

    /**
     * Looks up the four child views once per holder, so binding reuses them instead of searching
     * the layout again.
     */
    public static class ClinicSchedulingAdapterVH extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final NestedScrollView scrollView;
        public final LinearLayout infoLayout;
        public final RelativeLayout rootLayout;

        public ClinicSchedulingAdapterVH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.staff_name_tv);
            scrollView = itemView.findViewById(R.id.clinic_scheduling_data_nest_sv);
            infoLayout = itemView.findViewById(R.id.clinic_scheduling_info_ll);
            rootLayout = itemView.findViewById(R.id.clinic_scheduling_item_root);
        }
    }
}
