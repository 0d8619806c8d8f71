/*
 * Keeps a paged list of IM sessions for a data-bound list and opens a session's chat when a row is
 * tapped. Pages load on an IO thread and are applied on the main thread by onPage, which also sets
 * the refresh, has-more and load-state LiveData. Any observed message restarts loading from the
 * first page, until onCleared unregisters the observer.
 */
package com.drasazo.veldafen.module.communication.viewModel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.IMessageItem;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.communication.ChatDetailActivity;

import java.util.List;

import app.binding.ItemBinder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 公众号聊天列表：分页拉取会话，点开进入聊天详情；收到或发出消息时刷新对应会话
 */
public class ChatListViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 20;

    // 1 加载中，2 成功，3 失败，4 空
    public final MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>();

    private final ObservableList<IMessageItem> list = new ObservableArrayList<>();

    private final ItemBinder<IMessageItem> itemClick = this::onItemClick;

    private final ItemBinding<IMessageItem> itemBinding = ItemBinding.<IMessageItem>of(BR.messageItem, R.layout.chat_list_item)
            .bindExtra(BR.itemClick, itemClick);

    /**
     * The same instance is passed with false in onCleared, so it must stay a field and not become
     * a fresh lambda.
     */
    private final Observer<IMessage> messageObserver = message -> reload();

    public ChatListViewModel() {
        IMClient.get().getMessageObserve().observeAllMessage(messageObserver, true);
    }

    public ObservableList<IMessageItem> getList() {
        return list;
    }

    public ItemBinding<IMessageItem> getItemBinding() {
        return itemBinding;
    }

    /**
     * 从最新的会话重新加载
     */
    public void reload() {
        // The loading state is shown only on an empty screen, so a reload behind existing rows
        // keeps them visible.
        if (list.isEmpty()) {
            loadState.setValue(1);
        }
        load(null);
    }

    /**
     * 加载最后一个会话之前的一页
     */
    public void loadMore() {
        // The last row's session id is the cursor for the next page. With an empty list this
        // becomes the same first-page request as reload.
        load(list.isEmpty() ? null : list.get(list.size() - 1).getSessionId());
    }

    private void load(String afterSessionId) {
        addSubscribe(IMClient.get().getMessageService().getSessionList(null, afterSessionId, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> onPage(afterSessionId == null, page), error -> {
                    finishRefresh.setValue(true);
                    // When rows are already shown, a failure still reports 2 so they stay on
                    // screen. The state is 3 only when nothing is loaded.
                    loadState.setValue(list.isEmpty() ? 3 : 2);
                }));
    }

    private void onPage(boolean first, List<IMessageItem> page) {
        if (first) {
            list.clear();
        }
        for (IMessageItem item : page) {
            // Items already present, judged by IMessageItem equality, are skipped, so an
            // overlapping page adds nothing twice.
            if (!list.contains(item)) {
                list.add(item);
            }
        }
        finishRefresh.setValue(true);
        // With PAGE_SIZE 20, a page of 20 sets true and a page of 12 sets false.
        hasMore.setValue(page.size() >= PAGE_SIZE);
        loadState.setValue(list.isEmpty() ? 4 : 2);
    }

    private void onItemClick(View view, IMessageItem item) {
        // The session's unread count is cleared before its chat screen opens.
        IMClient.get().getMessageService().clearUnReadCountBySession(item.getSessionId());
        Bundle bundle = new Bundle();
        bundle.putString("session_id", item.getSessionId());
        bundle.putString("title_name", item.getTitle());
        startActivity(ChatDetailActivity.class, bundle);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        IMClient.get().getMessageObserve().observeAllMessage(messageObserver, false);
    }
}
