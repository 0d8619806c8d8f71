/*
 * Runs one listener on its own looper thread. Static post methods pack a weak socket reference and
 * the event payload into an Object array and queue it on that thread's Handler; handleMessage
 * unpacks it and calls the matching listener method. Text events are first reduced to a business
 * payload by parsing the JSON envelope, so listeners receive that payload rather than the raw
 * frame.
 */
package com.veldafen.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.veldafen.websocket.message.CommonMessage;
import com.veldafen.websocket.message.RecvPacket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

final class WsEventForwarder extends HandlerThread implements Handler.Callback {

    /**
     * Limits int values marked EventType to the five MSG constants when the source is checked; the
     * annotation is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MSG_OPEN, MSG_TEXT, MSG_BYTES, MSG_CLOSED, MSG_FAILURE})
    public @interface EventType {
    }

    /**
     * {@code WebSocket.open()}事件消息
     */
    public static final int MSG_OPEN = 1;

    /**
     * {@code WebSocket.text(String)}事件消息
     */
    public static final int MSG_TEXT = 2;

    /**
     * {@code WebSocket.bytes(bytes[])}事件消息
     */
    public static final int MSG_BYTES = 3;

    /**
     * {@code WebSocket.closed(int, string)}事件消息
     */
    public static final int MSG_CLOSED = 4;

    /**
     * {@code WebSocket.failure(throwable)}事件消息
     */
    public static final int MSG_FAILURE = 5;

    private final Handler handler;

    private final WsEventListener listener;

    public WsEventForwarder(String threadName, @NonNull WsEventListener listener) {
        super(threadName);
        this.listener = listener;
        // The thread must be started before the Handler is built, because getLooper waits for the
        // started thread's looper.
        start();
        handler = new Handler(this.getLooper(), this);
    }

    /**
     * 解析消息结构获取业务数据
     *
     * @param data 文本消息
     * @return 解析业务对象结果
     */
    private String parseBizData(String data) {
        // Returns the biz data only when the envelope has action 2 and its data carries biz code
        // "wxchat"; otherwise, or when parsing fails, it returns null, so text listeners can
        // receive null. A missing action reads as 0 through optInt and also gives null.
        try {
            JSONObject object = new JSONObject(data);
            int action = object.optInt("action");
            if (action == 2) {
                Type type = new TypeToken<RecvPacket<CommonMessage>>() {
                }.getType();
                RecvPacket<CommonMessage> info = new Gson().fromJson(data, type);
                CommonMessage commonMessage = info.getData();
                if (commonMessage != null && "wxchat".equals(commonMessage.getBizCode())) {
                    return commonMessage.getBizData();
                } else {
                    return null;
                }
            }

        } catch (JSONException | JsonParseException e) {
            e.printStackTrace();
        }

        return null;

    }

    public static void postBytes(Handler handler, IWebSocket webSocket, byte[] bytes) {
        postMessage(handler, MSG_BYTES, new WeakReference<>(webSocket), bytes);
    }

    public static void postClosed(Handler handler, IWebSocket webSocket, String reason) {
        postMessage(handler, MSG_CLOSED, new WeakReference<>(webSocket), reason);
    }

    public static void postFailure(Handler handler, IWebSocket webSocket, Throwable throwable) {
        postMessage(handler, MSG_FAILURE, new WeakReference<>(webSocket), throwable);
    }

    public static void postOpen(Handler handler, IWebSocket webSocket) {
        postMessage(handler, MSG_OPEN, new WeakReference<>(webSocket));
    }

    /**
     * 将消息事件压入事件队列中
     *
     * @param handler 事件消息处理器
     * @param what    消息类型
     * @param obj     事件数据
     */
    private static void postMessage(Handler handler, int what, Object... obj) {
        // Message.obtain takes a pooled Message bound to this handler; obj always holds the
        // varargs array, with the weak reference at index 0 and any payload at index 1.
        Message message = Message.obtain(handler);
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    public static void postText(Handler handler, IWebSocket webSocket, String text) {
        postMessage(handler, MSG_TEXT, new WeakReference<>(webSocket), text);
    }

    public Handler getHandler() {
        return handler;
    }

    public WsEventListener getListener() {
        return listener;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (listener == null) {
            return false;
        }
        // Every post method puts the weak reference first, so this cast holds for all five types;
        // get() may return null once the socket object has been collected.
        WeakReference<IWebSocket> webSocketWeakReference = (WeakReference<IWebSocket>)
                ((Object[]) msg.obj)[0];
        switch (msg.what) {
            case MSG_TEXT:
                listener.onMessage(webSocketWeakReference.get(), parseBizData((String) ((Object[]) msg.obj)[1]));
                break;
            case MSG_BYTES:
                listener.onMessage(webSocketWeakReference.get(), (byte[]) ((Object[]) msg.obj)[1]);
                break;
            case MSG_OPEN:
                listener.onOpen(webSocketWeakReference.get());
                break;
            case MSG_CLOSED:
                listener.onClosed(webSocketWeakReference.get(), (String) ((Object[]) msg.obj)[1]);
                break;
            case MSG_FAILURE:
                listener.onFailure(webSocketWeakReference.get(), (Throwable) ((Object[]) msg.obj)[1]);
                break;
            // Unknown what codes return false so the Handler treats them as not handled.
            default:
                return false;
        }
        return true;
    }

}
