/*
 * Shows the loading state: a transparent, touch-absorbing view whose inflated layout holds a
 * shimmer that starts animating at once with a 1500 ms cycle and is stopped when the view leaves
 * the window.
 */
package com.drasazo.veldafen.widget.multistatus;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drasazo.veldafen.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class LoadingView extends RelativeLayout {

    private ShimmerLayout shimmerLayout;

    public LoadingView(Context context) {
        super(context);

        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
        });
        setBackground(ContextCompat.getDrawable(context, R.color.global_transparent));

        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_view, this, true);
        shimmerLayout = findViewById(R.id.loading_shimmer);
        shimmerLayout.setShimmerAnimationDuration(1500);
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The null check and reset make a second detach a no-op; nothing here restarts the shimmer
        // if the view is attached again.
        if (shimmerLayout != null) {
            shimmerLayout.stopShimmerAnimation();
            shimmerLayout = null;
        }
    }
}
