/*
 * Holds the getPatientWxInfo response: head image, display name, conversation id and a chat status
 * that is meant to be compared against the three WX_STATUS constants.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class PatientWxInfoRespDTO {
    private String headImg;
    private String showName;

    @NullSafetyIgnore
    private String cId;

    public static final int WX_STATUS_UNBIND = 0;//未绑定
    public static final int WX_STATUS_BIND_SERVER = 1;// 与公众号绑定，但与当前用户未绑定
    public static final int WX_STATUS_BIND_USER = 2;//与当前用户已绑定

    /**
     * Boxed and marked NullSafetyIgnore, so it can be null. Check for null, or compare with
     * equals, before matching it against the int constants; unboxing null throws
     * NullPointerException.
     */
    @NullSafetyIgnore
    private Integer wxChatStatus;

    public String getHeadImg() {
        return headImg;
    }

    public String getShowName() {
        return showName;
    }

    public Integer getWxChatStatus() {
        return wxChatStatus;
    }

    public String getcId() {
        return cId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setWxChatStatus(Integer wxChatStatus) {
        this.wxChatStatus = wxChatStatus;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }
}
