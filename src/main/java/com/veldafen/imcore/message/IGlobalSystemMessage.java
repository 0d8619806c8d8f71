package com.veldafen.imcore.message;

/**
 * 未读数变化
 */
public interface IGlobalSystemMessage
{
    /**
     * 获取未读数增量
     * @return
     */
    int getUnreadCountIncrement();

    /**
     * 未读数总数，可能为null.
     *
     * @return 未读数总数
     */
    Integer getUnreadCountTotal();
}
