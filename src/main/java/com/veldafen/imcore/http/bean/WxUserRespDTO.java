/*
 * Holds the getWxUser response: a nickname and a subscribe time. The time is kept as the raw
 * String and never parsed here.
 */
package com.veldafen.imcore.http.bean;

public class WxUserRespDTO {
    private String nickName;
    private String subscribeTime;

    public String getNickName() {
        return nickName;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }
}
