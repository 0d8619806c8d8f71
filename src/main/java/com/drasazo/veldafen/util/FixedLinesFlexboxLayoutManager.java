/*
 * Caps a flexbox layout at a set number of lines by trimming the list of flex lines the layout
 * manager hands back. setMaxLines stores the cap and asks for a new layout so the new cap takes
 * effect.
 */
package com.drasazo.veldafen.util;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * FlexboxLayoutManager that lays out at most maxLines lines; items past them are not shown, and
 * getFlexLines() then reports only the lines laid out.
 */
public class FixedLinesFlexboxLayoutManager extends FlexboxLayoutManager {

    /**
     * Zero or negative means no limit.
     */
    private int maxLines = -1;

    public FixedLinesFlexboxLayoutManager(Context context) {
        super(context);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // A new layout is needed because the trim happens only when the line list is next asked
        // for.
        requestLayout();
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        // The list returned by super is trimmed in place. With maxLines 2 and five lines,
        // subList(2, 5) is cleared, which leaves the lines at indices 0 and 1.
        if (maxLines > 0 && lines.size() > maxLines) {
            lines.subList(maxLines, lines.size()).clear();
        }
        return lines;
    }

}
