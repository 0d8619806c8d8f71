/*
 * Collects the parameters of a login request through setters only: the class declares no getters,
 * so once assigned the values are reachable only by code that reads the fields directly. Every
 * field is a String and starts as null, so any setter left uncalled leaves its field null.
 */
package com.drasazo.veldafen.bean;

public class GlobalLoginReqBean {
    /**
     * Four public string constants; the class never reads them itself.
     */
    public static final String PASSWORD_TYPE = "password-type";
    public static final String CAPTCHA_TYPE = "captcha-type";
    public static final String JIGUANG_TYPE = "jiguang-type";
    public static final String REFRESH_TYPE = "refresh-type";

    private String corpId;
    private String deviceName;
    private String deviceNo;
    private String grantType;
    private String key;
    private String loginToken;
    private String password;
    private String phone;
    private String refreshToken;
    private String smsCode;
    private String smsId;
    private String userName;

    public void setCorpId(String corpId) { this.corpId = corpId; }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * Stores whatever string it receives; nothing here compares it with the four public type
     * constants above.
     */
    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setKey(String key) { this.key = key; }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setPassword(String password) { this.password = password; }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public void setUserName(String userName) { this.userName = userName; }
}
