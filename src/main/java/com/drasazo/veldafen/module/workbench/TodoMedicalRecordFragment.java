package com.drasazo.veldafen.module.workbench;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean;
import com.drasazo.veldafen.databinding.FragmentTodoMedicalRecordBinding;
import com.drasazo.veldafen.databinding.ItemMedicalRecordTodoBinding;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoMedicalRecordViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;

/**
 * 病历待办：待写和已写两组，可按时间段筛选，下拉刷新
 */
public class TodoMedicalRecordFragment extends BaseCommonFragment<FragmentTodoMedicalRecordBinding, TodoMedicalRecordViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_todo_medical_record;
    }

    @Override
    public int getVariableId() {
        return 147;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Built over the ViewModel's list itself, so rows always reflect what onLoaded left in it.
        BaseQuickAdapter<TodoMedicalRecordRespBean, BaseDataBindingHolder<ItemMedicalRecordTodoBinding>> adapter =
                new BaseQuickAdapter<TodoMedicalRecordRespBean, BaseDataBindingHolder<ItemMedicalRecordTodoBinding>>(
                        R.layout.item_medical_record_todo, viewModel.getItems()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemMedicalRecordTodoBinding> holder, TodoMedicalRecordRespBean item) {
                        ItemMedicalRecordTodoBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setTodoRecord(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        binding.todoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.todoRecyclerView.setAdapter(adapter);
        // Registers the adapter for list changes; the ViewModel never touches the adapter
        // directly, so this is the only path for redraws.
        viewModel.getItems().addOnListChangedCallback(new ObservableListUtil<>(adapter));
        // Stops the refresh on any outcome; the success flag is not read here.
        viewModel.getLoadFinished().observe(getViewLifecycleOwner(), success -> binding.refreshLayout.finishRefresh());
        // Each filter tap opens a fresh dialog; the chosen range is saved before the reload so it
        // also applies to later refreshes and tab switches.
        viewModel.getConditionEvent().observe(getViewLifecycleOwner(), o -> new TodoConditionDialog(requireContext(), (start, end) -> {
            viewModel.setTimeRange(start, end);
            viewModel.load();
        }).show());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.load());
        // Set before the listener exists, so it does not load by itself; the load call at the end
        // of initView does.
        binding.todoRadioButton.setChecked(true);
        binding.todoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Only the done button gives true; the saved time range is left as it was.
            viewModel.setDone(checkedId == binding.doneRadioButton.getId());
            viewModel.load();
        });
        viewModel.load();
    }
}
