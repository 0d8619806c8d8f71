/*
 * Callback base whose methods all do nothing; subclasses override only the WebSocket events they
 * need, and each call receives the socket that raised it.
 */
package com.veldafen.websocket;

/**
 * WebSocket事件
 */
public abstract class WsEventListener {

    public void onMessage(IWebSocket webSocket, byte[] data) {
    }

    public void onMessage(IWebSocket webSocket, String text) {
    }

    public void onOpen(IWebSocket webSocket) {
    }

    public void onFailure(IWebSocket webSocket, Throwable t) {
    }

    public void onClosed(IWebSocket webSocket, String reason) {
    }

}
