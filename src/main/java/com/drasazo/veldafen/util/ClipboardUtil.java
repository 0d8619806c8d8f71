/*
 * Copies plain text to the system clipboard and reads it back, both through the ClipboardManager
 * obtained from the given context; reading returns the first item's text, or null when there is no
 * manager, no clip, no items, or that item has no text.
 */
package com.drasazo.veldafen.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
    public static void copyToClipboard(Context context, String s) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("acme_clip", s));
    }

    public static String getClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return null;
        ClipData data = cm.getPrimaryClip();
        if (data == null || data.getItemCount() <= 0) return null;
        ClipData.Item item = data.getItemAt(0);
        CharSequence sequence = item.getText();
        return sequence == null ? null : sequence.toString();
    }
}
