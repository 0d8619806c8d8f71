/*
 * Holds the single wxAppId that getUnreadMsgNum sends inside BaseReqBean to ask for the unread
 * message count.
 */
package com.veldafen.imcore.http.bean;

public class WxAppIdReqDTO {
    public WxAppIdReqDTO(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    private String wxAppId;

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
