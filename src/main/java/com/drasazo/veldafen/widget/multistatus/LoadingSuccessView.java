/*
 * Stands for the loaded state as an empty layout that is hidden, taking no space, from
 * construction on.
 */
package com.drasazo.veldafen.widget.multistatus;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class LoadingSuccessView extends RelativeLayout {

    public LoadingSuccessView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }
}
