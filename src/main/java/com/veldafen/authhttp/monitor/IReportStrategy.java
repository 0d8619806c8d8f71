package com.veldafen.authhttp.monitor;

/**
 * 错误上报日志能力接口
 */
public interface IReportStrategy extends OnActivelyReportListener {

    /**
     * 吐出提示框
     *
     * @param msg 提示信息
     */
    void toast(String msg);

}
