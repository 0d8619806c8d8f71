package com.veldafen.imcore.message;

/**
 *事件消息封装
 */
public class Operate<T> implements IOperate<T>
{
  /**
   * 类型
   */
  private final String type;
  
  /**
   * 消息id
   */
  private String msgId;
  
  /**
   * 消息附带数据
   */
  private T body;
  
  /**
   * 事件子类型
   */
  private int subType;
  
  /**
   * 会话id
   */
  private String cId;
  
  /**
   * 本地生成的Id
   */
  private String localId;
  
  /**
   * 消息发送者
   */
  private String sender;
  
  /**
   * 微信号Id
   */
  private String wxAppId;
  
  /**
   * 消息方向
   */
  private String org;
  
  /**
   * 租户id
   */
  private Integer corpId;
  
  /**
   * @param cId
   *          会话id
   */
  public Operate(Integer corpId, String wxAppId, String cId, int type, T data)
  {
    // msgId and sender stay null on this path; subType holds the caller's event code.
    this.type = "event";
    this.localId = MessageMapper.generateId();
    this.subType = type;
    this.body = data;
    this.org = "clinic";
    this.corpId = corpId;
    this.wxAppId = wxAppId;
    this.cId = cId;
  }
  
  /**
   * @param message
   *          消息
   * @param type
   *          事件类型
   * @param data
   *          数据
   */
  public Operate(IMessage message, int type, T data)
  {
    // message must not be null, or getMessageId throws. The session, tenant and app ids are copied
    // only from a Message; other IMessage types leave cId, corpId and wxAppId null.
    this.type = "event";
    this.localId = MessageMapper.generateId();
    this.subType = type;
    this.body = data;
    this.msgId = message.getMessageId();
    this.sender = message.getSender();
    // Always "clinic", whatever the direction of the source message.
    this.org = "clinic";
    if (message instanceof Message)
    {
      Message messageTemp = (Message) message;
      this.corpId = messageTemp.getCorpId();
      this.wxAppId = messageTemp.getWxAppId();
      this.cId = messageTemp.getCId();
    }
  }
  
  public String getCId()
  {
    return cId;
  }
  
  public Integer getCorpId()
  {
    return corpId;
  }
  
  public T getData()
  {
    return body;
  }
  
  public String getLocalId()
  {
    return localId;
  }
  
  public String getMessageId()
  {
    return msgId;
  }
  
  public String getOrg()
  {
    return org;
  }
  
  public String getSender()
  {
    return sender;
  }
  
  /**
   * Returns the event code held in subType, not the fixed "event" type.
   */
  public int getType()
  {
    return subType;
  }
  
  public String getWxAppId()
  {
    return wxAppId;
  }
  
  public void setCId(String cId)
  {
    this.cId = cId;
  }
  
  public void setCorpId(Integer corpId)
  {
    this.corpId = corpId;
  }
  
  public void setData(T data)
  {
    this.body = data;
  }
  
  public void setLocalId(String localId)
  {
    this.localId = localId;
  }
  
  public void setMessageId(String messageId)
  {
    this.msgId = messageId;
  }
  
  public void setOrg(String org)
  {
    this.org = org;
  }
  
  public void setSender(String sender)
  {
    this.sender = sender;
  }
  
  public void setType(int type)
  {
    this.subType = type;
  }
  
  public void setWxAppId(String wxAppId)
  {
    this.wxAppId = wxAppId;
  }
}
