// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): no decoder is bundled here, so an image yields no codes.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public final class ScanUtil {

    private ScanUtil() {
    }

    /** Always an empty array: the stand-in has no barcode decoder (the caller then reports "cannot parse"). */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}
