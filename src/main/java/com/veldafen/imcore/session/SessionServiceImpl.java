/*
 * Runs the IM session over a WebSocket: each outgoing message is serialized with the client's
 * Gson, sent, and kept in pendingRequests under its id until an ack frame with that id as localId
 * arrives. Every send also posts a 30-second timeout to a background HandlerThread, which reports
 * ERROR_SERVICE_FAULT unless an ack cancels it first. Incoming frames are routed by "type" and
 * "subType" to message dispatch, read/unread event dispatch or ack handling. When the socket
 * closes or fails, every pending request fails with ERROR_CONNECTION_CLOSED, the map is emptied
 * and the status listeners are told. init must run before send or release, which use the handler
 * it creates.
 */
package com.veldafen.imcore.session;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.veldafen.imcore.IMClient;
import com.veldafen.imcore.InvocationFuture;
import com.veldafen.imcore.auth.AuthServiceImpl;
import com.veldafen.imcore.locator.ServiceLocator;
import com.veldafen.imcore.message.IMessage;
import com.veldafen.imcore.message.IMessageAck;
import com.veldafen.imcore.message.IOperate;
import com.veldafen.imcore.message.Message;
import com.veldafen.imcore.message.MessageAck;
import com.veldafen.imcore.message.MessageObserverHub;
import com.veldafen.imcore.message.Operate;
import com.veldafen.imcore.message.constant.ChatConstant;
import com.veldafen.imcore.message.operate.ClearUnReadOperate;
import com.veldafen.imcore.message.operate.ReadReceiptOperate;
import com.veldafen.websocket.IWebSocket;
import com.veldafen.websocket.WebSocketImpl;
import com.veldafen.websocket.WsEventListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionServiceImpl implements ISessionService {

    /**
     * The what code of the timeout messages. send and handleAck match on it together with the
     * message object, which Handler compares by identity.
     */
    private static final int MSG_TIMEOUT = 0; // Message的what值

    /**
     * Pairs a sent message with the future whose callback receives its ack, its timeout or a
     * connection failure.
     */
    public static class PendingRequest {
        private final IMessage message;
        private final InvocationFuture<IMessageAck, Void> future;

        public PendingRequest(IMessage message, InvocationFuture<IMessageAck, Void> future) {
            this.message = message;
            this.future = future;
        }

        public InvocationFuture<IMessageAck, Void> getFuture() {
            return future;
        }

        public IMessage getMessage() {
            return message;
        }
    }

    /**
     * Runs on the timeout thread's looper and holds the pending map only weakly, so it does not
     * keep that map reachable by itself.
     */
    public static class TimeoutHandlerCallback implements Handler.Callback {
        private final WeakReference<Map<String, PendingRequest>> pendingRef;

        public TimeoutHandlerCallback(Map<String, PendingRequest> pending) {
            this.pendingRef = new WeakReference<>(pending);
        }

        @Override
        public boolean handleMessage(@NonNull android.os.Message msg) {
            // send posts the IMessage itself as obj, and its id looks up the request in the
            // pending map.
            IMessage obj = (IMessage) msg.obj;

            Map<String, PendingRequest> map = pendingRef.get();
            if (map == null) {
                // 如果主类已被回收，直接返回 false，不处理
                return false;
            }

            // A missing entry means a success ack, a close or a failure already removed it, so
            // nothing is reported.
            PendingRequest request = map.get(obj.getId());
            if (request == null) {
                return false;
            }
            // Reports the timeout through onFailed with a null ack and ERROR_SERVICE_FAULT (-16).
            if (request.getFuture() != null && request.getFuture().getCallback() != null) {
                request.getFuture().getCallback().onFailed(null, ChatConstant.ERROR_SERVICE_FAULT, "服务出现故障，请稍后再试");
                return true;
            }
            return false;
        }

    }

    /**
     * Built once by IMClient and used for every frame in both directions: outgoing messages and
     * operations, and incoming messages and events.
     */
    private final Gson gson = IMClient.get().buildConvertGson();

    //添加监听器
    private final List<SocketStatusListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 待处理消息记录
     */
    private final ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Created by init; send and release call handler without a null check, so init must come
     * first.
     */
    private HandlerThread handlerThread = null;
    private Handler handler = null;

    /**
     * Fixed at construction. Both constructors register wsListener on it, and release removes it.
     */
    private final IWebSocket socket;

    /**
     * wsListener is set by a field initializer, and field initializers run before the constructor
     * body, so it is already set when it is registered here.
     */
    public SessionServiceImpl() {
        this.socket = new WebSocketImpl();
        this.socket.addListener(wsListener);
    }

    public SessionServiceImpl(IWebSocket web) {
        // A null socket falls back to a WebSocketImpl, as the no-argument constructor does.
        if (web == null) {
            web = new WebSocketImpl();
        }
        this.socket = web;
        this.socket.addListener(wsListener);
    }

    @Override
    public void addListener(SocketStatusListener listener) {
        // A listener already in the list is not added again.
        if (listener != null && !listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void connect(String url) {

        // personId and corpId are read from the auth service each time connect runs, and they are
        // passed to initParam before connect is called.
        HashMap<String, Object> params = new HashMap<>();
        params.put("personId", getUserInfoService().getPersonId());
        params.put("corpId", getUserInfoService().getCorpId());
        this.socket.initParam(params);

        this.socket.connect(url);
    }

    @Override
    public void disconnect() {
        socket.disconnect();
    }

    /**
     * 获取会话中待处理的消息
     */
    public List<IMessage> getSessionMessages(String sessionId) {
        // A null id returns an empty, immutable list instead of matching messages whose session id
        // is null.
        if (sessionId == null) return Collections.emptyList();

        List<IMessage> result = new ArrayList<>();
        // Scans every pending request, so the cost grows with the number of messages not yet
        // removed by a success ack, a close or a failure.
        for (Map.Entry<String, PendingRequest> entry : pendingRequests.entrySet()) {
            PendingRequest request = entry.getValue();
            if (sessionId.equals(request.getMessage().getSessionId())) {
                result.add(request.getMessage());
            }
        }

        return result;
    }

    @Override
    public void init(Context context) {
        // One background thread named MessageTimeOut hosts the timeout handler.
        handlerThread = new HandlerThread("MessageTimeOut");
        handlerThread.start();
        // The callback gets the same pendingRequests map that send fills and handleAck reads.
        handler = new Handler(handlerThread.getLooper(), new TimeoutHandlerCallback(pendingRequests));
    }

    @Override
    public boolean isConnect() {
        return socket.isConnect();
    }

    @Override
    public <T> void operate(IOperate<T> operate) {
        // Operations go straight to the socket: unlike send, nothing is tracked in pendingRequests
        // and no timeout is posted.
        String s = gson.toJson(operate);
        socket.send(s);
    }

    @Override
    public void release() {
        // 释放 socket
        socket.removeListener(wsListener);
        listeners.clear();
        // Passing null drops every queued timeout, so no timeout onFailed fires after release.
        handler.removeCallbacksAndMessages(null);
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        socket.release();
    }

    @Override
    public void removeListener(SocketStatusListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public void send(IMessage message, InvocationFuture<IMessageAck, Void> future) {
        // ConcurrentHashMap rejects a null key, so the message id must be non-null. A second send
        // with the same id replaces the earlier request and future.
        pendingRequests.put(message.getId(), new PendingRequest(message, future));
        // Handler matches obj by identity, so only a timeout for this same message object is
        // cancelled, and resending that object restarts its 30-second window.
        if (handler.hasMessages(MSG_TIMEOUT, message)) {
            handler.removeMessages(MSG_TIMEOUT, message);
        }
        android.os.Message msg = android.os.Message.obtain();
        msg.what = MSG_TIMEOUT;
        msg.obj = message;
        // 30_000 ms is 30 seconds. handleAck removes this timeout on any ack for the id, whatever
        // its status; otherwise TimeoutHandlerCallback fires.
        handler.sendMessageDelayed(msg, 30_000);
        // The request is recorded and the timer started before the frame goes out, so an ack that
        // arrives at once still finds its entry.
        socket.send(gson.toJson(message));
    }

    private AuthServiceImpl getUserInfoService() {
        return ServiceLocator.getInstance().getService(AuthServiceImpl.class);
    }

    private MessageObserverHub getMessageListenerService() { return ServiceLocator.getInstance().getService(MessageObserverHub.class); }

    /**
     * Socket callbacks: they notify the status listeners and empty pendingRequests on close and on
     * failure.
     */
    private final WsEventListener wsListener = new WsEventListener() {

        @Override
        public void onClosed(IWebSocket ws, String reason) {
            // Each pending future with a callback gets onFailed with a null ack and
            // ERROR_CONNECTION_CLOSED (-2) before the map is cleared.
            for (Map.Entry<String, PendingRequest> entry : pendingRequests.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (entry.getValue().getFuture() != null && entry.getValue().getFuture().getCallback() != null) {
                    entry.getValue().getFuture().getCallback().onFailed(null, ChatConstant.ERROR_CONNECTION_CLOSED, null);
                }
            }
            // Clearing the map also silences any timeout still queued, because
            // TimeoutHandlerCallback finds no entry and returns false.
            pendingRequests.clear();

            // Listeners hear disconnect only after the pending requests have been failed. The
            // copy-on-write list iterates over a snapshot, so a listener may remove itself here.
            for (SocketStatusListener listener : listeners) {
                listener.disconnect();
            }
        }

        @Override
        public void onFailure(IWebSocket ws, Throwable t) {
            // Handled the same way as onClosed: a socket failure reaches callbacks as
            // ERROR_CONNECTION_CLOSED, not as a separate code.
            for (Map.Entry<String, PendingRequest> entry : pendingRequests.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                if (entry.getValue().getFuture() != null && entry.getValue().getFuture().getCallback() != null) {
                    entry.getValue().getFuture().getCallback().onFailed(null, ChatConstant.ERROR_CONNECTION_CLOSED, null);
                }
            }
            pendingRequests.clear();

            for (SocketStatusListener listener : listeners) {
                listener.disconnect();
            }
        }

        @Override
        public void onMessage(IWebSocket ws, String text) {
            if (text == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(text);
                // optString returns an empty string when "type" is absent, so such a frame matches
                // neither branch and is dropped.
                String messageType = jsonObject.optString("type");
                if (ChatConstant.TYPE_MSG.equals(messageType)) {
                    handleMessage(text);
                } else if (ChatConstant.TYPE_EVENT.equals(messageType)) {
                    // optInt returns 0 for a missing or non-numeric subType, which no case
                    // matches, so the frame is ignored. Example: {"type":"event","subType":3,...}
                    // goes to handleAck.
                    int subType = jsonObject.optInt("subType");
                    switch (subType) {
                        // 已读回执、清除未读
                        case 1:
                        case 2:
                            handleEvent(text, subType);
                            break;
                        // 消息发送回执
                        case 3:
                            handleAck(text);
                            break;
                    }
                }
            } catch (JSONException | JsonParseException e) {
                // Malformed JSON, or a Gson parse error from handleMessage or handleEvent, is only
                // printed and the frame is dropped.
                e.printStackTrace();
            }
        }

        @Override
        public void onOpen(IWebSocket ws) {
            for (SocketStatusListener listener : listeners) {
                listener.onConnect();
            }
        }

        private void handleMessage(String text) {
            if (text == null) {
                return;
            }

            // After parsing, a message whose serverId differs from the auth service's serverId is
            // dropped before dispatch.
            Message msg = gson.fromJson(text, Message.class);

            // 过滤 serverId 不一致的消息
            if (!getUserInfoService().getServerId().equals(msg.getServerId())) {
                return;
            }

            // The hub is looked up on each call; if none is registered, the message is discarded.
            if (getMessageListenerService() != null) {
                getMessageListenerService().dispatchMessage(msg);
            }
        }

        private void handleEvent(String text, int subType) {

            // subType 1 parses as a read-receipt operate and 2 as a clear-unread operate.
            // onMessage routes only these two values here, so dst is set whenever this runs.
            Type dst = null;
            // 定义常用反序列化类型
            switch (subType) {
                case 1:
                    dst = new TypeToken<Operate<ReadReceiptOperate>>() {
                    }.getType();
                    break;
                case 2:
                    dst = new TypeToken<Operate<ClearUnReadOperate>>() {
                    }.getType();
                    break;
            }
            Operate<?> event = gson.fromJson(text, dst);

            if (getMessageListenerService() != null) {
                getMessageListenerService().dispatchOperate(event);
            }
        }

        private void handleAck(String text) {
            try {
                JSONObject jsonObject = new JSONObject(text);
                // localId is the key send used in pendingRequests, which is the message's own id;
                // the body's id goes into MessageAck.
                String localID = jsonObject.optString("localId");
                JSONObject body = jsonObject.optJSONObject("body");

                // An ack without a localId or a body object is ignored, and its timeout keeps
                // running.
                if (TextUtils.isEmpty(localID) || body == null) {
                    return;
                }

                String id = body.optString("id");
                String errMsg = body.optString("errMsg");
                // optInt defaults to 0, so an ack body without a status counts as success.
                int status = body.optInt("status");

                MessageAck msgAck = new MessageAck(id, status, errMsg);

                PendingRequest request = pendingRequests.get(localID);
                if (request == null) {
                    return;
                }
                if (request.getMessage() != null) {
                    // The timeout is cancelled for every matched ack, whatever its status, so a
                    // failed send is not also reported as a timeout.
                    handler.removeMessages(MSG_TIMEOUT, request.getMessage());
                }
                if (request.getFuture() != null && request.getFuture().getCallback() != null) {
                    // Status 0 succeeds, status 1 reports ERROR_SEND_FAILED (-3), and any other
                    // value reports ERROR_SERVER (-8), each with the ack attached.
                    if (msgAck.getStatus() == 0) {
                        // Removed before onSuccess runs, so getSessionMessages no longer returns
                        // the message while the callback runs.
                        pendingRequests.remove(localID);
                        request.getFuture().getCallback().onSuccess(msgAck);
                    } else if (msgAck.getStatus() == 1) {
                        request.getFuture().getCallback().onFailed(msgAck, ChatConstant.ERROR_SEND_FAILED, msgAck.getErrMsg());
                    } else {
                        request.getFuture().getCallback().onFailed(msgAck, ChatConstant.ERROR_SERVER, msgAck.getErrMsg());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    };

}
