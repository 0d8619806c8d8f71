/*
 * Lists a patient's appointment records in a RecyclerView with pull-to-refresh. The view model's
 * records LiveData is the source: each emission replaces the fragment's own records list, which
 * the inner adapter reads by position. loadRecords passes finishRefresh to the view model as a
 * completion callback so the refresh indicator can stop. Loading starts once in initView and runs
 * again on every pull.
 */
package com.drasazo.veldafen.module.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.OrderDetailListRespBean;
import com.drasazo.veldafen.databinding.FragmentOrderDetailListBinding;
import com.drasazo.veldafen.databinding.ItemOrderDetailListBinding;
import com.drasazo.veldafen.module.order.viewmodel.OrderDetailListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约详情弹窗的“预约记录”页签：患者的历次预约，可下拉刷新
 */
public class OrderDetailListFragment extends BaseCommonFragment<FragmentOrderDetailListBinding, OrderDetailListViewModel> {
    /**
     * Backing list shared with RecordAdapter. Only the observer changes it, replacing it wholesale
     * and never editing single items.
     */
    private final List<OrderDetailListRespBean> records = new ArrayList<>();
    private final RecordAdapter adapter = new RecordAdapter();

    public static OrderDetailListFragment newInstance(String patientId) {
        OrderDetailListFragment fragment = new OrderDetailListFragment();
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail_list;
    }

    @Override
    public int getVariableId() {
        return BR.orderDetailListViewModel;
    }

    /**
     * Observing with the view lifecycle owner stops updates once the view is destroyed. The list
     * is cleared, refilled and redrawn as a whole, because a new emission may differ in size or at
     * any position; an empty emission simply shows no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewObservable() {
        viewModel.getRecords().observe(getViewLifecycleOwner(), list -> {
            records.clear();
            records.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.orderDetailListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.orderDetailListRv.setAdapter(adapter);
        // A pull runs the same load path as the first display, taking the patient id from the
        // arguments again.
        binding.orderDetailListRefresh.setOnRefreshListener(layout -> loadRecords());
        loadRecords();
    }

    private void loadRecords() {
        // requireArguments throws if the fragment was not created through newInstance.
        viewModel.loadRecords(requireArguments().getString("patientId"), this::finishRefresh);
    }

    private void finishRefresh() {
        // Guards against a null binding, so a completion that arrives while no view exists does
        // nothing.
        if (binding != null) {
            binding.orderDetailListRefresh.finishRefresh();
        }
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
        @NonNull
        @Override
        public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordHolder(ItemOrderDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordHolder holder, int position) {
            // executePendingBindings applies the new bean at once, so a recycled row does not
            // briefly show the values of the record it held before.
            holder.binding.setOrderDetail(records.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    private static class RecordHolder extends RecyclerView.ViewHolder {
        final ItemOrderDetailListBinding binding;

        RecordHolder(ItemOrderDetailListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
