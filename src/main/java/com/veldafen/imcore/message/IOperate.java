package com.veldafen.imcore.message;

/**
 * 操作基类
 */
public interface IOperate<T> {
    /**
     * 获取数据
     *
     * @return
     */
    T getData();

    /**
     * 获取类型
     *
     * @return
     */
    int getType();
}
