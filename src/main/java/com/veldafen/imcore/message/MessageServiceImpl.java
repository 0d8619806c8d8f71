package com.veldafen.imcore.message;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.HttpHelper;
import com.veldafen.imcore.AbortableFuture;
import com.veldafen.imcore.IAbortableFuture;
import com.veldafen.imcore.IInvocationFuture;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.IRequestCallbackWithProgress;
import com.veldafen.imcore.InvocationFuture;
import com.veldafen.imcore.auth.IAuthService;
import com.veldafen.imcore.contact.Contact;
import com.veldafen.imcore.http.IMApiService;
import com.veldafen.imcore.http.bean.ChatListReqDTO;
import com.veldafen.imcore.http.bean.ChatListRespDTO;
import com.veldafen.imcore.http.bean.MsgListReqDTO;
import com.veldafen.imcore.http.bean.WxAppIdReqDTO;
import com.veldafen.imcore.message.attachment.FileAttachment;
import com.veldafen.imcore.message.attachment.ImageAttachment;
import com.veldafen.imcore.message.attachment.MsgAttachment;
import com.veldafen.imcore.message.body.ImageBody;
import com.veldafen.imcore.message.body.TextBody;
import com.veldafen.imcore.message.constant.ChatConstant;
import com.veldafen.imcore.message.operate.ClearUnReadOperate;
import com.veldafen.imcore.message.operate.ReadReceiptOperate;
import com.veldafen.imcore.message.operate.TopSessionOperate;
import com.veldafen.imcore.locator.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sessions, messages, drafts and unread counts of the chat, kept in memory for this login. Messages go out
 * through the session service (WebSocket); session pages, message history, unread totals and file uploads go
 * through IMApiService. Observers are told through MessageObserverHub.
 */
public class MessageServiceImpl implements IMessageService {

    private static final String SEARCH_BEFORE = ChatConstant.DIRECTION_BEFORE;
    /** The chat's outgoing rows show the resend icon and the error reason at state 2, so a sent message is 0. */
    private static final int MSG_STATE_UNSENT = 2;
    private static final int MSG_STATE_DELIVERED = 0;

    private final Map<String, IMessageItem> sessions = new ConcurrentHashMap<>();
    private final Map<String, List<IMessage>> messagesBySession = new ConcurrentHashMap<>();
    private final Map<String, IMessage> drafts = new ConcurrentHashMap<>();
    private final CompositeDisposable requests = new CompositeDisposable();
    private final List<Future<?>> transfers = new CopyOnWriteArrayList<>();
    private final ExecutorService transferExecutor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int totalUnread;

    // ----------------- requests -----------------

    @Override
    public void cancelAllRequest() {
        requests.clear();
        for (Future<?> transfer : transfers) {
            transfer.cancel(true);
        }
        transfers.clear();
    }

    private IMApiService api() {
        return HttpHelper.getInstance().createApiService(IMApiService.class);
    }

    private IAuthService auth() {
        return IMClient.get().getAuthService();
    }

    private MessageObserverHub hub() {
        return ServiceLocator.getInstance().getService(MessageObserverHub.class);
    }

    // ----------------- unread counts -----------------

