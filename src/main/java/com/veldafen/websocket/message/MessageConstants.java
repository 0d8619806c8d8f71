package com.veldafen.websocket.message;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * websocket连接消息动作常量
 */
public class MessageConstants {
    //初始化消息
    public static final int ACTION_INIT = 1;
    //消息发送
    public static final int ACTION_SEND = 2;
    //消息接收
    public static final int ACTION_RECEIVE = 3;
    //心跳
    public static final int ACTION_HEARTBEAT = 4;

    //定义枚举类型，消息的动作
    @IntDef({ACTION_INIT, ACTION_SEND, ACTION_RECEIVE, ACTION_HEARTBEAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MESSAGE_ACTION {
    }
}
