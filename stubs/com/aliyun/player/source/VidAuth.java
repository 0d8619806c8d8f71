// Stand-in for the Aliyun player SDK (com.aliyun.player, not served by Maven Central): a play source given by video id and play-auth token.
package com.aliyun.player.source;

public class VidAuth {

    private String vid;
    private String playAuth;
    private String region;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }
}
