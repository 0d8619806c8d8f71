/*
 * Describes one device that has logged in for a user. It holds the device name and number, login,
 * create and update times as strings, a deletion flag, a local-machine flag, and ids for the corp,
 * the row, the user and the creating and modifying users. Ids mix types: corpId, whoCreated and
 * whoModified are Integer while id and userId are String.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class LogInDeviceManagerRespBean {
    @NullSafetyIgnore
    private Integer corpId;
    private String createTime;
    /**
     * Boxed, so isDelStatus can return null and must not be unboxed without a check.
     */
    private Boolean delStatus;
    private String deviceName;
    private String deviceNo;
    @NullSafetyIgnore
    private String id;
    /**
     * Primitive, so it reads false when the reply omits it, and it can never be null.
     */
    private boolean isLocalMachine;
    private String loginTime;
    private String updateTime;
    @NullSafetyIgnore
    private String userId;
    @NullSafetyIgnore
    private Integer whoCreated;
    @NullSafetyIgnore
    private Integer whoModified;

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getId() {
        return id;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getWhoCreated() {
        return whoCreated;
    }

    public Integer getWhoModified() {
        return whoModified;
    }

    public Boolean isDelStatus() {
        return delStatus;
    }

    public boolean isLocalMachine() {
        return isLocalMachine;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelStatus(Boolean delStatus) {
        this.delStatus = delStatus;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The setter drops the is prefix while the field keeps it, so tools that match setters to
     * fields by name see different names.
     */
    public void setLocalMachine(boolean localMachine) {
        isLocalMachine = localMachine;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWhoCreated(Integer whoCreated) {
        this.whoCreated = whoCreated;
    }

    public void setWhoModified(Integer whoModified) {
        this.whoModified = whoModified;
    }
}
