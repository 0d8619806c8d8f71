package com.veldafen.imcore.message;

import androidx.databinding.BaseObservable;

import com.veldafen.imcore.message.attachment.MsgAttachment;
import com.veldafen.imcore.message.body.MsgContent;

/**
 * 消息主体类
 */
public class Message extends BaseObservable implements IMessage {
    /**
     * Always "msg", set only by the constructor; Operate uses "event" in its own type field.
     */
    private final String type;

    /**
     * 消息id
     */
    private String msgId;

    /**
     * 租户id
     */
    private Integer corpId;

    /**
     * 客户端类型
     */
    private String deviceType;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 微信号id
     */
    private String wxAppId;

    /**
     * 消息发送者id
     */
    private String sender;

    /**
     * 消息发送者姓名
     */
    private String senderName;

    /**
     * 用户头像地址
     */
    private String avatar;

    /**
     * 消息方向，wx(微信)，clinic(诊所)
     */
    private String org;

    /**
     * 会话Id
     */
    private String cId;

    /**
     * 消息类型
     */
    private int subType;

    /**
     * 消息时间戳
     */
    private long time;

    /**
     * 本地生成的Id
     */
    private String localId;

    /**
     * 消息读取状态
     */
    private int readStatus = 0;

    /**
     * 消息内容
     */
    private MsgContent body;

    /**
     * 错误信息
     */
    private String errMsg;

    /**
     * 消息附件，若是有
     */
    private MsgAttachment attachment;

    /**
     * @param cId
     *            会话id
     */
    public Message(String cId) {
        // A new message gets a locally generated id, the "clinic" direction and the creation time
        // in milliseconds, until the setters replace them.
        this.type = "msg";
        this.localId = MessageMapper.generateId();
        this.cId = cId;
        this.org = "clinic";
        this.time = System.currentTimeMillis();
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * getSessionId and getCId read the same field, so either setter changes both.
     */
    @Override
    public String getSessionId() {
        return cId;
    }

    public String getCId() {
        return cId;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getErrorReason() {
        return errMsg;
    }

    /**
     * The client type and the device type share the deviceType field; their setters are aliases.
     */
    public String getFromClientType() {
        return deviceType;
    }

    public String getId() {
        return localId;
    }

    public MsgContent getMsgContent() {
        return body;
    }

    /**
     * "wx" maps to 1 and "clinic" to 2; any other org, including null, also yields 2.
     */
    public int getMsgDirection() {
        if ("wx".equals(org)) {
            return 1;
        }
        else if ("clinic".equals(org)) {
            return 2;
        }
        return 2;
    }

    /**
     * Never null, since it is boxed from an int field that defaults to 0.
     */
    public Integer getMsgState() {
        return readStatus;
    }

    public int getMsgType() {
        return subType;
    }

    public String getMessageId() {
        return msgId;
    }

    public String getOrg() {
        return org;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * The server id and the wxAppId are the same field.
     */
    public String getServerId() {
        return wxAppId;
    }

    public long getTime() {
        return time;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String fromClientType) {
        this.deviceType = fromClientType;
    }

    public void setErrorReason(String error) {
        this.errMsg = error;
    }

    public void setFromClientType(String fromClientType) {
        this.deviceType = fromClientType;
    }

    public void setId(String id) {
        this.localId = id;
    }

    public void setMsgContent(MsgContent msgContent) {
        this.body = msgContent;
    }

    /**
     * Only 1 and 2 change org; any other value leaves it as it was. An org set through setOrg may
     * therefore not survive a round trip through getMsgDirection.
     */
    public void setMsgDirection(int msgDirection) {
        if (msgDirection == 1) {
            org = "wx";
        }
        else if (msgDirection == 2) {
            org = "clinic";
        }
    }

    /**
     * A null argument throws NullPointerException on unboxing. notifyChange lets data-bound views
     * redraw the read state.
     */
    public void setMsgState(Integer msgState) {
        readStatus = msgState;
        notifyChange();
    }

    public void setMsgType(int msgType) {
        this.subType = msgType;
    }

    public void setMessageId(String messageId) {
        this.msgId = messageId;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setServerId(String serverId) {
        this.wxAppId = serverId;
    }

    public void setSessionId(String sessionId) {
        this.cId = sessionId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /**
     * notifyChange makes bound views redraw whenever the attachment is replaced.
     */
    public void setMsgAttachment(MsgAttachment msgAttachment) {
        this.attachment = msgAttachment;
        notifyChange();
    }

    /**
     * Lists every field, including body and attachment through their own toString.
     */
    @Override
    public String toString() {
        return "Message{" +
                "msgId='" + msgId + '\'' +
                ", type='" + type + '\'' +
                ", corpId=" + corpId +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", sender='" + sender + '\'' +
                ", senderName='" + senderName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", org='" + org + '\'' +
                ", cId='" + cId + '\'' +
                ", subType=" + subType +
                ", time=" + time +
                ", localId='" + localId + '\'' +
                ", readStatus=" + readStatus +
                ", body=" + body +
                ", errMsg='" + errMsg + '\'' +
                ", attachment=" + attachment +
                '}';
    }
}
