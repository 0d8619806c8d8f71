/*
 * Builds the request body for a username-and-password login. The outer object holds one `data`
 * field, and that field holds an InnerBean with five strings: user name, password, key, device
 * number and device name. The constructors fill every value in one step, and the setters can
 * replace any value afterwards.
 */
package com.drasazo.veldafen.bean;

public class PasswordLoginReqBean {
    /**
     * Holds the nested credentials object. The constructor does not check it, so a null passed in
     * is stored and later returned by getData().
     */
    private InnerBean data;

    public PasswordLoginReqBean(InnerBean data) {
        this.data = data;
    }

    public InnerBean getData() {
        return data;
    }

    public void setData(InnerBean data) {
        this.data = data;
    }

    public static class InnerBean {
        private String userName;
        private String password;
        private String key;
        private String deviceNo;
        private String deviceName;

        /**
         * The five parameters are all Strings and are assigned by position. Swapping two
         * arguments, such as deviceNo and deviceName, still compiles and silently stores the wrong
         * values.
         */
        public InnerBean(String userName, String password, String key, String deviceNo, String deviceName) {
            this.userName = userName;
            this.password = password;
            this.key = key;
            this.deviceNo = deviceNo;
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getKey() {
            return key;
        }

        public String getPassword() {
            return password;
        }

        public String getUserName() {
            return userName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
