// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): receives the codes a RemoteView decoded.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {

    void onResult(HmsScan[] result);
}
