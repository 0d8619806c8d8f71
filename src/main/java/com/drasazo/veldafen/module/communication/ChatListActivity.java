/*
 * Lists chat sessions with pull-to-refresh and paging. The view model's finishRefresh ends both
 * indicators, and hasMore turns paging on or off.
 */
package com.drasazo.veldafen.module.communication;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityChatListBinding;
import com.drasazo.veldafen.module.communication.viewModel.ChatListViewModel;

/**
 * 公众号聊天列表，从工作台打开
 */
public class ChatListActivity extends BaseCommonActivity<ActivityChatListBinding, ChatListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void bindVariables() {
        binding.setUnreadCount(viewModel.loadState);
    }

    @Override
    public void initViewObservable() {
        viewModel.finishRefresh.observe(this, done -> {
            binding.refreshLayout.finishRefresh();
            // Both indicators are ended because one signal serves refresh and load more alike.
            binding.refreshLayout.finishLoadMore();
        });
        // A null value counts as false, so paging stays off until the view model reports more
        // pages.
        viewModel.hasMore.observe(this, more -> binding.refreshLayout.setEnableLoadMore(Boolean.TRUE.equals(more)));
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setCommonToolBarClickListener(this::finish);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.reload());
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers the first display and the return from a chat.
        viewModel.reload();
    }
}
