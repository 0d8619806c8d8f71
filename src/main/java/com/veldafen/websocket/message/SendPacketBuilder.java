/*
 * Static factories for the three outgoing packet kinds: heartbeat, init and chat.
 */
package com.veldafen.websocket.message;

import java.util.UUID;

/**
 * 发送消息构建器
 */
public class SendPacketBuilder {

    public static SendPacket<HeartbeatMessage> createHeartbeatMessage() {
        // Heartbeat packets carry only the action code and no payload.
        return new SendPacket<>(MessageConstants.ACTION_HEARTBEAT, null);
    }

    public static SendPacket<InitMessage> createInitMessage(Integer personId, Integer corpId) {
        return new SendPacket<>(MessageConstants.ACTION_INIT, new InitMessage(personId, corpId));
    }

    public static SendPacket<CommonMessage> createMessage(String msg) {
        CommonMessage chatMessage = new CommonMessage();
        chatMessage.setMsg(msg);
        chatMessage.setBizCode("wxchat");
        // A random UUID with its hyphens removed gives a 32-character hex message id.
        chatMessage.setMsgId(UUID.randomUUID().toString().replace("-", ""));
        return new SendPacket<>(MessageConstants.ACTION_SEND, chatMessage);
    }
}
