/*
 * Wraps the list of chat sessions that getChatList returns. getChatItem returns a single Inner on
 * its own, so one class describes a session in both calls.
 */
package com.veldafen.imcore.http.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ChatListRespDTO {

    /**
     * Describes one chat session: last message text, its time, head image, a count, display name,
     * app id and conversation id.
     */
    public static class Inner {
        private String chatMsg;
        /**
         * Primitive long, unlike the Long in ChatListReqDTO, so it is 0 when never set, never
         * null.
         */
        private long chatTime;
        private String headImg;
        private int num;
        private String showName;

        /**
         * wxAppId and cId are the only Inner fields marked NullSafetyIgnore; code reading them
         * should allow for null.
         */
        @NullSafetyIgnore
        private String wxAppId;

        @NullSafetyIgnore
        private String cId;

        public String getChatMsg() {
            return chatMsg;
        }

        public long getChatTime() {
            return chatTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getNum() {
            return num;
        }

        public String getShowName() {
            return showName;
        }

        public String getWxAppId() {
            return wxAppId;
        }

        /**
         * The accessor is named getcId, with a lowercase c, to match the field name cId.
         */
        public String getcId() {
            return cId;
        }

        public void setChatMsg(String chatMsg) {
            this.chatMsg = chatMsg;
        }

        public void setChatTime(long chatTime) {
            this.chatTime = chatTime;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }
    }

    /**
     * Can be null when never set, so check before iterating.
     */
    private List<Inner> list;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<Inner> getList() {
        return list;
    }

    public void setList(List<Inner> list) {
        this.list = list;
    }

}
