/*
 * Holds one video result's name, cover URL and collected flag, each read or set directly.
 */
package com.drasazo.veldafen.bean;

public class VideoFilterResultRespBean {
    private String videoName;
    private boolean isCollected;
    private String videoCoverUrl;

    public String getVideoName() {
        return videoName;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * The field is isCollected, but its accessors are isCollected() and setCollected, so bean
     * tools derive the property name collected.
     */
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }
}
