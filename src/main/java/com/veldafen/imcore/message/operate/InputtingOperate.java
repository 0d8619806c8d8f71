package com.veldafen.imcore.message.operate;

/**
 * 正在输入
 */
public class InputtingOperate extends BaseOperate {

}
