// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): scan format constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {

    public static final int QRCODE_SCAN_TYPE = 1;
}
