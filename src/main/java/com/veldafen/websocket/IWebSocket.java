/*
 * Contract for a WebSocket client: set parameters, connect to a URL, send text, reconnect or
 * release, and register listeners that receive connection events.
 */
package com.veldafen.websocket;

import androidx.annotation.NonNull;

import java.util.Map;

public interface IWebSocket {

    /**
     * 注册事件监听
     */
    void addListener(@NonNull WsEventListener listener);

    void connect(String url);

    void disconnect();

    void initParam(@NonNull Map<String, Object> param);

    boolean isConnect();

    /**
     * 重连
     */
    void reconnect();

    /**
     * 释放资源
     */
    void release();

    /**
     * 移除注册的事件监听
     */
    void removeListener(@NonNull WsEventListener listener);

    boolean send(String message);

}
