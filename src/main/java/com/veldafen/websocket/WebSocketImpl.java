/*
 * Wraps an OkHttp WebSocket with a heartbeat, reconnects after failures and fans events out to
 * listeners. initParam must run first: it checks the config, builds the client and starts the
 * reconnect thread; connect then opens the socket with this object as OkHttp's listener. onOpen
 * starts a fixed-rate heartbeat and sends an init packet; onFailure stops the heartbeat and,
 * unless disconnect was called, queues a delayed reconnect that handleMessage runs until the
 * attempt limit. Each event is posted to every registered forwarder thread.
 */
package com.veldafen.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.veldafen.log.LogSingleTon;
import com.veldafen.websocket.message.SendPacket;
import com.veldafen.websocket.message.SendPacketBuilder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * @uml:description=socket工具类
 */
public final class WebSocketImpl extends WebSocketListener implements IWebSocket, Handler.Callback {

    private final String tag = WebSocketImpl.class.getSimpleName();

    /**
     * {@code HandlerThread-Handler} : {@code WebSocket事件转发线程}
     */
    private final Map<Handler, WsEventForwarder> eventMap = new ConcurrentHashMap<>();

    /**
     * 心跳定时器线程
     */
    private final ThreadFactory factory = Thread::new;

    /**
     * 心跳发送定时器
     */
    private ScheduledExecutorService executor;

    /**
     * One Gson instance turns every outgoing packet into JSON.
     */
    private final Gson gson = new Gson();

    /**
     * 全局Client
     */
    private OkHttpClient client;

    /**
     * socket连接请求参数
     */
    private Map<String, Object> config;

    /**
     * 当前的socket对象,用于发送数据
     */
    private WebSocket webSocket;

    /**
     * 是否已连接
     */
    private boolean isConnect = false;

    /**
     * 重连尝试次数
     */
    private long reconnectAttempt = 0;

    /**
     * 心跳发送周期(单位秒)
     */
    private long heartbeatPeriod = 15;

    /**
     * 重连最大尝试次数（默认Long最大值）
     */
    private long reconnectMaxAttempt = Long.MAX_VALUE;

    /**
     * 重连间隔时间,单位毫秒
     */
    private long reconnectInterval = 5 * 1000;

    /**
     * Made by initParam; its looper runs handleMessage, so delayed reconnects run off OkHttp's
     * callback thread.
     */
    private HandlerThread reconnectThread;

    private Handler reconnectHandler;

    /**
     * URL from the last connect call; handleMessage and reconnect reuse it, and reconnect refuses
     * to run while it is null.
     */
    private String hostUrl;

    /**
     * 是否自己主动关闭websocket
     */
    private boolean closed = false;

    /**
     * personId and corpId must both be Integer, which also rejects missing keys. The three tuning
     * values apply only when boxed as Long and positive: an Integer 3 or a Long 0 keeps the
     * default, while reconnectInterval 2000L gives a 2-second delay.
     */
    private void checkConfigParam(Map<String, Object> config) {
        if (config == null){
            throw new IllegalArgumentException("config must be set");
        }
        if (!(config.get("personId") instanceof Integer && config.get("corpId") instanceof Integer)) {
            throw new IllegalArgumentException("config must contains personId[Integer] and corpId[Integer]");
        }
        Object reconnectMax = config.get("reconnectMaxAttempt");
        if (reconnectMax instanceof Long && (long) reconnectMax > 0) {
            reconnectMaxAttempt = (long) reconnectMax;
        }
        Object reconnectTime = config.get("reconnectInterval");
        if (reconnectTime instanceof Long && (long) reconnectTime > 0) {
            reconnectInterval = (long) reconnectTime;
        }
        Object heartbeat = config.get("heartbeatPeriod");
        if (heartbeat instanceof Long && (long) heartbeat > 0) {
            heartbeatPeriod = (long) heartbeat;
        }
    }

    @Override
    public void addListener(@NonNull WsEventListener listener) {
        WsEventForwarder forwarder = new WsEventForwarder("WebSocket-Forward" + eventMap.size(), listener);
        // Keyed by the forwarder's Handler, which the dispatch loops hand to the static post
        // methods.
        eventMap.put(forwarder.getHandler(), forwarder);
    }

