/*
 * Getters only. Width and height are Integer, so a missing size reads as null, not 0, and callers
 * must unbox with care.
 */
package com.veldafen.imcore.message.body;

/**
 * A video message: its size in dp and the file id of its cover image.
 */
public class VideoBody extends MsgContent {
    private Integer width;
    private Integer height;
    private String imageId;

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImageId() {
        return imageId;
    }
}
