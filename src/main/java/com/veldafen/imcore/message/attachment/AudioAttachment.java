/*
 * Adds to FileAttachment a duration, which has a getter and no setter, and a play status, which is
 * the only field here that can change after creation.
 */
package com.veldafen.imcore.message.attachment;

/**
 * A voice recording: its length in milliseconds and the player state ("prepared" while playing).
 */
public class AudioAttachment extends FileAttachment {
    private long duration;
    private String playStatus;

    public long getDuration() {
        return duration;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }
}
