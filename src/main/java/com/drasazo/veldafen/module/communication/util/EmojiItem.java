/*
 * Pairs an emoji drawable id with its text codes; the list is kept as passed, so later changes by
 * the caller show through.
 */
package com.drasazo.veldafen.module.communication.util;

import java.util.List;

/**
 * 一个表情：图片资源与其文本代码（第一个为插入输入框的代码）
 */
public class EmojiItem {
    private final int resId;
    private final List<String> texts;

    public EmojiItem(int resId, List<String> texts) {
        this.resId = resId;
        this.texts = texts;
    }

    public int getResId() {
        return resId;
    }

    public List<String> getTexts() {
        return texts;
    }
}
