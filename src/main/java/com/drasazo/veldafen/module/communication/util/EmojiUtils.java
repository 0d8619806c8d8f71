/*
 * Turns emoji codes in text into inline image spans, looking each code up in the app's emoji map,
 * and edits an EditText by simulating backspace or inserting an emoji at the cursor. insertEmoji
 * builds its spannable through toEmojiSpannable, which delegates the span placement to
 * replaceEmojiSpans.
 */
package com.drasazo.veldafen.module.communication.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    /**
     * Matches either a bracketed code such as [smile] or a "/:" prefix followed by one to eight
     * ASCII characters.
     */
    private static final String EMOJI_REGEX = "\\[[\\u0021-\\u005A^-\\u007E\\u4e00-\\u9fa5]+\\]|/:[\\u0021-\\u002E\\u0030-\\u005A^-\\u007E]{1,8}";

    public static void sendBackspace(EditText editText) {
        if (editText == null) return;
        // Dispatches only a key-down for DEL, so the EditText deletes one step as if the key were
        // pressed; a null EditText is ignored.
        KeyEvent event = new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
        editText.dispatchKeyEvent(event);
    }

    /**
     * 把文本中的表情代码替换为图片
     */
    public static Spannable replaceEmojiSpans(Context context, Spannable spannable, int textSize) {
        String str = spannable.toString();
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        // The match runs on a String copy, whose indices are the same as the spannable's, so match
        // positions can be used directly as span bounds.
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()){
            String emoji = matcher.group();
            if(TextUtils.isEmpty(emoji)) continue;
            int resId = getEmojiResId(emoji);
            // Codes absent from the emoji map are left as plain text.
            if(resId <= 0) continue;
            Drawable d = null;

            d = context.getResources().getDrawable(resId);
            if(d == null) continue;
            // The image is a square 10px larger than the text size, for example 52x52 for a 42px
            // font.
            d.setBounds(0,0,textSize + 10,textSize + 10);
            ImageSpan imageSpan = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
            spannable.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Spans were added to the argument itself, so the same object is returned.
        return spannable;
    }

    public static Spannable toEmojiSpannable(Context context, CharSequence text, int textSize){
        SpannableString spannable = new SpannableString(text);
        return replaceEmojiSpans(context, spannable, textSize);
    }

    public static int getEmojiResId(String regex){
        // A code that is not a key in the map yields -1, which replaceEmojiSpans treats as no
        // image.
        Integer res = (Integer) AppManager.getEmojiMap().get(regex);
        if(res != null) return res;
        return -1;
    }

    public static void insertEmoji(EditText editText, EmojiItem emoji){
        if(editText != null && emoji != null){
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // A negative start means the EditText has no selection, so the emoji is appended at
            // the end.
            if(start < 0){
                // Only the first text of the emoji item is inserted.
                editText.append(toEmojiSpannable(editText.getContext(), (CharSequence) emoji.getTexts().get(0), (int) editText.getTextSize()));
            }else{
                CharSequence emojiSpannable = toEmojiSpannable(editText.getContext(), (CharSequence) emoji.getTexts().get(0), (int) editText.getTextSize());
                // min and max handle a selection made backwards; a selection that covers text gets
                // replaced, while an empty one just inserts.
                editText.getText().replace(Math.min(start, end), Math.max(start, end), emojiSpannable, 0, emojiSpannable.length());
            }
        }
    }
}
