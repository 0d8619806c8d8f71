/*
 * Static panel that shows the no-scheduling layout on a light gray background. Unlike the other
 * state panels, it takes no callback and sets no gravity, so the layout sits at the top start
 * corner.
 */
package com.drasazo.veldafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

@SuppressLint("ViewConstructor")
public class LoadingNoSchedulingView extends RelativeLayout {

    public LoadingNoSchedulingView(Context context) {
        super(context);
        // The no-op listener makes the panel clickable, so taps do not pass through to views
        // behind it.
        setOnClickListener((v) -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_gray_FFF6F6F8));
        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_no_scheduling_view, this, true);
    }
}
