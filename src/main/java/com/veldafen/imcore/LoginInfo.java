/*
 * Carries the identity and device details supplied at login, and IMClient.login copies each field
 * into the auth service. It only stores values and checks none of them.
 */
package com.veldafen.imcore;

public class LoginInfo {

    /**
     * 服务器 id
     */
    private String serverId;

    /**
     * 机构 id
     */
    private Integer corpId;

    /**
     * 用户 id
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 员工 id
     */
    private Integer personId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * corpId and personId are boxed and may be null, so callers must check them before unboxing.
     */
    public Integer getCorpId() {
        return corpId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Passed to the auth service unchanged by login, null included.
     */
    public Integer getPersonId() {
        return personId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
