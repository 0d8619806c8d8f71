/*
 * Each call installs one click listener that holds the command, the throttle flag and its own time
 * of the last run. That state belongs to the listener, so different views, or separate bindings of
 * one view, throttle independently. Every other static method here only forwards to
 * onClickCommand.
 */
package com.veldafen.mvvm.binding.viewadapter.view;

import android.view.View;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Click binding: a click runs the command with the clicked view. With isThrottleFirst, a click that
 * comes within the interval (seconds, 0 = 1 s, wall-clock time) after the last one that ran is
 * dropped. The other static names are the same adapter under the names the layouts use. Without a
 * command the view keeps the listener it has.
 */
public class ViewBindingAdapter2 {

    /**
     * Used when interval is 0 or negative.
     */
    private static final int DEFAULT_INTERVAL_SECONDS = 1;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst, int interval) {
        if (clickCommand == null) {
            return;
        }
        // Example: interval 2 gives 2000 ms, and interval 0 or -3 gives 1000 ms. Multiplying by a
        // long keeps large intervals from overflowing an int.
        final long windowMillis = (interval > 0 ? interval : DEFAULT_INTERVAL_SECONDS) * 1000L;
        // Replaces any listener the view had, so the last binding with a command wins.
        view.setOnClickListener(new View.OnClickListener() {
            // -1 marks that nothing has run yet, so the first click always runs.
            private long lastRun = -1;

            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = System.currentTimeMillis();
                    // Example with a 1000 ms window: clicks at 0, 400 and 1200 ms run at 0 and at
                    // 1200. The click at 400 ms is dropped and does not restart the window,
                    // because lastRun moves only when a click runs.
                    if (lastRun >= 0 && now - lastRun < windowMillis) {
                        return;
                    }
                    lastRun = now;
                }
                // Unchecked because the command is a raw type; it receives the clicked view as its
                // argument.
                clickCommand.execute(v);
            }
        });
    }

    public static void bindCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void bindClick(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void bindOnClick(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void bindViewCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void setClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void clickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void bindClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void onClick(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void setOnClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void setViewCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }
}
