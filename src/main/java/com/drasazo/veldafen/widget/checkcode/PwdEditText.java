/*
 * Edit text whose input connection is one reusable BackSpaceInputConnection, so a backspace
 * listener can intercept keyboard deletions.
 */
package com.drasazo.veldafen.widget.checkcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class PwdEditText extends AppCompatEditText {
    private BackSpaceInputConnection backSpaceConnection;

    public PwdEditText(Context context) {
        super(context);
        setupConnection();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupConnection();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupConnection();
    }

    private void setupConnection() {
        // The wrapper is created with no target, so setBackSpaceListener works before any keyboard
        // attaches; the real connection is supplied later.
        backSpaceConnection = new BackSpaceInputConnection(null, true);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each time an input method connects, the wrapper is pointed at the newly created default
        // connection and returned in its place.
        backSpaceConnection.setTarget(super.onCreateInputConnection(outAttrs));
        return backSpaceConnection;
    }

    public void setBackSpaceListener(BackSpaceInputConnection.OnBackSpaceListener listener) {
        backSpaceConnection.setListener(listener);
    }

}
