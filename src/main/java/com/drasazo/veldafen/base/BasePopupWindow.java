package com.drasazo.veldafen.base;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup base: subclasses set their content, size and touch behaviour, and may place themselves
 * in show(View).
 */
public abstract class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * Shows the popup below the anchor.
     */
    public void show(View anchorView) {
        showAsDropDown(anchorView);
    }

}
