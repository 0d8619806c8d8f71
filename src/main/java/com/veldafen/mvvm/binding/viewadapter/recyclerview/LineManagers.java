/*
 * Delegates to RecyclerViewDecorations.spacing, so the gap follows the orientation of the list's
 * layout manager, read each time items are laid out.
 */
package com.veldafen.mvvm.binding.viewadapter.recyclerview;

import com.veldafen.mvvm.binding.viewadapter.recyclerview.decoration.ItemDecorationFactory;

/**
 * Line (gap) decorations; the same as RecyclerViewDecorations.
 */
public class LineManagers {

    protected LineManagers() {
    }

    public static ItemDecorationFactory spacing(int spacePx) {
        return RecyclerViewDecorations.spacing(spacePx);
    }
}
