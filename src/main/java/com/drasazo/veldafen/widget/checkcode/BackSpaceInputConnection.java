/*
 * Input connection wrapper that offers backspace to a listener before the wrapped connection sees
 * it. Both deletion paths ask the listener first: deleteSurroundingText calls, and DEL key-down
 * events. A true return consumes the action; otherwise it is forwarded unchanged.
 */
package com.drasazo.veldafen.widget.checkcode;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class BackSpaceInputConnection extends InputConnectionWrapper {

    private OnBackSpaceListener listener;

    public BackSpaceInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    /**
     * 设置监听
     * @param listener
     */
    public void setListener(OnBackSpaceListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if(listener != null && listener.onBackSpace()) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Only the key-down half of DEL is offered to the listener; key-up events and all other
        // keys pass straight through.
        if(event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN){
            if(listener != null && listener.onBackSpace()) {
                return true;
            }
        }
        return super.sendKeyEvent(event);
    }

    public interface OnBackSpaceListener {
        boolean onBackSpace();
    }
}
