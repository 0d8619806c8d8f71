/*
 * Wraps the request fields in an InnerBean held as data, so the body nests them one level down.
 * Both classes take all their values in constructors and expose no getters.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the SMS code request; InnerBean carries area code, use type and phone.
 */
public class FetchSmsCodeReqBean {
    private InnerBean data;

    public FetchSmsCodeReqBean(InnerBean data) {
        this.data = data;
    }

    public static class InnerBean {
        private String areaCode;
        private String type;
        private String phone;

        public InnerBean(String areaCode, String type, String phone) {
            this.areaCode = areaCode;
            this.type = type;
            this.phone = phone;
        }
    }
}
