/*
 * Generic envelope pairing an action code from MessageConstants with a payload of any type, built
 * by SendPacketBuilder.
 */
package com.veldafen.websocket.message;

public class SendPacket<T> {
    @MessageConstants.MESSAGE_ACTION
    private int action;

    private T chatMsg;

    public SendPacket(int action, T chatMsg) {
        this.action = action;
        this.chatMsg = chatMsg;
    }

    public int getAction() {
        return action;
    }

    public T getChatMsg() {
        return chatMsg;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setChatMsg(T chatMsg) {
        this.chatMsg = chatMsg;
    }
}
