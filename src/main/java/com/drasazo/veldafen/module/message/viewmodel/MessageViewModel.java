package com.drasazo.veldafen.module.message.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.blankj.utilcode.util.NetworkUtils;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.CheckAppVersionRespBean;
import com.drasazo.veldafen.bean.MessageListRespBean;
import com.drasazo.veldafen.bean.UnReadMessageRespBean;
import com.drasazo.veldafen.module.message.NewAppVersionHintActivity;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.MessageApi;
import com.drasazo.veldafen.network.MiscApi;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageViewModel extends BaseViewModel {
    private static final String TAG = "MessageViewModel";

    public final ObservableArrayList<MessageListRespBean> messageList = new ObservableArrayList<>();

    // decides which refresh event is fired once loading ends
    private int tabType = 1;

    private void onMessageListResult(RestHttpRsp<List<MessageListRespBean>> messageListRsp) throws Exception {
        finishRefresh();
        if (messageListRsp.isSuccess()) {
            // 成功
            List<MessageListRespBean> data = messageListRsp.getData();
            if (!ListUtils.isEmpty(data)) {
                // 有消息列表
                setPageState(2);
                messageList.clear();
                messageList.addAll(data);
            } else {
                // 无消息列表
                setPageState(4);
            }
        } else {
            setPageState(3);
        }
    }

    private void onMessageListError(Throwable e) throws Exception {
        LogUtils.errorWithTag(TAG, "getMessageList error message = " + e.getMessage());
        finishRefresh();
        if (NetworkUtils.isConnected()) {
            setPageState(3);
        } else {
            setPageState(5);
        }
    }


    private void onCheckAppVersionResult(RestHttpRsp<CheckAppVersionRespBean> newAppVersionRespBeanRestHttpRsp) {
        if (newAppVersionRespBeanRestHttpRsp.isSuccess()) {
            boolean hasGreaterVersion = newAppVersionRespBeanRestHttpRsp.getData().isHasGreaterVersion();
            if (hasGreaterVersion) {
                startActivity(NewAppVersionHintActivity.class);
            }
        }
    }

    private void onCheckAppVersionError(Throwable throwable) {
        LogUtils.errorWithTag(TAG, "checkNewAppVersion error message = " + throwable.getMessage());
    }


    private void onUnReadMessageResult(boolean isMessageList,
                                       RestHttpRsp<UnReadMessageRespBean> unReadMessageRespBeanRestHttpRsp) throws Exception {
        if (unReadMessageRespBeanRestHttpRsp.isSuccess()) {
            UnReadMessageRespBean unReadMessageRespBean = unReadMessageRespBeanRestHttpRsp.getData();
            int total = unReadMessageRespBean.getTotal();
            if (total >= 0) {
                EventMessage.post(1018, total);
            }
            if (!isMessageList) {
                return;
            }
            List<UnReadMessageRespBean.UnReadMessageRespBeanInnerClass> noReadList = unReadMessageRespBean.getNoReadList();
            if (ListUtils.isEmpty(noReadList)) {
                return;
            }
            for (UnReadMessageRespBean.UnReadMessageRespBeanInnerClass innerClass : noReadList) {
                boolean newNoRead = false;
                for (int i = 0; i < messageList.size(); i++) {
                    final MessageListRespBean messageListRespBean = messageList.get(i);
                    if (TextUtils.equals(innerClass.getPrimaryId(), messageListRespBean.getId())) {
                        if (innerClass.getCount() != 0) {
                            newNoRead = true;
                        }
                        messageListRespBean.setNoRead(newNoRead);
                        messageList.set(i, messageListRespBean);
                        break;
                    }
                }
            }
        }
    }

    private void onUnReadMessageError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(TAG, "getUnReadMessageNum error message = " + throwable.getMessage());
    }

    private void finishRefresh() {
        if (tabType == 2) {
            getUiChangeEvents().getFinishLoadMoreEvent().call();
        } else if (tabType == 1) {
            getUiChangeEvents().getFinishRefreshEvent().call();
        }
    }

    public void prepareRefresh() {
        tabType = 1;
    }

    /**
     * With unReadOnly only the unread counts are reloaded (after messages were read elsewhere);
     * otherwise the message types are reloaded, then their unread counts.
     */
    public void loadMessageList(boolean unReadOnly) {
        if (unReadOnly) {
            loadUnReadMessages(true);
            return;
        }
        addDisposable(HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .getMessageTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                            onMessageListResult(rsp);
                            loadUnReadMessages(true);
                        },
                        this::onMessageListError));
    }

    public void checkNewAppVersion() {
        addDisposable(HttpClientHelper.getInstance()
                .createApi(MiscApi.class)
                .checkAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckAppVersionResult
                        , this::onCheckAppVersionError));
    }

    public void loadUnReadMessages(boolean isMessageList) {
        addDisposable(HttpClientHelper.getInstance()
                .createApi(MessageApi.class)
                .getUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> onUnReadMessageResult(isMessageList, rsp),
                        this::onUnReadMessageError));
    }
}
