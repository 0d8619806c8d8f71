/*
 * Result of an operation: whether it succeeded, and its timestamp.
 */
package com.veldafen.imcore;

public interface IOperateAck {

    /**
     * 是否成功
     */
    boolean isSuccess();

    /**
     * 时间戳
     */
    long getTime();

}
