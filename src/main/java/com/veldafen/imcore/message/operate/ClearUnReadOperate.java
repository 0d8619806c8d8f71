package com.veldafen.imcore.message.operate;

/**
 * Body of a clear-unread event (subType 2).
 */
public class ClearUnReadOperate extends BaseOperate {
}
