// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): the scanner view without a camera; like the real one it draws no frame (the app's viewfinder over it does; the bounding box only limits where codes are read), follows the host lifecycle and keeps the torch state.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends View {

    /**
     * This value is only stored, because the stub reads no image, so it limits nothing; ScanKit
     * decodes codes only inside this box.
     */
    private final Rect boundingBox;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.lightVisibleCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            lightOn = savedInstanceState.getBoolean("remote_view_light", false);
        }
    }

    public void onStart() {
    }

    public void onResume() {
        // No camera here, so no dark scene is ever detected.
        if (lightVisibleCallback != null) {
            lightVisibleCallback.onVisibleChanged(lightOn);
        }
        invalidate();
        // The code in front of the camera is given by the system property hms.scan.text (the start command can set it).
        final String text = System.getProperty("hms.scan.text");
        final OnResultCallback callback = resultCallback;
        if (callback != null && text != null && !text.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new HmsScan[]{new HmsScan(text)}));
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
        lightVisibleCallback = null;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /** Only QR codes would be decoded; with no camera the format changes nothing. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
