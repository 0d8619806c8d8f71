// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): told when the torch button should show (dark scene).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {

    void onVisibleChanged(boolean visible);
}
