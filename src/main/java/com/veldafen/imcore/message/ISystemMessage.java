package com.veldafen.imcore.message;

/**
 * 系统消息
 */
public interface ISystemMessage {
    /**
     * 获取会话id
     *
     * @return
     */
    String getSessionId();

    /**
     * 获取未读数增量
     * @return
     */
    int getUnreadCountIncrement();

    /**
     * 是否全部清除.
     */
    public boolean isClear();
}
