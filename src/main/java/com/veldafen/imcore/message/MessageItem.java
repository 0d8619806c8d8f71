package com.veldafen.imcore.message;

import androidx.databinding.BaseObservable;

/**
 * 消息条目
 */
public class MessageItem extends BaseObservable implements IMessageItem
{
  /**
   * 消息条目id
   */
  private String localId;
  
  /**
   * 会话id
   */
  private String cId;
  
  /**
   * 标题
   */
  private String title;
  
  /**
   * 副标题
   */
  private String subTitle;
  
  /**
   * 条目类型
   */
  private int subType;
  
  /**
   * icon.
   */
  private String icon;

  /**
   * 置顶优先级
   */
  private long priority;

  /**
   * 最后一条消息用户
   */
  private String msgUserName;
  
  /**
   * 未读数
   */
  private int unReadCount;
  
  /**
   * 消息时间戳
   */
  private long time;
  
  /**
   * 消息状态
   */
  private int readStatus;

  public MessageItem()
  {

  }
  
  public String getIcon()
  {
    return icon;
  }
  
  public String getId()
  {
    return localId;
  }
  
  public int getMsgState()
  {
    return readStatus;
  }
  
  public String getMsgUserName()
  {
    return msgUserName;
  }
  
  public String getSessionId()
  {
    return cId;
  }
  
  public String getSubTitle()
  {
    return subTitle;
  }
  
  public long getTime()
  {
    return time;
  }
  
  public String getTitle()
  {
    return title;
  }

  /**
   * Pin priority, read from the priority field; it is 0 unless setTopSymbol was called.
   */
  public long getTopSymbol() {return priority;};
  
  public int getType()
  {
    return subType;
  }
  
  public int getUnReadCount()
  {
    return unReadCount;
  }
  
  public void setIcon(String icon)
  {
    this.icon = icon;
  }
  
  public void setId(String id)
  {
    this.localId = id;
  }
  
  /**
   * Unlike Message.setMsgState, this does not notify, so bound views keep the old state until a
   * notifying setter runs.
   */
  public void setMsgState(int msgState)
  {
    this.readStatus = msgState;
  }
  
  public void setMsgUserName(String msgUserName)
  {
    this.msgUserName = msgUserName;
  }
  
  public void setSessionId(String sessionId)
  {
    this.cId = sessionId;
  }
  
  /**
   * Only the subtitle, time and unread-count setters call notifyChange; the other setters update
   * silently.
   */
  public void setSubTitle(String subTitle)
  {
    this.subTitle = subTitle;
    notifyChange();
  }
  
  public void setTime(long time)
  {
    this.time = time;
    notifyChange();
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }

  public void setTopSymbol(long priority) {
    this.priority = priority;
  }
  
  public void setType(int type)
  {
    this.subType = type;
  }
  
  public void setUnReadCount(int unReadCount)
  {
    this.unReadCount = unReadCount;
    notifyChange();
  }
}
