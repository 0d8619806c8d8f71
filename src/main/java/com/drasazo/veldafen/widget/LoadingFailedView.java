/*
 * Load-failure panel that centers the failed layout on a light gray background and runs the
 * supplied runnable when the refresh view is tapped.
 */
package com.drasazo.veldafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

@SuppressLint("ViewConstructor")
public class LoadingFailedView extends RelativeLayout {

    public LoadingFailedView(Context context, Runnable runnable) {
        super(context);
        setGravity(Gravity.CENTER);
        // The empty listener makes the panel itself clickable, so taps outside the refresh view
        // stop here.
        setOnClickListener((v) -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_gray_FFF6F6F8));

        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_failed_view, this, true);
        findViewById(R.id.load_failed_refresh).setOnClickListener((v) -> {
            runnable.run();
        });
    }
}
