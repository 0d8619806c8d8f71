/*
 * Image view that animates a volume icon by stepping through three drawables on the main looper.
 * startAnimating queues the first tick after 500 ms; the handler callback then advances
 * currentIcon, shows it and requeues itself every 200 ms, so the loop runs until stopAnimating
 * clears the queue and resets to the third icon.
 */
package com.drasazo.veldafen.module.communication.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.drasazo.veldafen.R;

public class VolumeView extends AppCompatImageView {
    /**
     * Starts at the third icon, matching the constructor's image, so the first tick shows the
     * first icon.
     */
    private int currentIcon = R.mipmap.icon_volume_3;

    // Cycles through the three volume icons, re-posting itself every 200 ms.
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Cycle order is 1, 2, 3, 1; an id outside the three leaves currentIcon unchanged and
            // the same image is set again.
            if (currentIcon == R.mipmap.icon_volume_1) {
                currentIcon = R.mipmap.icon_volume_2;
            } else if (currentIcon == R.mipmap.icon_volume_2) {
                currentIcon = R.mipmap.icon_volume_3;
            } else if (currentIcon == R.mipmap.icon_volume_3) {
                currentIcon = R.mipmap.icon_volume_1;
            }
            setImageResource(currentIcon);
            // Requeuing from inside the callback keeps the loop alive; without it only one frame
            // would change.
            handler.sendEmptyMessageDelayed(0, 200);
            return true;
        }
    });

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.mipmap.icon_volume_3);
    }

    public void startAnimating() {
        // Each call queues another message, so a second call while running starts a second
        // self-requeuing chain and the icon then advances twice per 200 ms.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    public void stopAnimating() {
        // A null token removes every pending message and callback of this handler, ending every
        // chain; resetting currentIcon makes the next start begin again from the third icon.
        handler.removeCallbacksAndMessages(null);
        currentIcon = R.mipmap.icon_volume_3;
        setImageResource(R.mipmap.icon_volume_3);
    }
}
