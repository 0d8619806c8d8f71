/*
 * Carries the answer to an app version check: whether a newer build exists, whether installing it
 * is compulsory, a reminder flag, and the newer build's version, description, size, download
 * address and md5 value. Each field has a plain getter and setter with no checks, and toString
 * joins all eight fields on one line for logging.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class CheckAppVersionRespBean {

    /**
     * Only downUrl and md5 carry the NullSafetyIgnore marker in this class; the other six fields
     * are unmarked.
     */
    @NullSafetyIgnore
    private String downUrl;

    /**
     * The three booleans default to false, so a response that never sets them reads as no newer
     * build, no forced update and no reminder.
     */
    private boolean forceUpdate;

    private String greaterVersionDesc;
    /**
     * 最新的安装包大小
     */
    private String size;

    private boolean hasGreaterVersion;

    @NullSafetyIgnore
    private String md5;

    private boolean reminder;

    private String version;

    public String getDownUrl() {
        return downUrl;
    }

    public String getGreaterVersionDesc() {
        return greaterVersionDesc;
    }

    public String getMd5() {
        return md5;
    }

    public String getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isHasGreaterVersion() {
        return hasGreaterVersion;
    }

    public boolean isReminder() {
        return reminder;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setGreaterVersionDesc(String greaterVersionDesc) {
        this.greaterVersionDesc = greaterVersionDesc;
    }

    public void setHasGreaterVersion(boolean hasGreaterVersion) {
        this.hasGreaterVersion = hasGreaterVersion;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // The fields print in a different order from their declaration, and string concatenation
        // turns a null string into the text null inside the quotes, e.g. md5='null'.
        return "CheckAppVersionRespBean{" +
                "version='" + version + '\'' +
                ", hasGreaterVersion=" + hasGreaterVersion +
                ", forceUpdate=" + forceUpdate +
                ", greaterVersionDesc='" + greaterVersionDesc + '\'' +
                ", size='" + size + '\'' +
                ", downUrl='" + downUrl + '\'' +
                ", md5='" + md5 + '\'' +
                ", reminder=" + reminder +
                '}';
    }
}
