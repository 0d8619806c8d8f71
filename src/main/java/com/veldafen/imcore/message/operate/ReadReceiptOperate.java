package com.veldafen.imcore.message.operate;

/**
 * Body of a read-receipt event (subType 1).
 */
public class ReadReceiptOperate extends BaseOperate {
}
