/*
 * A horizontal progress bar that measures progress out of 100.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The horizontal download bar of an image or video item.
 */
public class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // With the maximum at 100, setProgress takes the download percentage directly.
        setMax(100);
    }
}
