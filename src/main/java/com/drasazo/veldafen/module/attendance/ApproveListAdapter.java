/*
 * Binds approval request records to rows and passes row taps to an OnRecordClickListener. A record
 * whose attendance type is 1 gets the leave layout; any other type gets the missed clock-in
 * layout. The static attach wires a whole list screen: the view model's pager drives the refresh
 * layout and supplies the list this adapter reads, and each loaded event redraws all rows. The
 * choose-applicant and choose-date events open pickers whose results go back to the view model as
 * filters. What a filter change triggers is up to the view model; rows change here only when
 * loaded fires.
 */
package com.drasazo.veldafen.module.attendance;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ApproverRespBean;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.databinding.ItemReclockInListBinding;
import com.drasazo.veldafen.databinding.ItemVacationHistoryLayoutBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the approval lists: a missed clock-in request or a leave request, each in its own layout. A tap opens the
 * request (or, in batch mode, ticks it).
 */
public class ApproveListAdapter extends RecyclerView.Adapter<ApproveListAdapter.Holder> {

    public interface OnRecordClickListener {
        void onRecordClick(ReClockInRecordRespBean record, int position);
    }

    /**
     * Taken from the pager's getData in attach; the adapter only reads it.
     */
    private final List<ReClockInRecordRespBean> data;
    private final OnRecordClickListener listener;

    public ApproveListAdapter(List<ReClockInRecordRespBean> data, OnRecordClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Wires a list screen: the view model's pager on the refresh layout, this adapter on the recycler view, and the
     * applicant and day filters on their texts. Returns the adapter.
     */
    public static ApproveListAdapter attach(LifecycleOwner owner, ApproveListViewModel viewModel, RecyclerView recyclerView,
                                            SmartRefreshLayout refreshLayout, TextView applicantText, TextView dateText,
                                            OnRecordClickListener listener) {
        viewModel.setupPager(owner, refreshLayout);
        ApproveListAdapter adapter = new ApproveListAdapter(viewModel.pager.getData(), listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // Every load redraws the whole list, whatever the hasData flag says.
        viewModel.loaded.observe(owner, hasData -> adapter.notifyDataSetChanged());
        viewModel.chooseApplicantEvent.observe(owner, people -> {
            // A new picker is built for each event, so its rows always match the people list that
            // event carried.
            OptionsPickerView<String> picker = new OptionsPickerBuilder(recyclerView.getContext(), (options1, options2, options3, v) -> {
                // The first row is "全部": no applicant filter.
                if (options1 == 0) {
                    applicantText.setText("申请人");
                    viewModel.setApplicant(null);
                } else if (options1 <= people.size()) {
                    applicantText.setText(people.get(options1 - 1).getPersonName());
                    viewModel.setApplicant(people.get(options1 - 1).getPersonId());
                }
            }).setCancelColor(Color.parseColor("#99000000"))
                    .setSubmitColor(ContextCompat.getColor(recyclerView.getContext(), R.color.common_res_colorPrimary))
                    .build();
            List<String> rows = new ArrayList<>();
            rows.add("全部");
            for (ApproverRespBean person : people) {
                rows.add(person.getPersonName());
            }
            picker.setPicker(rows);
            picker.show();
        });
        // setType shows only the year, month and day columns. The same yyyy-MM-dd string is both
        // displayed and handed to the view model.
        viewModel.chooseDateEvent.observe(owner, ignored -> new TimePickerBuilder(recyclerView.getContext(), (date, v) -> {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            dateText.setText(day);
            viewModel.setDay(day);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(recyclerView.getContext(), R.color.common_res_colorPrimary))
                .build()
                .show());
        return adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw attendance type; onCreateViewHolder maps 1 to the leave layout
        // and any other value to the clock-in layout.
        return data.get(position).getAttendanceType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_vacation_history_layout : R.layout.item_reclock_in_list;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReClockInRecordRespBean record = data.get(position);
        // Checking the binding's class follows the view type, because each type inflated its own
        // binding class.
        if (holder.binding instanceof ItemVacationHistoryLayoutBinding) {
            ((ItemVacationHistoryLayoutBinding) holder.binding).setReClockInRecord(record);
        } else {
            ((ItemReclockInListBinding) holder.binding).setRecord(record);
        }
        // Running the bindings now fills the row before it is drawn, so a recycled row never shows
        // the previous record.
        holder.binding.executePendingBindings();
        // The record is the one bound here, but the position is read at tap time, so it reflects
        // any shifts since binding.
        holder.itemView.setOnClickListener(v -> listener.onRecordClick(record, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * Kept as the generic binding type because one holder serves both layouts.
         */
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
