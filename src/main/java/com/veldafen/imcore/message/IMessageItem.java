package com.veldafen.imcore.message;

import androidx.databinding.Observable;

/**
 * 消息条目，最基本
 */
public interface IMessageItem extends Observable
{
  /**
   * 获取图标
   * 
   * @return
   */
  String getIcon();
  
  /**
   * 获取消息条目id
   * 
   * @return
   */
  String getId();
  
  /**
   * 获取消息状态
   * 
   * @return
   */
  int getMsgState();
  
  /**
   * 获取最后一条消息用户名
   * 
   * @return
   */
  String getMsgUserName();
  
  /**
   * 获取消息会话id
   * 
   * @return
   */
  String getSessionId();
  
  /**
   * 获取副标题
   * 
   * @return
   */
  String getSubTitle();
  
  /**
   * 获取时间
   * 
   * @return
   */
  long getTime();
  
  /**
   * 获取标题
   * 
   * @return
   */
  String getTitle();
  
  /**
   * 获取置顶优先级
   * 
   * @return
   */
  long getTopSymbol();
  
  /**
   * 获取条目类型
   * 
   * @return
   */
  int getType();
  
  /**
   * 获取未读数
   * 
   * @return
   */
  int getUnReadCount();
  
  /**
   * 设置图标
   * 
   * @param icon
   */
  void setIcon(String icon);
  
  /**
   * 设置id
   * 
   * @param id
   */
  void setId(String id);
  
  /**
   * 设置消息状态
   * 
   * @param msgState
   */
  void setMsgState(int msgState);
  
  /**
   * 设置最后一条消息用户名
   * 
   * @param msgUserName
   */
  void setMsgUserName(String msgUserName);
  
  /**
   * 设置消息会话id
   * 
   * @param sessionId
   */
  void setSessionId(String sessionId);
  
  /**
   * 设置副标题
   * 
   * @param subTitle
   */
  void setSubTitle(String subTitle);
  
  /**
   * 设置时间
   * 
   * @param time
   */
  void setTime(long time);
  
  /**
   * 设置标题
   * 
   * @param title
   */
  void setTitle(String title);
  
  /**
   * 设置置顶优先级
   * 
   * @param time
   */
  void setTopSymbol(long time);
  
  /**
   * 设置条目类型
   * 
   * @param type
   */
  void setType(int type);
  
  /**
   * 设置未读数
   * 
   * @param unReadCount
   */
  void setUnReadCount(int unReadCount);
}
