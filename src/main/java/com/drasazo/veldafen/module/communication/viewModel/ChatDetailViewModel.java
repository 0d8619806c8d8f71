package com.drasazo.veldafen.module.communication.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.SimpleRequestCallback;
import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.MessageFactory;
import com.veldafen.imcore.message.attachment.MsgAttachment;
import com.veldafen.imcore.message.body.CommunicationVideoBody;
import com.veldafen.imcore.message.body.ImageBody;
import com.veldafen.imcore.message.constant.ChatConstant;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.bean.CommunicationVideoTypeRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.aliplayer.AliPlayerVideoActivity;
import com.drasazo.veldafen.module.communication.BoundPatientListActivity;
import com.drasazo.veldafen.module.patient.FullImageActivity;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.binding.ItemBinder;
import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 与一位公众号粉丝的聊天：历史消息分页（下拉加载更早的），发送文字，收到的与发出的消息实时更新
 */
@HiltViewModel
public class ChatDetailViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 20;
    // 消息方向：1 微信，2 诊所
    private static final int DIRECTION_CLINIC = 2;

    private String sessionId;

    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableList<IMessage> messageList = new ObservableArrayList<>();

    public final MutableLiveData<Boolean> finishRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scrollToBottom = new MutableLiveData<>();
    public final MutableLiveData<Boolean> toggleMoreEvent = new MutableLiveData<>();

    private final ItemBinder<IMessage> sendFailedClick = (view, message) -> send(message);
    private final ItemBinder<IMessage> imageClick = this::onImageClick;
    private final ItemBinder<IMessage> communicationVideoClick = this::onCommunicationVideoClick;

    private final OnItemBind<IMessage> itemBinding = (binding, position, message) -> {
        boolean out = message.getMsgDirection() == DIRECTION_CLINIC;
        switch (message.getMsgType()) {
            case ChatConstant.MSG_TYPE_TEXT:
                if (out) {
                    binding.set(BR.msgTextOut, R.layout.item_chat_text_type_out).bindExtra(BR.sendFailedClick, sendFailedClick);
                } else {
                    binding.set(BR.msgTextIn, R.layout.item_chat_text_type_in);
                }
                return;
            case ChatConstant.MSG_TYPE_IMAGE:
                if (out) {
                    binding.set(BR.msgImageOut, R.layout.item_chat_image_type_out).bindExtra(BR.imageClick, imageClick)
                            .bindExtra(BR.sendFailedClick, sendFailedClick);
                } else {
                    binding.set(BR.msgImageIn, R.layout.item_chat_image_type_in).bindExtra(BR.imageClick, imageClick);
                }
                return;
            case ChatConstant.MSG_TYPE_COMMUNICATION_VIDEO:
                if (out) {
                    binding.set(BR.msgCommunicationVideoOut, R.layout.item_chat_communication_video_type_out)
                            .bindExtra(BR.communicationVideoClick, communicationVideoClick)
                            .bindExtra(BR.sendFailedClick, sendFailedClick);
                    return;
                }
                break;
            case ChatConstant.MSG_TYPE_LOCATION:
                if (!out) {
                    binding.set(BR.msgLocationIn, R.layout.item_chat_location_type_in);
                    return;
                }
                break;
            case ChatConstant.MSG_TYPE_AUDIO:
                if (!out) {
                    binding.set(BR.msgAudioIn, R.layout.item_chat_audio_type_in);
                    return;
                }
                break;
            case ChatConstant.MSG_TYPE_VIDEO:
                if (!out) {
                    binding.set(BR.msgVideoIn, R.layout.item_chat_video_type_in);
                    return;
                }
                break;
            case ChatConstant.MSG_TYPE_NEW_PATIENT:
                if (!out) {
                    binding.set(BR.msgNewPatientIn, R.layout.item_chat_new_patient_type_in);
                    return;
                }
                break;
            default:
                break;
        }
        if (out) {
            binding.set(BR.msgUnSupportOut, R.layout.item_chat_unsupport_type_out);
        } else {
            binding.set(BR.msgUnSupportIn, R.layout.item_chat_unsupport_type_in);
        }
    };

    private final BindingCommand<View> backClickCommand = new BindingCommand<>(view -> finish());
    private final BindingCommand<View> nameClickCommand = new BindingCommand<>(this::onNameClick);
    private final BindingCommand<View> moreClickCommand = new BindingCommand<>(view -> toggleMoreEvent.setValue(true));

    private final Observer<IMessage> messageObserver = this::onMessageChanged;

    @Inject
    public ChatDetailViewModel(Repository repository) {
        IMClient.get().getMessageObserve().observeAllMessage(messageObserver, true);
    }

    public void init(String sessionId, String titleName) {
        this.sessionId = sessionId;
        title.set(titleName);
        IMClient.get().getMessageService().clearUnReadCountBySession(sessionId);
        loadOlder();
    }

    /**
     * 加载列表第一条之前的一页历史消息
     */
    public void loadOlder() {
        boolean first = messageList.isEmpty();
        String from = first ? null
                : TextUtils.isEmpty(messageList.get(0).getId()) ? messageList.get(0).getMessageId() : messageList.get(0).getId();
        addSubscribe(IMClient.get().getMessageService().queryLastMessageListWithLocal(sessionId, PAGE_SIZE, from)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    List<IMessage> older = new ArrayList<>();
                    for (IMessage message : page) {
                        if (indexOf(message) < 0) {
                            older.add(message);
                        }
                    }
                    messageList.addAll(0, older);
                    finishRefresh.setValue(true);
                    if (first) {
                        scrollToBottom.setValue(true);
                    }
                }, error -> {
                    finishRefresh.setValue(true);
                    ToastUtils.showPureTextToast("消息加载失败");
                }));
    }

    /**
     * 发送文字消息，空白内容不发送
     *
     * @return 是否已发送
     */
    public boolean sendText(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            ToastUtils.showPureTextToast("不能发送空白消息");
            return false;
        }
        send(MessageFactory.createTextMessage(sessionId, text));
        return true;
    }

    public void sendImage(Uri image) {
        send(MessageFactory.createImageMessage(sessionId, image, ""));
    }

    /**
     * 发送宣教视频：以视频 id 为房间号
     */
    public void sendVideo(CommunicationVideoRespBean.UsualDTO video) {
        send(MessageFactory.createCommunicationVideoMessage(sessionId, video.getVideoId(), null, null,
                video.getVideoName(), video.getThumbnailUrl()));
    }

    private void send(IMessage message) {
        IMClient.get().getMessageService().sendMessage(message).setCallback(new SimpleRequestCallback<IMessage, MsgAttachment>() {
            @Override
            public void Progress(IMessage request, MsgAttachment progress) {
            }

            @Override
            public void Result(boolean success, IMessage request, String msg) {
                if (!success) {
                    ToastUtils.showPureTextToast(TextUtils.isEmpty(msg) ? "发送失败" : msg);
                }
            }
        });
    }

    private void onMessageChanged(IMessage message) {
        if (sessionId == null || !sessionId.equals(message.getSessionId())) {
            return;
        }
        int index = indexOf(message);
        if (index >= 0) {
            messageList.set(index, message);
        } else {
            messageList.add(message);
            scrollToBottom.setValue(true);
        }
    }

    private int indexOf(IMessage message) {
        for (int i = 0; i < messageList.size(); i++) {
            IMessage item = messageList.get(i);
            if (item == message || (!TextUtils.isEmpty(message.getId()) && TextUtils.equals(item.getId(), message.getId()))
                    || (!TextUtils.isEmpty(message.getMessageId()) && TextUtils.equals(item.getMessageId(), message.getMessageId()))) {
                return i;
            }
        }
        return -1;
    }

    private void onNameClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("openId", sessionId);
        startActivity(BoundPatientListActivity.class, bundle);
    }

    private void onImageClick(View view, IMessage message) {
        if (!(message.getMsgContent() instanceof ImageBody)) {
            return;
        }
        ImageBody body = (ImageBody) message.getMsgContent();
        String url = TextUtils.isEmpty(body.getImgFileId()) ? body.getImgUrl() : ImageUtil.buildOssViewUrl(body.getImgFileId());
        Activity activity = findActivity(view.getContext());
        if (activity != null && !TextUtils.isEmpty(url)) {
            FullImageActivity.startWithUrls(activity, new ArrayList<>(Collections.singletonList(url)), 0,
                    new ArrayList<>(Collections.singletonList(view)));
        }
    }

    private void onCommunicationVideoClick(View view, IMessage message) {
        if (message.getMsgContent() instanceof CommunicationVideoBody) {
            CommunicationVideoBody body = (CommunicationVideoBody) message.getMsgContent();
            AliPlayerVideoActivity.startAuthPlayer(view.getContext(), new CommunicationVideoTypeRespBean(body.getRoomId(),
                    body.getPicUrl(), body.getvDesc(), null, body.getPicUrl(), false, false, ""), false);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableList<IMessage> getMessageList() {
        return messageList;
    }

    public OnItemBind<IMessage> getItemBinding() {
        return itemBinding;
    }

    public BindingCommand<View> getBackClickCommand() {
        return backClickCommand;
    }

    public BindingCommand<View> getNameClickCommand() {
        return nameClickCommand;
    }

    public BindingCommand<View> getMoreClickCommand() {
        return moreClickCommand;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        IMClient.get().getMessageObserve().observeAllMessage(messageObserver, false);
    }
}
