package com.veldafen.imcore.message;

import com.veldafen.imcore.IAbortableFuture;
import com.veldafen.imcore.IInvocationFuture;
import com.veldafen.imcore.message.attachment.MsgAttachment;

import io.reactivex.Observable;

import java.util.List;

/**
 * 消息服务
 */
public interface IMessageService
{
  /**
   * 取消所有请求
   */
  void cancelAllRequest();
  
  /**
   * 清理总未读数
   */
  void clearTotalUnReadCount();
  
  /**
   * 清理会话未读数
   */
  void clearUnReadCountBySession(String sessionId);
  
  /**
   * 下载附件
   * 
   * @param message
   * @return
   */
  IAbortableFuture<IMessage,
    MsgAttachment> downloadAttachment(IMessage message);
  
  /**
   * 删除草稿消息
   * 
   * @param sessionId
   */
  void deleteDraftMessage(String sessionId);
  
  /**
   * 获取草稿消息
   * 
   * @param sessionId
   * @return
   */
  IMessage getDraftMessage(String sessionId);
  
  /**
   * 获取最近会话
   * 
   * @param priorityMid
   *          优先会话id
   * @param sessionId
     *          会话id
   * @param limit
     *          消息数量限制
   * @return
   */
    Observable<List<IMessageItem>> getSessionList(Long priorityMid, String sessionId, int limit);
  
  /**
   * 获取总未读数
   */
  void getTotalUnReadCount();
  
  /**
   * 查询会话未读数
   * 
   * @param sessionId
   * @return
   */
  int getUnReadCountMessageBySessionId(String sessionId);
  
  /**
   * 是否存在会话
   * 
   * @return
   */
  boolean hasSession(String sessionId);
  
  /**
   * 是否有会话列表
   * 
   * @return
   */
  boolean hasSessionList();
  
  /**
   * 插入会话记录
   * 
   * @param messageItem
   */
  void insertSession(IMessageItem messageItem);
  
  /**
   * 设置消息已读、未读
   * 
   * @param message
   */
  void markMessageRead(IMessage message);
  
  /**
   * 通知消息状态
   * 
   * @param message
   */
  void notifyMessageState(IMessage message);

    /**
     * 查询最后一条消息
     *
     * @param sessionId
     * @return
     */
    IMessage queryLastMessage(String sessionId);

    /**
     * 批量查询消息（包含本地草稿消息）
     *
     * @param sessionId
     * @param limit
     * @param from
     * @return
     */
    Observable<List<IMessage>> queryLastMessageListWithLocal(String sessionId, int limit, String from);

  /**
   * 查询消息
   *
   * @param messageId
   * @return
   */
  IMessage queryMessage(String messageId);

    /**
     * 获取从指定消息id开始到最新的为止的消息条数，
     *
     * @param messageId
     * @param priority
     * @return
     */
  long queryMessageCountByMessageIdWithOutDraft(String messageId, long priority);

    /**
     * 获取从开始时间到结束时间的消息总数
     *
     * @param messageId
      *      消息id
     * @param startTime
      *     开始时间
     * @param endTime
      *     结束时间
     * @return
     */
  long queryMessageListSizeUntilMessageId(String messageId, long startTime, long endTime);

    /**
     * 统计消息的未读数
     *
     * @param sessionId
     * @return
     */
    int queryMessageUnReadCount(String sessionId);

    /**
     * 查询会话
     *
     * @param sessionId
     * @return
     */
    Observable<IMessageItem> querySession(String sessionId);

    /**
     * 消息已读回执
     *
     * @param msg
     */
    void readReceipt(IMessage msg);

    /**
     * 发送消息
     *
     * @param message
     * @return
     */
    IInvocationFuture<IMessage, MsgAttachment> sendMessage(IMessage message);

    /**
     * 发送消息至本地
     *
     * @param message
     * @param needMerge
      *         是否需要去重合并
     * @param needPush
      *         是否需要通知
      *
     * @return
     */
    IInvocationFuture<IMessage, Void> sendMessageAtLocal(IMessage message, boolean needMerge, boolean needPush);

  /**
   * 设置置顶优先级
   * 
   * @param sessionId
   * @param symbol
   */
  void setPriority(String sessionId, long symbol);
  
  /**
   * 上传附件
   * 
   * @param message
   * @return
   */
  IAbortableFuture<IMessage,
    MsgAttachment> uploadAttachment(IMessage message);
}