    /** Asks the server for the total and tells the total-unread observers. */
    @Override
    public void getTotalUnReadCount() {
        requests.add(api().getUnreadMsgNum(new BaseReqBean<>(new WxAppIdReqDTO(auth().getServerId())))
                .subscribeOn(Schedulers.io())
                .subscribe(rsp -> {
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        totalUnread = rsp.getData().getNum();
                        hub().notifyTotalUnread(new GlobalSystemMessage(totalUnread, 0));
                    }
                }, error -> { }));
    }

    @Override
    public void clearTotalUnReadCount() {
        totalUnread = 0;
        for (IMessageItem item : sessions.values()) {
            item.setUnReadCount(0);
        }
        hub().notifyTotalUnread(new GlobalSystemMessage(0, 0));
    }

    /** Clears the session locally and tells the server (and so the user's other devices). */
    @Override
    public void clearUnReadCountBySession(String sessionId) {
        int cleared = clearLocalUnread(sessionId);
        Operate<ClearUnReadOperate> operate = MessageFactory.createClearUnReadOperate(auth().getCorpId(), auth().getServerId(), sessionId);
        if (IMClient.get().getSessionService().isConnect()) {
            IMClient.get().getSessionService().operate(operate);
        }
        if (cleared > 0) {
            hub().notifyUnread(new SystemMessage(sessionId, -cleared, true));
        }
    }

    /** Another device of this user read the session. */
    void onUnreadClearedElsewhere(String sessionId) {
        int cleared = clearLocalUnread(sessionId);
        hub().notifyUnread(new SystemMessage(sessionId, -cleared, true));
    }

    private int clearLocalUnread(String sessionId) {
        IMessageItem item = sessionId == null ? null : sessions.get(sessionId);
        if (item == null || item.getUnReadCount() == 0) {
            return 0;
        }
        int cleared = item.getUnReadCount();
        item.setUnReadCount(0);
        totalUnread = Math.max(0, totalUnread - cleared);
        hub().notifyTotalUnread(new GlobalSystemMessage(totalUnread, -cleared));
        return cleared;
    }

    @Override
    public int getUnReadCountMessageBySessionId(String sessionId) {
        IMessageItem item = sessionId == null ? null : sessions.get(sessionId);
        return item == null ? 0 : item.getUnReadCount();
    }

    @Override
    public int queryMessageUnReadCount(String sessionId) {
        return getUnReadCountMessageBySessionId(sessionId);
    }

    // ----------------- sessions -----------------

    /**
     * A page of the session list from the server, merged into the local list. The page starts after the session
     * sessionId when it is known, else at the chat time priorityMid, else with the newest sessions.
     */
    @Override
    public Observable<List<IMessageItem>> getSessionList(Long priorityMid, String sessionId, int limit) {
        Long chatTime = priorityMid;
        IMessageItem anchor = sessionId == null ? null : sessions.get(sessionId);
        if (anchor != null) {
            chatTime = anchor.getTime();
        }
        return api().getChatList(new BaseReqBean<>(new ChatListReqDTO(chatTime, SEARCH_BEFORE, limit)))
                .map(rsp -> {
                    List<IMessageItem> page = new ArrayList<>();
                    if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getList() != null) {
                        for (ChatListRespDTO.Inner inner : rsp.getData().getList()) {
                            IMessageItem item = sessions.get(inner.getcId());
                            if (item == null) {
                                item = new MessageItem();
                                item.setId(inner.getcId());
                                item.setSessionId(inner.getcId());
                                sessions.put(inner.getcId(), item);
                            }
                            item.setTitle(inner.getShowName());
                            item.setIcon(inner.getHeadImg());
                            item.setSubTitle(inner.getChatMsg());
                            item.setTime(inner.getChatTime());
                            item.setUnReadCount(inner.getNum());
                            IMClient.get().getContactService().saveContact(new Contact(inner.getcId(), inner.getShowName(), inner.getHeadImg()));
                            page.add(item);
                        }
                    }
                    return page;
                });
    }

    @Override
    public boolean hasSession(String sessionId) {
        return sessionId != null && sessions.containsKey(sessionId);
    }

    @Override
    public boolean hasSessionList() {
        return !sessions.isEmpty();
    }

    @Override
    public void insertSession(IMessageItem messageItem) {
        if (messageItem != null && messageItem.getSessionId() != null) {
            sessions.put(messageItem.getSessionId(), messageItem);
        }
    }

    /** The local session, else one made from the cached contact of that id. */
    @Override
    public Observable<IMessageItem> querySession(String sessionId) {
        return Observable.fromCallable(() -> {
            IMessageItem item = sessions.get(sessionId);
            if (item == null) {
                item = new MessageItem();
                item.setId(sessionId);
                item.setSessionId(sessionId);
                Contact contact = IMClient.get().getContactService().getContact(sessionId);
                if (contact != null) {
                    item.setTitle(contact.getName());
                    item.setIcon(contact.getLogo());
                }
                sessions.put(sessionId, item);
            }
            return item;
        });
    }

    /** Pins a session: the list sorts by this symbol first (0 = not pinned). */
    @Override
    public void setPriority(String sessionId, long symbol) {
        IMessageItem item = sessions.get(sessionId);
        if (item != null) {
            item.setTopSymbol(symbol);
            hub().notifyTopSession(new TopSessionOperate());
        }
    }

    private void touchSession(IMessage message, boolean incoming) {
        IMessageItem item = sessions.get(message.getSessionId());
        if (item == null) {
            item = new MessageItem();
            item.setId(message.getSessionId());
            item.setSessionId(message.getSessionId());
            item.setTitle(message.getSenderName());
            item.setIcon(message.getAvatar());
            sessions.put(message.getSessionId(), item);
        }
        item.setType(message.getMsgType());
        item.setMsgUserName(message.getSenderName());
        item.setSubTitle(summary(message));
        item.setTime(message.getTime());
        item.setMsgState(message.getMsgState() == null ? 0 : message.getMsgState());
        if (incoming) {
            item.setUnReadCount(item.getUnReadCount() + 1);
        }
    }

    private static String summary(IMessage message) {
        if (message.getMsgContent() instanceof TextBody) {
            return ((TextBody) message.getMsgContent()).getText();
        }
        switch (message.getMsgType()) {
            case ChatConstant.MSG_TYPE_IMAGE:
                return "[\u56fe\u7247]";
            case ChatConstant.MSG_TYPE_VIDEO:
            case ChatConstant.MSG_TYPE_COMMUNICATION_VIDEO:
                return "[\u89c6\u9891]";
            case ChatConstant.MSG_TYPE_AUDIO:
                return "[\u8bed\u97f3]";
            case ChatConstant.MSG_TYPE_LOCATION:
                return "[\u4f4d\u7f6e]";
            default:
                return "";
        }
    }

    // ----------------- messages -----------------

    private List<IMessage> messagesOf(String sessionId) {
        List<IMessage> list = messagesBySession.get(sessionId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            messagesBySession.put(sessionId, list);
        }
        return list;
    }

    /** Adds in time order; a message with the same local or server id replaces the old one. */
    private void store(IMessage message) {
        List<IMessage> list = messagesOf(message.getSessionId());
        for (int i = 0; i < list.size(); i++) {
            IMessage old = list.get(i);
            if (sameMessage(old, message)) {
                list.set(i, message);
                return;
            }
        }
        int index = list.size();
        while (index > 0 && list.get(index - 1).getTime() > message.getTime()) {
            index--;
        }
        list.add(index, message);
    }

    private static boolean sameMessage(IMessage a, IMessage b) {
        return (a.getId() != null && a.getId().equals(b.getId()))
                || (!TextUtils.isEmpty(a.getMessageId()) && a.getMessageId().equals(b.getMessageId()));
    }

    /** Called by MessageObserverHub for every message received from the socket. */
    void onMessageReceived(IMessage message) {
        store(message);
        touchSession(message, true);
        totalUnread++;
        hub().notifyUnread(new SystemMessage(message.getSessionId(), 1, false));
        hub().notifyTotalUnread(new GlobalSystemMessage(totalUnread, 1));
    }

    @Override
    public IMessage queryLastMessage(String sessionId) {
        List<IMessage> list = messagesBySession.get(sessionId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Override
    public IMessage queryMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (List<IMessage> list : messagesBySession.values()) {
            for (IMessage message : list) {
                if (messageId.equals(message.getId()) || messageId.equals(message.getMessageId())) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Up to limit messages older than the message from (the newest when from is empty), oldest first. Local
     * messages come first; when they are too few, the server's history before the oldest of them fills up.
     */
    @Override
    public Observable<List<IMessage>> queryLastMessageListWithLocal(String sessionId, int limit, String from) {
        List<IMessage> local = new ArrayList<>();
        List<IMessage> all = messagesOf(sessionId);
        int end = all.size();
        if (!TextUtils.isEmpty(from)) {
            for (int i = 0; i < all.size(); i++) {
                if (from.equals(all.get(i).getId()) || from.equals(all.get(i).getMessageId())) {
                    end = i;
                    break;
                }
            }
        }
        local.addAll(all.subList(Math.max(0, end - limit), end));
        if (local.size() >= limit) {
            return Observable.just(local);
        }
        String before = local.isEmpty() ? from : local.get(0).getMessageId();
        int missing = limit - local.size();
        return api().getMsgList(new BaseReqBean<>(new MsgListReqDTO(sessionId, before, SEARCH_BEFORE, missing)))
                .map(rsp -> {
                    List<IMessage> result = new ArrayList<>();
                    if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getList() != null) {
                        Gson gson = IMClient.get().buildConvertGson();
                        for (JsonObject json : rsp.getData().getList()) {
                            Message message = gson.fromJson(json, Message.class);
                            message.setMsgState(MSG_STATE_DELIVERED);
                            store(message);
                            result.add(message);
                        }
                    }
                    Collections.sort(result, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                    result.addAll(local);
                    return result;
                })
                .onErrorReturnItem(local);
    }

    /** Messages of the message's session, drafts aside, from the message on whose time is at least priority. */
    @Override
    public long queryMessageCountByMessageIdWithOutDraft(String messageId, long priority) {
        IMessage anchor = queryMessage(messageId);
        if (anchor == null) {
            return 0;
        }
        long count = 0;
        for (IMessage message : messagesOf(anchor.getSessionId())) {
            if (message.getTime() >= anchor.getTime() && message.getTime() >= priority
                    && message != drafts.get(anchor.getSessionId())) {
                count++;
            }
        }
        return count;
    }

    /** Messages of the message's session within [startTime, endTime] up to and including the message. */
    @Override
    public long queryMessageListSizeUntilMessageId(String messageId, long startTime, long endTime) {
        IMessage anchor = queryMessage(messageId);
        if (anchor == null) {
            return 0;
        }
        long count = 0;
        for (IMessage message : messagesOf(anchor.getSessionId())) {
            if (message.getTime() >= startTime && message.getTime() <= endTime && message.getTime() <= anchor.getTime()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public IMessage getDraftMessage(String sessionId) {
        return sessionId == null ? null : drafts.get(sessionId);
    }

    @Override
    public void deleteDraftMessage(String sessionId) {
        if (sessionId != null) {
            drafts.remove(sessionId);
        }
    }

    @Override
    public void markMessageRead(IMessage message) {
        if (message != null && message.getSessionId() != null) {
            clearLocalUnread(message.getSessionId());
        }
    }

    /** Tells the sender that the message was read (a read-receipt event). */
    @Override
    public void readReceipt(IMessage msg) {
        Operate<ReadReceiptOperate> operate = MessageFactory.createReadReceiptOperate(msg);
        if (operate != null && IMClient.get().getSessionService().isConnect()) {
            IMClient.get().getSessionService().operate(operate);
        }
        markMessageRead(msg);
    }

    @Override
    public void notifyMessageState(IMessage message) {
        if (message != null) {
            hub().notifyMessageChanged(message);
        }
    }

    // ----------------- sending -----------------

    /** Stores a message without sending it (drafts, tips); needMerge replaces a stored one with the same id. */
    @Override
    public IInvocationFuture<IMessage, Void> sendMessageAtLocal(IMessage message, boolean needMerge, boolean needPush) {
        InvocationFuture<IMessage, Void> future = new InvocationFuture<>();
        if (!needMerge) {
            message.setId(MessageMapper.generateId());
        }
        store(message);
        touchSession(message, false);
        if (needPush) {
            hub().notifyMessageChanged(message);
        }
        mainHandler.post(() -> {
            if (future.getCallback() != null) {
                future.getCallback().onSuccess(message);
            }
        });
        return future;
    }

    /**
     * Fills in the sender from the login, stores the message as sending, uploads its attachment first when it has
     * one, then sends it over the socket. The callback hears of success (with the server message id set) or
     * failure on the main thread.
     */
    @Override
    public IInvocationFuture<IMessage, MsgAttachment> sendMessage(IMessage message) {
        InvocationFuture<IMessage, MsgAttachment> future = new InvocationFuture<>();
        fillSender(message);
        message.setMsgState(ChatConstant.MSG_STATE_SENDING);
        message.setErrorReason(null);
        store(message);
        touchSession(message, false);
        hub().notifyMessageChanged(message);
        if (message.getAttachment() instanceof FileAttachment && !(message.getMsgContent() instanceof ImageBody)) {
            IAbortableFuture<IMessage, MsgAttachment> upload = uploadAttachment(message);
            upload.setCallback(new IRequestCallbackWithProgress<IMessage, MsgAttachment>() {
                @Override
                public void onProgress(IMessage request, MsgAttachment progress) {
                    if (future.getCallback() != null) {
                        future.getCallback().onProgress(request, progress);
                    }
                }

                @Override
                public void onSuccess(IMessage request) {
                    sendOverSocket(message, future);
                }

                @Override
                public void onFailed(IMessage request, int code, String msg) {
                    fail(message, future, code, msg);
                }

                @Override
                public void onException(IMessage request, Throwable exception) {
                    fail(message, future, ChatConstant.ERROR_SEND_FAILED, String.valueOf(exception));
                }
            });
        } else {
            sendOverSocket(message, future);
        }
        return future;
    }

    private void fillSender(IMessage message) {
        IAuthService auth = auth();
        message.setSender(auth.getPersonId() != null ? String.valueOf(auth.getPersonId()) : auth.getUserId());
        message.setSenderName(auth.getUserName());
        message.setServerId(auth.getServerId());
        message.setFromClientType(auth.getDeviceType());
        message.setAvatar(IMClient.get().getLogo());
        message.setMsgDirection(2);
        if (message instanceof Message) {
            ((Message) message).setCorpId(auth.getCorpId());
            ((Message) message).setDeviceId(auth.getDeviceId());
        }
    }

    private void sendOverSocket(IMessage message, InvocationFuture<IMessage, MsgAttachment> future) {
        if (!IMClient.get().getSessionService().isConnect()) {
            fail(message, future, ChatConstant.ERROR_CONNECTION_CLOSED, "\u8fde\u63a5\u5df2\u65ad\u5f00");
            return;
        }
        IMClient.get().getSessionService().send(message, new InvocationFuture<>(new IRequestCallbackWithProgress<IMessageAck, Void>() {
            @Override
            public void onProgress(IMessageAck request, Void progress) {
            }

            @Override
            public void onSuccess(IMessageAck ack) {
                mainHandler.post(() -> {
                    if (ack != null && !TextUtils.isEmpty(ack.getMessageId())) {
                        message.setMessageId(ack.getMessageId());
                    }
                    message.setMsgState(MSG_STATE_DELIVERED);
                    touchSession(message, false);
                    hub().notifyMessageChanged(message);
                    if (future.getCallback() != null) {
                        future.getCallback().onSuccess(message);
                    }
                });
            }

            @Override
            public void onFailed(IMessageAck ack, int code, String msg) {
                fail(message, future, code, msg);
            }

            @Override
            public void onException(IMessageAck ack, Throwable exception) {
                fail(message, future, ChatConstant.ERROR_UNKNOWN, String.valueOf(exception));
            }
        }));
    }

    private void fail(IMessage message, InvocationFuture<IMessage, MsgAttachment> future, int code, String msg) {
        mainHandler.post(() -> {
            message.setMsgState(MSG_STATE_UNSENT);
            message.setErrorReason(msg);
            hub().notifyMessageChanged(message);
            if (future.getCallback() != null) {
                future.getCallback().onFailed(message, code, msg);
            }
        });
    }

    // ----------------- attachments -----------------

    /** Uploads the file of the message's attachment; an image then gets an ImageBody with the stored file id. */
    @Override
    public IAbortableFuture<IMessage, MsgAttachment> uploadAttachment(IMessage message) {
        AbortableFuture<IMessage, MsgAttachment> future = new AbortableFuture<>();
        Future<?> task = transferExecutor.submit(() -> {
            MsgAttachment attachment = message.getAttachment();
            try {
                if (!(attachment instanceof FileAttachment) || ((FileAttachment) attachment).getUri() == null) {
                    post(future, callback -> callback.onFailed(message, ChatConstant.ERROR_INVALID_PARAM, "no file to upload"));
                    return;
                }
                post(future, callback -> callback.onProgress(message, attachment));
                hub().notifyTransferStatus(message);
                Context context = IMClient.get().getContext();
                byte[] bytes = readAll(context, ((FileAttachment) attachment).getUri());
                String type = context.getContentResolver().getType(((FileAttachment) attachment).getUri());
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", "upload",
                        RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type)));
                com.veldafen.authhttp.RestHttpRsp<com.veldafen.imcore.http.bean.UploadFileRespDTO> rsp =
                        api().uploadUserPhoto(part).blockingFirst();
                if (rsp.isSuccess() && rsp.getData() != null) {
                    if (attachment instanceof ImageAttachment) {
                        message.setMsgContent(new ImageBody(rsp.getData().getOssId(), rsp.getData().getViewUrl()));
                    }
                    hub().notifyTransferStatus(message);
                    post(future, callback -> callback.onSuccess(message));
                } else {
                    hub().notifyTransferStatus(message);
                    post(future, callback -> callback.onFailed(message, ChatConstant.ERROR_SERVER, rsp.getMsg()));
                }
            } catch (Exception e) {
                hub().notifyTransferStatus(message);
                post(future, callback -> callback.onException(message, e));
            }
        });
        future.setFuture(task);
        transfers.add(task);
        return future;
    }

    /** Downloads the image of an image message to the cache and attaches it as an ImageAttachment. */
    @Override
    public IAbortableFuture<IMessage, MsgAttachment> downloadAttachment(IMessage message) {
        AbortableFuture<IMessage, MsgAttachment> future = new AbortableFuture<>();
        Future<?> task = transferExecutor.submit(() -> {
            String url = message.getMsgContent() instanceof ImageBody ? ((ImageBody) message.getMsgContent()).getImgUrl() : null;
            if (TextUtils.isEmpty(url)) {
                post(future, callback -> callback.onFailed(message, ChatConstant.ERROR_NOT_FOUND, "no file to download"));
                return;
            }
            Context context = IMClient.get().getContext();
            File file = new File(context.getCacheDir(), "im_" + (message.getId() == null ? MessageMapper.generateId() : message.getId()));
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 OutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful() || response.body() == null) {
                    post(future, callback -> callback.onFailed(message, ChatConstant.ERROR_SERVER, "HTTP " + response.code()));
                    return;
                }
                out.write(response.body().bytes());
                ImageAttachment attachment = new ImageAttachment();
                attachment.setSourceUri(Uri.fromFile(file));
                message.setMsgAttachment(attachment);
                hub().notifyTransferStatus(message);
                post(future, callback -> callback.onSuccess(message));
            } catch (Exception e) {
                post(future, callback -> callback.onException(message, e));
            }
        });
        future.setFuture(task);
        transfers.add(task);
        return future;
    }

    private interface CallbackCall {
        void run(IRequestCallbackWithProgress<IMessage, MsgAttachment> callback);
    }

    private void post(AbortableFuture<IMessage, MsgAttachment> future, CallbackCall call) {
        mainHandler.post(() -> {
            if (future.getCallback() != null) {
                call.run(future.getCallback());
            }
        });
    }

    private static byte[] readAll(Context context, Uri uri) throws java.io.IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.FileNotFoundException(String.valueOf(uri));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
