/*
 * Empty-state panel that centers the inflated empty layout on a light gray background and runs the
 * given runnable when the layout's root area is tapped.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

public class LoadingEmptyView extends RelativeLayout {

    public LoadingEmptyView(Context context, Runnable runnable) {
        super(context);
        setGravity(Gravity.CENTER);
        // The no-op listener makes the panel clickable, so taps are consumed instead of reaching
        // views underneath.
        setOnClickListener((v) -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_gray_FFF6F6F8));

        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_empty_view, this, true);
        findViewById(R.id.empty_root_ll).setOnClickListener((v) -> {
            runnable.run();
        });
    }
}
