/*
 * One message row for a multi-type list adapter from com.chad.library, which picks each row's
 * layout from getItemType. Alongside the server fields (title, digest, content, poster, thumbnail
 * and the rest) it keeps isContentFold, a flag changed only through setContentFold. The field
 * messageMetadataMobile is exposed under the shorter names getMessageMetadata and
 * setMessageMetadata.
 */
package com.drasazo.veldafen.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

@NullSafetyIgnore
public class SpecificMessageListRespBean implements MultiItemEntity {
    /**
     * These are the two values getItemType can return. The adapter tells row types apart by these
     * numbers, so the two must stay distinct.
     */
    public final static int NORMAL_MESSAGE_TYPE = 1;
    public final static int CLINIC_OPERATION_REPORT = 2;

    private String id;
    private String messageTitle;
    private String messageDigest;
    private String createTime;
    private String messageContent;
    private String poster;
    private String primaryId;
    private String thumbnail;
    private String messageMetadataMobile;
    private boolean isContentFold;
    /**
     * 是否已读
     */
    private boolean isRead;
    /**
     * 消息类型
     */
    private int messageType;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Chooses the row type from primaryId alone and ignores messageType. An exact match with the
     * fixed id returns CLINIC_OPERATION_REPORT (2). Any other value returns NORMAL_MESSAGE_TYPE
     * (1), including a null primaryId, because TextUtils.equals handles null without throwing.
     */
    @Override
    public int getItemType() {
        // 特定primaryId的消息按诊所运营报告展示
        if (TextUtils.equals(primaryId, "b6788ea14cb04674a2eba40f57483eca")) {
            return CLINIC_OPERATION_REPORT;
        }
        return NORMAL_MESSAGE_TYPE;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageDigest() {
        return messageDigest;
    }

    /**
     * Reads the messageMetadataMobile field even though the accessor name differs.
     */
    public String getMessageMetadata() {
        return messageMetadataMobile;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    /**
     * messageType is a separate stored value and has no effect on getItemType.
     */
    public int getMessageType() {
        return messageType;
    }

    public String getPoster() {
        return poster;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * isContentFold and isRead are primitives, so both are false until set.
     */
    public boolean isContentFold() {
        return isContentFold;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setContentFold(boolean contentFold) {
        isContentFold = contentFold;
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
        this.messageMetadataMobile = messageMetadata;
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

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
