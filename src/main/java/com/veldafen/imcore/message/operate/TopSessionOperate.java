package com.veldafen.imcore.message.operate;

/**
 * 置顶会话
 */
public class TopSessionOperate extends BaseOperate {

}
