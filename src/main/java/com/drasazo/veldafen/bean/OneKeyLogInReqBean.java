/*
 * Wraps the one-key login request body under a single data object that carries the login token and
 * the device name and number.
 */
package com.drasazo.veldafen.bean;

public class OneKeyLogInReqBean {

    /**
     * Null until setData, so the request body has no inner values unless an InnerBean is attached.
     */
    private InnerBean data;

    public InnerBean getData() {
        return data;
    }

    public void setData(InnerBean data) {
        this.data = data;
    }

    public static class InnerBean {
        private String loginToken;
        private String deviceName;
        private String deviceNo;

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setLoginToken(String loginToken) {
            this.loginToken = loginToken;
        }
    }
}
