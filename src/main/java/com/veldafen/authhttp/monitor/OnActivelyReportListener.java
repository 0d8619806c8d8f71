package com.veldafen.authhttp.monitor;

import java.util.Map;

/**
 * 错误上报日志能力接口
 */
public interface OnActivelyReportListener {

    /**
     * 主工程提供的 App 参数上报配置信息
     * 返回null则不上报。
     *
     * @return 主工程键值对
     */
    Map<String, String> getAppReportMap();

    /**
     * 主工程提供当前登录的用户信息
     * 返回null则不上报。
     *
     * @return 用户信息
     */
    Map<String, String> getUserReportMap();
}
