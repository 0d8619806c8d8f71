/*
 * Holds the chat session's identity as plain mutable fields: device, server, user ids and the
 * login flag. Setters only store their argument, with no checks and no link between fields, so a
 * caller that logs in sets each field itself.
 */
package com.veldafen.imcore.auth;

/**
 * Who is logged in to the chat: filled by IMClient.login, cleared (except device and user name) by logout.
 */
public class AuthServiceImpl implements IAuthService {

    /**
     * Only this flag is volatile, so a change made on one thread is seen by readers on others; the
     * other fields have no such guarantee.
     */
    private volatile boolean login;
    private String deviceType;
    private String deviceId;
    private String serverId;
    private String userName;
    private String userId;
    /**
     * personId and corpId are boxed, so null means not set; unboxing them before login throws.
     */
    private Integer personId;
    private Integer corpId;

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getServerId() {
        return serverId;
    }

    @Override
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public boolean isLogin() {
        return login;
    }

    @Override
    public void setLogin(boolean login) {
        this.login = login;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public Integer getPersonId() {
        return personId;
    }

    @Override
    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    @Override
    public Integer getCorpId() {
        return corpId;
    }

    @Override
    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }
}
