/*
 * Declares paired getters and setters for the session's device type and id, server id, login flag
 * and user identity; person and corp ids are boxed Integer, so they can hold null.
 */
package com.veldafen.imcore.auth;

public interface IAuthService {

    String getDeviceType();

    void setDeviceType(String deviceType);

    String getDeviceId();

    void setDeviceId(String deviceId);

    String getServerId();

    void setServerId(String serverId);

    boolean isLogin();

    void setLogin(boolean login);

    String getUserName();

    void setUserName(String userName);

    String getUserId();

    void setUserId(String userId);

    Integer getPersonId();

    void setPersonId(Integer personId);

    Integer getCorpId();

    void setCorpId(Integer corpId);
}
