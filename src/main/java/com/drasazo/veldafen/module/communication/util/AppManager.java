/*
 * Provides an empty, unmodifiable emoji map, so every lookup returns null and any attempt to add
 * entries throws UnsupportedOperationException.
 */
package com.drasazo.veldafen.module.communication.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 表情代码到表情图片资源的对照表。本构建没有表情图片，表情代码按原文显示
 */
public class AppManager {

    private static final Map<String, Integer> EMOJI_MAP = Collections.unmodifiableMap(new HashMap<>());

    public static Map<String, Integer> getEmojiMap() {
        return EMOJI_MAP;
    }
}
