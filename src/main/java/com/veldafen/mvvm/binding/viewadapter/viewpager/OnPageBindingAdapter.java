/*
 * Keeps the one listener this adapter added to each ViewPager. Every new binding first removes
 * that listener, then adds a new one that holds the new commands. The map's weak keys let a pager
 * that is otherwise unreachable drop out of it.
 */
package com.veldafen.mvvm.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.binding.command.BindingCommand;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * ViewPager page-change binding: each given command runs with the page position
 * (scrolled, selected) or the scroll state (state changed). A new binding replaces the listener of
 * the previous one, so a rebind does not run the commands twice.
 */
public class OnPageBindingAdapter {

    private static final Map<ViewPager, ViewPager.OnPageChangeListener> LISTENERS = new WeakHashMap<>();

    public static void pageSelectedBinding(ViewPager viewPager,
                                           final BindingCommand<Integer> onPageScrolledCommand,
                                           final BindingCommand<Integer> onPageSelectedCommand,
                                           final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        // The removal comes before the all-null check, so a binding with no commands still
        // detaches the earlier listener.
        ViewPager.OnPageChangeListener previous = LISTENERS.remove(viewPager);
        if (previous != null) {
            viewPager.removeOnPageChangeListener(previous);
        }
        // When every command is null, no listener is added or stored.
        if (onPageScrolledCommand == null && onPageSelectedCommand == null && onPageScrollStateChangedCommand == null) {
            return;
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    // Only the page index is passed on; positionOffset and positionOffsetPixels
                    // are dropped.
                    onPageScrolledCommand.execute(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    // state is the ViewPager scroll-state constant: idle, dragging or settling.
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        };
        // Stored so the next call can find and remove exactly this listener.
        LISTENERS.put(viewPager, listener);
        viewPager.addOnPageChangeListener(listener);
    }
}
