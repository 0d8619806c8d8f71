/*
 * Turns a View click into a call on a shared ClickHandler, passing the index fixed at
 * construction, so one handler can serve many views.
 */
package com.drasazo.veldafen.generated.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface ClickHandler{
        void onIndexClick(int index,View view);
    }


    final ClickHandler handler;

    final int index;

    public IndexedClickListener(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.handler.onIndexClick(index, view);
    }
}
