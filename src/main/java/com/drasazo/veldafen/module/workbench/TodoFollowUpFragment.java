package com.drasazo.veldafen.module.workbench;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.TodoFollowUpDetailRespBean;
import com.drasazo.veldafen.databinding.FragmentTodoFollowUpBinding;
import com.drasazo.veldafen.databinding.ItemFollowUpTodoBinding;
import com.drasazo.veldafen.module.workbench.viewmodel.TodoFollowUpViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;

/**
 * 随访待办：待随访和已随访两组，可按时间段筛选，下拉刷新
 */
public class TodoFollowUpFragment extends BaseCommonFragment<FragmentTodoFollowUpBinding, TodoFollowUpViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_todo_follow_up;
    }

    @Override
    public int getVariableId() {
        return 145;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The adapter gets the ViewModel's own list, not a copy, so it shows whatever onLoaded put
        // there.
        BaseQuickAdapter<TodoFollowUpDetailRespBean, BaseDataBindingHolder<ItemFollowUpTodoBinding>> adapter =
                new BaseQuickAdapter<TodoFollowUpDetailRespBean, BaseDataBindingHolder<ItemFollowUpTodoBinding>>(
                        R.layout.item_follow_up_todo, viewModel.getItems()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemFollowUpTodoBinding> holder, TodoFollowUpDetailRespBean item) {
                        ItemFollowUpTodoBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setDetail(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        binding.todoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.todoRecyclerView.setAdapter(adapter);
        // Without this callback the adapter would not learn that the list was cleared and
        // refilled.
        viewModel.getItems().addOnListChangedCallback(new ObservableListUtil<>(adapter));
        // Ends the spinner whether the load worked or not; success is ignored.
        viewModel.getLoadFinished().observe(getViewLifecycleOwner(), success -> binding.refreshLayout.finishRefresh());
        // A new dialog per filter tap; the range is stored on the ViewModel before reloading, so
        // later pulls and tab switches keep it.
        viewModel.getConditionEvent().observe(getViewLifecycleOwner(), o -> new TodoConditionDialog(requireContext(), (start, end) -> {
            viewModel.setTimeRange(start, end);
            viewModel.load();
        }).show());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.load());
        // Checked before the listener is set, so this does not start a load; the explicit load at
        // the end does.
        binding.todoRadioButton.setChecked(true);
        binding.todoRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // done is true only for the done button; the stored time range is kept.
            viewModel.setDone(checkedId == binding.doneRadioButton.getId());
            viewModel.load();
        });
        viewModel.load();
    }
}
