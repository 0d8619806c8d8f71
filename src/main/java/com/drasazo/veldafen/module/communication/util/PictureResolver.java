/*
 * Single shared cache of image layout values, keyed by URL and holding up to 200 entries;
 * getLayoutInfo returns null when a URL is not cached.
 */
package com.drasazo.veldafen.module.communication.util;

import android.util.LruCache;

/**
 * 按图片地址缓存已算好的显示尺寸，列表复用时无需等图片解码即可定好大小
 */
public class PictureResolver {

    public static final PictureResolver instance = new PictureResolver();

    private final LruCache<String, ImageLayoutInfo> cache = new LruCache<>(200);

    private PictureResolver() {
    }

    public LruCache<String, ImageLayoutInfo> getCache() {
        return cache;
    }

    public ImageLayoutInfo getLayoutInfo(String url) {
        return cache.get(url);
    }
}
