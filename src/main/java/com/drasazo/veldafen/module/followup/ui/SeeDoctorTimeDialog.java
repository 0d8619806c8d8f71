/*
 * Dialog that lists doctor reception times in a RecyclerView and reports the index of the tapped
 * row. showDoctorTimes opens the dialog, replaces the list contents, scrolls to the entry whose
 * reception time equals the given time, and tells the adapter which time to mark as selected. A
 * row tap closes the dialog before it calls the listener given through setListener.
 */
package com.drasazo.veldafen.module.followup.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.SeeDoctorTimeAdapter;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.bean.FindListByConditionRespBean;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SeeDoctorTimeDialog extends BaseSizeDialog {
    private RecyclerView recyclerView;
    private SeeDoctorTimeAdapter adapter;
    /**
     * Backing list handed to the adapter at construction. showDoctorTimes refills this same
     * instance rather than replacing it.
     */
    private List<FindListByConditionRespBean> doctorTimes = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private OnDoctorTimeSelectListener listener;

    public interface OnDoctorTimeSelectListener {
        void onTimeSelected(int position);
    }

    public SeeDoctorTimeDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        findViewById(R.id.close_dialog).setOnClickListener(v -> {
            dismiss();
        });
        recyclerView = findViewById(R.id.see_doctor_time_rv);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12F), true));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SeeDoctorTimeAdapter(R.layout.item_see_doctor_time_layout, doctorTimes);
        // The bounds check drops clicks whose position falls outside the current list. The index
        // passed on refers to the list most recently given to showDoctorTimes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < doctorTimes.size()) {
                dismiss();
                if (listener != null) {
                    listener.onTimeSelected(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * These overrides give BaseSizeDialog its placement and size: bottom-aligned, full width, and
     * height wrapping the content.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_see_doctor_time_layout;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void setListener(OnDoctorTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the dialog before loading data, then finds the first entry whose reception time equals
     * time; TextUtils.equals treats two nulls as equal. With reception times A, B, C and time B,
     * index becomes 1 and the list scrolls there. With no match, index stays -1 and the list does
     * not scroll.
     */
    public void showDoctorTimes(List<FindListByConditionRespBean> times, String time) {
        super.show();
        doctorTimes.clear();
        doctorTimes.addAll(times);
        int index = -1;
        for (int i = 0; i < doctorTimes.size(); i++) {
            if (TextUtils.equals(time, doctorTimes.get(i).getReceptionTime())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            layoutManager.scrollToPosition(index);
        }
        // Called even when no entry matched, so the adapter always receives the current time
        // string.
        adapter.setSelectedTime(time);
    }
}
