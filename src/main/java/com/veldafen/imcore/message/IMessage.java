package com.veldafen.imcore.message;

import androidx.databinding.Observable;

import com.veldafen.imcore.message.attachment.MsgAttachment;
import com.veldafen.imcore.message.body.MsgContent;

/**
 * 消息基本体
 */
public interface IMessage extends Observable
{
    /**
     * 获取会话id
     *
     * @return
     */
    String getSessionId();

    /**
     * 出错原因
     *
     * @return
     */
    String getErrorReason();

    /**
     * 获取消息附件
     *
     * @return
     */
    MsgAttachment getAttachment();

    /**
     * 获取用户头像地址
     *
     * @return
     */
    String getAvatar();

    /**
     * 获取客户端设备类型
     *
     * @return
     */
    String getFromClientType();

    /**
     * 获取消息本地id
     *
     * @return
     */
    String getId();

    /**
     * 消息id
     *
     * @return
     */
    String getMessageId();

    /**
     * 服务号id
     *
     * @return
     */
    String getServerId();

    /**
     * 获取消息体
     *
     * @return
     */
    MsgContent getMsgContent();

    /**
     * 消息方向
     *
     * @return
     */
    int getMsgDirection();

    /**
     * 获取消息查看状态
     *
     * @return
     */
    Integer getMsgState();

    /**
     * 获取消息类型
     *
     * @return
     */
    int getMsgType();

    /**
     * 获取发送方Id
     *
     * @return
     */
    String getSender();

    /**
     * 获取发送方姓名
     *
     * @return
     */
    String getSenderName();

    /**
     * 获取时间
     *
     * @return
     */
    long getTime();

    /**
     * 设置用户头像地址
     *
     * @param avatar
     */
    void setAvatar(String avatar);

    /**
     * 设置错误信息
     *
     * @param error
     */
    void setErrorReason(String error);

    /**
     * 设置客户端设备类型
     *
     * @param fromClientType
     */
    void setFromClientType(String fromClientType);

    /**
     * 设置id
     *
     * @param id
     */
    void setId(String id);

    /**
     * 设置消息id
     *
     * @param messageId
     */
    void setMessageId(String messageId);

    /**
     * 设置消息附件
     *
     * @param msgAttachment
     */
    void setMsgAttachment(MsgAttachment msgAttachment);

    /**
     * 设置消息体
     *
     * @param msgContent
     */
    void setMsgContent(MsgContent msgContent);

    /**
     * 设置消息方向，1 微信(wx)，2 诊所(clinic)
     *
     * @param msgDirection
     */
    void setMsgDirection(int msgDirection);

    /**
     * 设置消息状态
     *
     * @param msgState
     */
    void setMsgState(Integer msgState);

    /**
     * 设置消息类型
     *
     * @param msgType
     */
    void setMsgType(int msgType);

    /**
     * 设置发送方Id
     *
     * @param sender
     */
    void setSender(String sender);

    /**
     * 设置发送方姓名
     *
     * @param senderName
     */
    void setSenderName(String senderName);

    /**
     * 设置服务号id
     *
     * @param serverId
     */
    void setServerId(String serverId);

    /**
     * 设置会话id
     *
     * @param sessionId
     */
    void setSessionId(String sessionId);

    /**
     * 设置时间
     *
     * @param time
     */
    void setTime(long time);
}
