/*
 * Click bindings forward to ViewBindingAdapter2 and so share its throttling. Long clicks are wired
 * here directly and run the command once per long press.
 */
package com.veldafen.mvvm.binding.viewadapter.view;

import android.view.View;

import com.veldafen.mvvm.binding.command.BindingCommand;

/**
 * Click and long-click bindings: the command runs with the view.
 */
public class ViewBindingAdapter {

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        ViewBindingAdapter2.onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    public static void setOnClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst, int interval) {
        ViewBindingAdapter2.onClickCommand(view, clickCommand, isThrottleFirst, interval);
    }

    /**
     * The long click is consumed when a command is set. isThrottleFirst and interval do not apply.
     */
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand, boolean isThrottleFirst, int interval) {
        // Without a command the view keeps whatever long-click listener it had.
        if (longClickCommand == null) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public boolean onLongClick(View v) {
                longClickCommand.execute(v);
                // Returning true marks the press as handled, so no ordinary click follows it.
                return true;
            }
        });
    }
}
