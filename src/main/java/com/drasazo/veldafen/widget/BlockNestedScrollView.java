/*
 * A NestedScrollView whose own touch scrolling can be switched off by the first attribute of the
 * custom_scroll_view styleable. The attribute is read once at construction.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.drasazo.veldafen.R;

public class BlockNestedScrollView extends NestedScrollView {
    private boolean blockTouch;


    public BlockNestedScrollView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When blocked, this returns false without calling super, so the view does not handle the
        // touch; otherwise it returns the normal result.
        return !blockTouch && super.onTouchEvent(ev);

    }

    public BlockNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.custom_scroll_view);
        this.blockTouch = ta.getBoolean(0, false);
        ta.recycle();
    }
}
