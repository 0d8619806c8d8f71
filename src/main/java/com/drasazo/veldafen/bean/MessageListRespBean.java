/*
 * Models one entry of a message list: an outer record with an id, an unread flag and a name,
 * wrapping one nested message summary in noticeMsg. The whole class carries NullSafetyIgnore,
 * where the detail bean annotates single fields. The nested class has fields like the detail
 * bean's, but with a single messageMetadata string and a primitive int messageType. It adds a
 * toString that prints every field.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class MessageListRespBean {
    private String id;
    /**
     * Primitive, so it defaults to false when unset; it is read through isNoRead.
     */
    private boolean noRead;
    /**
     * Null until setNoticeMsg is called, so callers reading message fields through getNoticeMsg
     * must check it first.
     */
    private MessageListRespBeanInnerClass noticeMsg;
    private String primaryName;

    public String getId() {
        return id;
    }

    public MessageListRespBeanInnerClass getNoticeMsg() {
        return noticeMsg;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public boolean isNoRead() {
        return noRead;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoRead(boolean noRead) {
        this.noRead = noRead;
    }

    public void setNoticeMsg(MessageListRespBeanInnerClass noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    /**
     * Static nested class, so an instance needs no outer MessageListRespBean and can be created on
     * its own.
     */
    public static class MessageListRespBeanInnerClass {
        private String createTime;
        private String id;
        /**
         * Boxed Boolean, unlike the outer noRead and the detail bean's isRead, so it has three
         * states: true, false, or null when unset.
         */
        private Boolean isRead;
        private String messageContent;
        private String messageDigest;
        private String messageMetadata;
        private String messageTitle;
        /**
         * Primitive int, so an unset type reads 0 rather than null, unlike the detail bean's
         * Integer messageType.
         */
        private int messageType;
        private String poster;

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getMessageDigest() {
            return messageDigest;
        }

        public String getMessageMetadata() {
            return messageMetadata;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public int getMessageType() {
            return messageType;
        }

        public String getPoster() {
            return poster;
        }

        /**
         * The accessor names drop the is prefix (getRead/setRead) while the field keeps it; a null
         * Boolean is returned as is, not as false.
         */
        public Boolean getRead() {
            return isRead;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageDigest(String messageDigest) {
            this.messageDigest = messageDigest;
        }

        public void setMessageMetadata(String messageMetadata) {
            this.messageMetadata = messageMetadata;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setRead(Boolean read) {
            isRead = read;
        }

        @NonNull
        @Override
        public String toString() {
            // Concatenation turns null fields into the text null, so unset fields print rather
            // than throw. All nine fields appear, in an order that differs from the declarations;
            // only messageType and isRead lack quotes. With only id "7" set, the output begins
            // MessageListRespBeanInnerClass{id='7', messageType=0, messageTitle='null'.
            return "MessageListRespBeanInnerClass{" + "id='" + id + '\'' + ", messageType=" + messageType + ", messageTitle='" + messageTitle + '\'' + ", messageMetadata='" + messageMetadata + '\'' + ", messageDigest='" + messageDigest + '\'' + ", messageContent='" + messageContent + '\'' + ", isRead=" + isRead + ", createTime='" + createTime + '\'' + ", poster='" + poster + '\'' + '}';
        }
    }
}
