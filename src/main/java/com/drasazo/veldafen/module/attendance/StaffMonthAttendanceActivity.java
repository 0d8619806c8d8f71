/*
 * Shows one staff member's attendance for a given month. start packs the name, person id, year and
 * month into the intent, and initView hands that intent to the view model before anything reads
 * those values. The exception list's adapter reads the view model's observable list directly, and
 * a change callback redraws it. Both loads start only after that callback is attached.
 */
package com.drasazo.veldafen.module.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MineMonthClockInUnusualInfoAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityStaffMonthAttendanceBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.StaffMonthAttendanceViewModel;
import com.veldafen.mvvm.utils.ObservableListChangeCallbackAdapter;

/**
 * One staff member's month: the counts and the list of exceptions.
 */
public class StaffMonthAttendanceActivity extends BaseCommonActivity<ActivityStaffMonthAttendanceBinding, StaffMonthAttendanceViewModel> {

    public static void start(Context context, String name, Integer personId, int year, int month) {
        Intent intent = new Intent(context, StaffMonthAttendanceActivity.class);
        intent.putExtra("name", name);
        // A null id becomes -1, so the extra is always stored as an int.
        intent.putExtra("personId", personId == null ? -1 : personId);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_month_attendance;
    }

    @Override
    public int getVariableId() {
        return BR.staffMonthAttendanceViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Must run first: the title on the next line reads the name and month that parseIntent
        // takes from the extras.
        viewModel.parseIntent(getIntent());
        // For a name A and a shown month M, the title reads A（M）, with full-width brackets.
        binding.titleBar.setTitle(viewModel.getMName() + "（" + viewModel.getMSelectedShowMonth() + "）");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        MineMonthClockInUnusualInfoAdapter adapter = new MineMonthClockInUnusualInfoAdapter(
                R.layout.item_mine_month_clock_in_unusual_info_layout, viewModel.getMMineMonthClockInUnusualRespList());
        binding.unusualRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.unusualRecyclerView.setAdapter(adapter);
        // Whole-list changes, insertions and removals each trigger a full redraw. Range changes
        // and moves get ObservableListChangeCallbackAdapter's own handling.
        viewModel.getMMineMonthClockInUnusualRespList().addOnListChangedCallback(new ObservableListChangeCallbackAdapter<ObservableList>() {
            @Override
            public void onChanged(ObservableList sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        });
        // Both loads run after the callback is registered, so the list's first fill already
        // reaches the adapter.
        viewModel.loadClockInInfo();
        viewModel.loadUnusualAttendanceList();
    }
}
