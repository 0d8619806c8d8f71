/*
 * Builds the empty state: a centered view with the given background, an inflated empty layout, an
 * optional hint and a clickable region that runs the supplied callback.
 */
package com.drasazo.veldafen.widget.multistatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;

public class LoadingEmptyView extends RelativeLayout {

    public LoadingEmptyView(Context context, Runnable runnable, Drawable background, String tips) {
        super(context);

        setGravity(Gravity.CENTER);
        // 拦截点击，避免穿透到下层
        setOnClickListener(v -> {
        });
        setBackground(background);

        LayoutInflater.from(context).inflate(R.layout.multi_state_loading_empty_view, this, true);
        // A null or empty tips string keeps whatever hint text the inflated layout already holds.
        if (!TextUtils.isEmpty(tips)) {
            TextView hintTv = findViewById(R.id.empty_hint_tv);
            hintTv.setText(tips);
        }
        // Only this inner region triggers the callback, and a null runnable makes its taps do
        // nothing.
        findViewById(R.id.empty_root_ll).setOnClickListener(v -> {
            if (runnable != null) {
                runnable.run();
            }
        });
    }
}
