/*
 * Carries the client id sent in the WebSocket init packet.
 */
package com.veldafen.websocket.message;

/**
 * websocket初始化消息
 */
public class InitMessage {
    private String clientId;

    public InitMessage(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Null ids become 0 in the "A:person:corp" form, so personId 12 and corpId null give "A:12:0".
     */
    public static String generateClientId(Integer personId, Integer corpId) {
        return new StringBuilder("A:").append(personId == null ?  0 : personId).append(":").append(corpId == null ? 0 : corpId).toString();
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public InitMessage(Integer personId, Integer corpId) {
        this.clientId = generateClientId(personId, corpId);
    }
}
