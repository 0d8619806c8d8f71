/*
 * Immutable value that holds a chat image's computed display values; it is read back through
 * getters once it is stored in the size cache.
 */
package com.drasazo.veldafen.module.communication.util;

/**
 * 聊天图片已算好的显示尺寸：缩放方式、原图宽高、控件宽高
 */
public class ImageLayoutInfo {
    /**
     * Kept as an int ordinal rather than an enum, so the reader must map it back to the scale
     * type.
     */
    private final int scaleTypeOrdinal;
    private final int bitmapWidth;
    private final int bitmapHeight;
    private final int width;
    private final int height;

    public ImageLayoutInfo(int scaleTypeOrdinal, int bitmapWidth, int bitmapHeight, int width, int height) {
        this.scaleTypeOrdinal = scaleTypeOrdinal;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
        this.width = width;
        this.height = height;
    }

    public int getScaleTypeOrdinal() {
        return scaleTypeOrdinal;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
