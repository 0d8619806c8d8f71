/*
 * Plain mutable holder for one WebSocket chat message: business code, sub-code, business data,
 * readable text and message id, all Strings with getters and setters and no checks.
 * SendPacketBuilder.createMessage fills the text, bizCode and msgId and leaves the other two null.
 */
package com.veldafen.websocket.message;

/**
 * websocket消息结构
 */
public class CommonMessage {


    /**
     * 业务能力唯一码
     */
    private String bizCode;

    /**
     * bizCode业务能力下的细分
     */
    private String subBizCode;

    /**
     * 业务数据
     */
    private String bizData;

    /**
     * 可读的消息内容
     */
    private String msg;

    /**
     * 消息ID
     */
    private String msgId;

    public String getBizCode() {
        return bizCode;
    }

    public String getBizData() {
        return bizData;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSubBizCode() {
        return subBizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizData(String bizData) {
        this.bizData = bizData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSubBizCode(String subBizCode) {
        this.subBizCode = subBizCode;
    }
}
