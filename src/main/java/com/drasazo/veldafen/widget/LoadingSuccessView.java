/*
 * Placeholder state view that starts GONE, taking no space and leaving the underlying content
 * visible.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.widget.RelativeLayout;

public class LoadingSuccessView extends RelativeLayout {

    public LoadingSuccessView(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
