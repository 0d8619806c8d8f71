/*
 * Builds the request body for logging in with a texted code. The outer object wraps one `data`
 * field holding an InnerBean. That InnerBean carries the phone number, the code, its sms id and
 * the device number and name. The constructors set every value at once, and the setters can change
 * them later.
 */
package com.drasazo.veldafen.bean;

public class SmsCodeLogInReqBean {
    /**
     * Stored as given, including null, and returned unchanged by getData().
     */
    private InnerBean data;

    public SmsCodeLogInReqBean(InnerBean data) {
        this.data = data;
    }

    public InnerBean getData() {
        return data;
    }

    public void setData(InnerBean data) {
        this.data = data;
    }

    /**
     * The five login values. smsCode and smsId are kept side by side so the request can send both.
     */
    public static class InnerBean {
        private String phone;
        private String smsCode;
        private String smsId;
        private String deviceNo;
        private String deviceName;

        /**
         * All parameters are Strings assigned by position. Passing smsCode and smsId in the wrong
         * order still compiles and sends mismatched values.
         */
        public InnerBean(String phone, String smsCode, String smsId, String deviceNo, String deviceName) {
            this.phone = phone;
            this.smsCode = smsCode;
            this.smsId = smsId;
            this.deviceNo = deviceNo;
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public String getPhone() {
            return phone;
        }

        public String getSmsCode() {
            return smsCode;
        }

        public String getSmsId() {
            return smsId;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSmsCode(String smsCode) {
            this.smsCode = smsCode;
        }

        public void setSmsId(String smsId) {
            this.smsId = smsId;
        }
    }
}
