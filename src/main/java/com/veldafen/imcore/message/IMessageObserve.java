package com.veldafen.imcore.message;

import androidx.lifecycle.Observer;

import com.veldafen.imcore.message.operate.ReadReceiptOperate;
import com.veldafen.imcore.message.operate.TopSessionOperate;

/**
 * 消息观察者
 */
public interface IMessageObserve
{
    /**
     * 观察所有消息
     *
     * @param observer
     * @param register
     */
    void observeAllMessage(Observer<IMessage> observer, boolean register);

    /**
     * 观察消息已读回执
     *
     * @param observer
     * @param register
     */
    void observeReadReceiptOperate(String sessionId, Observer<ReadReceiptOperate> observer, boolean register);

    /**
     * 观察接收消息
     *
     * @param observer
     * @param register
     */
    void observeReceiveMessage(Observer<IMessage> observer, boolean register);

    /**
     * 观察接收消息
     *
     * @param observer
     * @param register
     */
    void observeReceiveMessage(String sessionId, Observer<IMessage> observer, boolean register);

    /**
     * 观测置顶会话操作
     *
     * @param observer
     * @param register
     */
    void observeTopSessionOperate(Observer<TopSessionOperate> observer, boolean register);

    /**
     * 观察消息发送状态，包括文件上传、下载、发送进度和状态
     *
     * @param observer
     * @param register
     */
    void observeTransferStatus(Observer<IMessage> observer, boolean register);

    /**
     * 观察总未读数
     *
     * @param observer
     * @param register
     */
    void observeTotalUnreadCountChange(Observer<IGlobalSystemMessage> observer, boolean register);

    /**
     * 观察系统消息
     *
     * @param observer
     * @param register
     */
    void observeUnreadCountChange(Observer<ISystemMessage> observer, boolean register);
}
