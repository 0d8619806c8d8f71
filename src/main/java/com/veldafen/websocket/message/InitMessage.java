package com.veldafen.websocket.message;

/**
 * websocket初始化消息
 */
public class InitMessage {
    private String clientId;

    public InitMessage(String str) {
        this.clientId = str;
    }

    /**
     * A null part becomes 0, so (5, null) gives "A:5:0" and (null, null) gives "A:0:0".
     */
    public static String generateClientId(Integer num, Integer num2) {
        return new StringBuilder("A:").append(num == null ?  0 : num).append(":").append(num2 == null ? 0 : num2).toString();
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String str) {
        this.clientId = str;
    }

    /**
     * Builds the id in the same format as generateClientId, so both constructors stay consistent.
     */
    public InitMessage(Integer num, Integer num2) {
        this.clientId = generateClientId(num, num2);
    }
}
