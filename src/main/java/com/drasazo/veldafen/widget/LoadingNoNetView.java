/*
 * No-network panel that centers its layout on a light gray background and runs the supplied
 * runnable when the refresh view is tapped.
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
public class LoadingNoNetView extends RelativeLayout {

    public LoadingNoNetView(Context context, Runnable runnable) {
        super(context);
        setGravity(Gravity.CENTER);
        // The empty listener makes the whole panel clickable, so taps outside the refresh view
        // stop here.
        setOnClickListener((v) -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_gray_FFF6F6F8));
        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_no_net_view, this, true);
        findViewById(R.id.load_no_net_refresh).setOnClickListener((v) -> {
            runnable.run();
        });
    }
}
