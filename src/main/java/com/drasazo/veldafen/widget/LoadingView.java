/*
 * Loading panel that centers the loading layout over a transparent background, so the content
 * behind it stays visible.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The no-op listener still consumes taps, which blocks interaction with that visible
        // content while loading.
        setOnClickListener((v) -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_transparent));
        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_view, this, true);
    }
}
