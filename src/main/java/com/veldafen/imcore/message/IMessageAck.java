package com.veldafen.imcore.message;

/**
 * 消息接口类
 */
public interface IMessageAck
{
    String getErrMsg();
    
    String getMessageId();
    
    int getStatus();
    
    /**
     * The time of the acknowledgement; MessageAck returns its server timestamp here.
     */
    long getTime();
}
