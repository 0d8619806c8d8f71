/*
 * Switches a TextView between a two-line ellipsized state and unlimited lines, and records which
 * state was last set so callers can toggle between them.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠文本：折叠时最多显示两行，超出部分以省略号结尾
 */
public class FoldTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 2;
    /**
     * Mirrors the last call to collapse or expand, not whether the text actually overflows two
     * lines.
     */
    private boolean folded;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors reach this one, so every instance starts folded.
        collapse();
    }

    public void collapse() {
        folded = true;
        setMaxLines(FOLDED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void expand() {
        folded = false;
        // Integer.MAX_VALUE lifts the line cap, and a null ellipsize removes the trailing
        // ellipsis.
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
    }

    public boolean isFolded() {
        return folded;
    }
}
