/*
 * Same structure as the failed state, but with the no-network layout: taps on the container are
 * absorbed, and only the inflated refresh control runs the given callback, if one was passed.
 */
package com.drasazo.veldafen.widget.multistatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.drasazo.veldafen.R;

/**
 * @description: 网络错误可重试。
 */
@SuppressLint("ViewConstructor")
public class LoadingNoNetView extends RelativeLayout {

    public LoadingNoNetView(Context context, Runnable runnable, Drawable background) {
        super(context);

        setGravity(Gravity.CENTER);
        // The empty listener makes the whole view clickable, so taps never reach the views
        // underneath it.
        setOnClickListener(v -> {
        });
        setBackground(background);

        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_no_net_view, this, true);
        findViewById(R.id.load_no_net_refresh).setOnClickListener(v -> {
            if (runnable != null) {
                runnable.run();
            }
        });
    }
}
