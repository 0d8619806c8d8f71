// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
