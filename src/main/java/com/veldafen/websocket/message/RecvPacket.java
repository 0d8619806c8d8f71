/*
 * Has only getters: action and data keep their defaults, 0 and null, unless something outside the
 * class sets them, for example by reflection.
 */
package com.veldafen.websocket.message;

/**
 * A frame received from the server: the action code and its payload. Mirror of SendPacket.
 */
public class RecvPacket<T> {
    @MessageConstants.MESSAGE_ACTION
    private int action;

    private T data;

    public int getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
