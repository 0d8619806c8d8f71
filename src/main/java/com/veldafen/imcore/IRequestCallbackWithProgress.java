package com.veldafen.imcore;

/**
 * 异步请求回调，用于处理请求结果。
 *
 * @param <T> 入参类型
 * @param <V> 进度类型
 */
public interface IRequestCallbackWithProgress<T, V> {

    /**
     * Receives the request and its progress value of type V.
     */
    void onProgress(T request, V progress);

    /**
     * 成功回调
     *
     * @param request 请求对象
     */
    void onSuccess(T request);

    /**
     * 失败回调
     *
     * @param request 失败请求
     * @param code    错误码
     */
    void onFailed(T request, int code, String msg);

    /**
     * 异常回调
     *
     * @param request   请求对象
     * @param exception 异常
     */
    void onException(T request, Throwable exception);
}
