package com.veldafen.imcore.message.operate;

/**
 * 消息撤销
 */
public class RevocationOperate extends BaseOperate {

}
