/*
 * Shows the no-scheduling state with a fixed background from a color resource, an inflated layout
 * and an empty click listener that stops touches here; it takes no retry callback.
 */
package com.drasazo.veldafen.widget.multistatus;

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
        setOnClickListener(v -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_gray_FFF6F6F8));
        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_no_scheduling_view, this, true);
    }
}
