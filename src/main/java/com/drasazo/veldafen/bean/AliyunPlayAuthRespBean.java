/*
 * Holds a play-auth string together with the id of the video it belongs to, built through the
 * no-argument constructor and setters; both fields stay null until set.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class AliyunPlayAuthRespBean {
    private String playAuth;
    private String videoId;

    public AliyunPlayAuthRespBean() {
    }

    public String getPlayAuth() {
        return this.playAuth;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
