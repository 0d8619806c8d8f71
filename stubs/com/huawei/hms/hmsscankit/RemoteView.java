// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by Maven Central): the scanner view without a camera; it draws the dimmed preview area and the scan frame, follows the host lifecycle and keeps the torch state.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends View {

    private final Rect boundingBox;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
        maskPaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        Rect box = boundingBox != null ? boundingBox : new Rect(w / 4, h / 2 - w / 4, w * 3 / 4, h / 2 + w / 4);
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);
        canvas.drawRect(box, framePaint);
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
