/*
 * Holds one message's full detail as plain fields with getters and setters, with no logic or
 * validation between them. The identity and type fields (id, messageType, primaryId) carry
 * NullSafetyIgnore, while the text and display fields do not. The read flag is a primitive
 * boolean, so it reads false when never set, while messageType is an Integer and can stay null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class MessageDetailRespBean {
    private String createTime;
    @NullSafetyIgnore
    private String id;
    /**
     * Primitive, so an absent value leaves it false; the accessors isIsRead and setIsRead keep the
     * Is prefix of the field in their names.
     */
    private boolean isRead;
    private String messageContent;
    private String messageDigest;
    /**
     * messageMetadataMobile and messageMetadataPc are stored independently; nothing in this class
     * picks one over the other.
     */
    private String messageMetadataMobile;
    private String messageMetadataPc;
    private String messageTitle;
    /**
     * Integer rather than int, so getMessageType may return null and a caller that unboxes it must
     * check first.
     */
    @NullSafetyIgnore
    private Integer messageType;
    private String poster;
    @NullSafetyIgnore
    private String primaryId;
    private String primaryName;
    private String thumbnail;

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

    public String getMessageMetadataMobile() {
        return messageMetadataMobile;
    }

    public String getMessageMetadataPc() {
        return messageMetadataPc;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getPoster() {
        return poster;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getPrimaryName() {
        return primaryName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageDigest(String messageDigest) {
        this.messageDigest = messageDigest;
    }

    public void setMessageMetadataMobile(String messageMetadataMobile) {
        this.messageMetadataMobile = messageMetadataMobile;
    }

    public void setMessageMetadataPc(String messageMetadataPc) {
        this.messageMetadataPc = messageMetadataPc;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setPrimaryName(String primaryName) {
        this.primaryName = primaryName;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
