package com.veldafen.imcore.message;

/**
 * Server acknowledgement of a sent message; getTime and setTime work on serverTime.
 */
public class MessageAck implements IMessageAck
{
  /**
   * 消息状态
   */
  private int status;
  
  /**
   * 服务端时间戳
   */
  private long serverTime;
  
  /**
   * 消息id
   */
  private String messageId;
  
  /**
   * 错误信息
   */
  private String errMsg;
  
  public MessageAck()
  {
    
  }

  /**
   * serverTime stays 0 until setTime is called.
   */
  public MessageAck(String messageId, int status, String errMsg) {
    this.messageId = messageId;
    this.status = status;
    this.errMsg = errMsg;
  }
  
  public String getErrMsg()
  {
    return errMsg;
  }
  
  public String getMessageId()
  {
    return messageId;
  }
  
  public int getStatus()
  {
    return status;
  }
  
  public long getTime()
  {
    return serverTime;
  }
  
  public void setErrMsg(String errMsg)
  {
    this.errMsg = errMsg;
  }
  
  public void setMessageId(String messageId)
  {
    this.messageId = messageId;
  }
  
  public void setStatus(int status)
  {
    this.status = status;
  }
  
  public void setTime(long time)
  {
    this.serverTime = time;
  }
}