    private void connectInternal(String url) {
        // Each call builds a new socket and overwrites the field; onClosed then ignores callbacks
        // from the older one.
        Request request = new Request.Builder().url(url).build();
        webSocket = client.newWebSocket(request,this);
    }

    @Override
    public void connect(String url) {
        LogSingleTon.i(tag, "connect url " + url);
        // Calling connect before initParam throws IllegalArgumentException, because config is
        // still null.
        this.checkConfigParam(config);
        this.hostUrl = url;
        this.connectInternal(url);
    }

    @Override
    public void disconnect() {
        LogSingleTon.w(tag, "disconnect");
        // Set before closing so a following onFailure does not queue a reconnect; clearing the
        // handler drops any reconnect already queued.
        closed = true;
        if (reconnectHandler != null) {
            reconnectHandler.removeCallbacksAndMessages(null);
        }
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.close(1000,null);
        }
        this.tearDown();
    }

    private static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * Builds the socket factory from an SSLContext set up with the platform default X509 trust
     * manager; any setup exception is rethrown unchecked.
     */
    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext ctx = SSLContext.getInstance("SSL");
            ctx.init(null, getTrustManagers(), new SecureRandom());
            return ctx.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 系统默认的证书校验
     */
    private static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates;
            // the first X509TrustManager found is returned.
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("no default X509TrustManager");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] getTrustManagers() {
        return new TrustManager[]{getTrustManager()};
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Post-increment compares the old count: with a max of 3, attempts run for counts 0, 1 and
        // 2 and the fourth message does nothing. Each failed attempt queues the next message
        // through onFailure, and onOpen resets the count to 0.
        if(!closed && reconnectAttempt++ < reconnectMaxAttempt) {
            LogSingleTon.v(tag, "reconnect attempt " + reconnectAttempt);
            this.connectInternal(hostUrl);
        }
        return true;
    }

    @Override
    public void initParam( @NonNull Map<String, Object> config) {
        this.checkConfigParam(config);
        this.config = config;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(getSSLSocketFactory(), getTrustManager());
        builder.hostnameVerifier(getHostnameVerifier());
        client = builder.build();

        // Each initParam call starts a new reconnect thread and replaces the handler reference.
        reconnectThread = new HandlerThread("Reconnect-Thread");
        reconnectThread.start();
        reconnectHandler = new Handler(reconnectThread.getLooper(), this);
    }

    @Override
    public boolean isConnect() {
        return isConnect;
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        LogSingleTon.v(tag, "onClosed: code " + code + ", reason " + reason);
        // Ignores close callbacks from a socket that connect or reconnect has already replaced, so
        // they do not reset the state of the current one.
        if (webSocket != this.webSocket) {
            return;
        }
        this.isConnect = false;
        this.tearDown();

        // 分发事件至各个事件监听处理
        for (Map.Entry<Handler, WsEventForwarder> entry : eventMap.entrySet()) {
            WsEventForwarder.postClosed(entry.getKey(), this, reason);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        LogSingleTon.v(tag, "onClosing: code " + code + ", reason " + reason);
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        LogSingleTon.v(tag, "onFailure: throwable " + t + ", response " + response);
        this.isConnect = false;
        this.tearDown();

        // 启动重连
        if (!closed) {
            // handleMessage ignores the what value and checks only closed and the attempt count;
            // with the default 5000 ms, a failure at time t reconnects near t plus 5 seconds.
            reconnectHandler.sendEmptyMessageDelayed(0, reconnectInterval);
        }

        // 分发事件至各个事件监听处理
        for (Map.Entry<Handler, WsEventForwarder> entry : eventMap.entrySet()) {
            WsEventForwarder.postFailure(entry.getKey(), this, t);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        LogSingleTon.v(tag, "onMessage: text " + text);
        // 分发事件至各个事件监听处理
        if (TextUtils.isEmpty(text)) {
            return;
        }
        for (Map.Entry<Handler, WsEventForwarder> entry : eventMap.entrySet()) {
            WsEventForwarder.postText(entry.getKey(), this, text);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
        LogSingleTon.v(tag, "onMessage: bytes" + bytes.toString());
        // 分发事件至各个事件监听处理
        for (Map.Entry<Handler, WsEventForwarder> entry : eventMap.entrySet()) {
            // toByteArray copies the frame, so each listener gets its own array.
            WsEventForwarder.postBytes(entry.getKey(), this, bytes.toByteArray());
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        LogSingleTon.v(tag, "onOpen: " + response);
        this.isConnect = true;
        // A successful open clears closed, so later failures can queue reconnects again, and
        // restarts the attempt count.
        this.closed = false;
        this.reconnectAttempt = 0;

        // A new single-thread executor per open, which tearDown shuts down on close or failure;
        // the first beat fires one full period after open, 15 seconds by default.
        this.executor = new ScheduledThreadPoolExecutor(1, factory);
        this.executor.scheduleAtFixedRate(this.heartbeatRunnable, heartbeatPeriod,
                heartbeatPeriod, TimeUnit.SECONDS);

        // Sends personId and corpId from the config before the open event is posted to listeners.
        this.sendInitMessage(webSocket);

        // 分发事件至各个事件监听处理
        for (Map.Entry<Handler, WsEventForwarder> entry : eventMap.entrySet()) {
            WsEventForwarder.postOpen(entry.getKey(), this);
        }
    }

    @Override
    public void reconnect() {
        if (hostUrl == null) {
            throw new IllegalArgumentException("call connect() first");
        }

        LogSingleTon.d(tag, "reconnect");

        // Closes the current socket before connectInternal replaces it, so the old socket's later
        // onClosed fails the identity check; closed and the attempt count are left as they are.
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.close(1000,null);
        }
        this.tearDown();
        this.connectInternal(hostUrl);
    }

    @Override
    public void release() {
        // disconnect sets closed and closes the socket first, so no reconnect is queued while the
        // reconnect thread quits.
        this.disconnect();

        // 释放重连资源
        reconnectHandler.removeCallbacksAndMessages(null);
        reconnectThread.quit();

        // 释放转发器资源
        Set<Map.Entry<Handler, WsEventForwarder>> set = eventMap.entrySet();
        for (Iterator<Map.Entry<Handler, WsEventForwarder>> it = set.iterator(); it.hasNext(); ) {
            WsEventForwarder forwarder = it.next().getValue();
            // Queued events are removed first; quitSafely then ends the looper after messages
            // already due, and the iterator removes the entry.
            forwarder.getHandler().removeCallbacksAndMessages(null);
            forwarder.quitSafely();
            it.remove();
        }
    }

    @Override
    public void removeListener(@NonNull WsEventListener listener) {
        WsEventForwarder forwarder;
        Set<Map.Entry<Handler, WsEventForwarder>> set = eventMap.entrySet();
        for (Iterator<Map.Entry<Handler, WsEventForwarder>> it = set.iterator(); it.hasNext(); ) {
            forwarder = it.next().getValue();
            // Matches by identity, so every forwarder wrapping this same listener object is
            // removed and equal but distinct listeners stay.
            if (forwarder.getListener() == listener) {
                forwarder.getHandler().removeCallbacksAndMessages(null);
                forwarder.quitSafely();
                it.remove();
            }
        }
    }

    /**
     * Reads the webSocket field on each tick, so after a reconnect the heartbeat goes to the
     * newest socket.
     */
    private final Runnable heartbeatRunnable = () -> this.sendHeartbeatMessage(webSocket);

    private boolean sendHeartbeatMessage(WebSocket webSocket) {
        return this.send(webSocket, SendPacketBuilder.createHeartbeatMessage());
    }

    private boolean sendInitMessage(WebSocket webSocket) {
        return this.send(webSocket, SendPacketBuilder.createInitMessage((Integer) this.config.get("personId"),
                (Integer) this.config.get("corpId")));
    }

    private boolean sendMessage(WebSocket webSocket, String message) {
        return this.send(webSocket, SendPacketBuilder.createMessage(message));
    }

    @Override
    public boolean send(String message){
        // Returns false when no socket exists yet, otherwise OkHttp's result, which is false when
        // the socket is closing or its outgoing queue is full.
        return this.sendMessage(webSocket, message);
    }

    private <T> boolean send(WebSocket webSocket, SendPacket<T> message) {
        if (webSocket == null) {
            return false;
        }
        String json = gson.toJson(message);
        LogSingleTon.v(tag,"sendData " + json);
        return webSocket.send(json);
    }

    private void tearDown() {
        // 释放发送心跳定时器
        if (null == executor) {
            return;
        }
        LogSingleTon.v(tag, "isShutdown " + executor.isShutdown());
        if (!executor.isShutdown()) {
            executor.shutdownNow();
        }
    }
}
