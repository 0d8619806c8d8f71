/*
 * Request body that names an SMS template by id, name and model. The values are fixed at
 * construction, and the class has no getters or setters.
 */
package com.drasazo.veldafen.bean;

public class SmsContentReqBean {

    private String id;

    private String smsName;

    private String smsModel;

    public SmsContentReqBean(String id, String smsName, String smsModel) {
        this.id = id;
        this.smsName = smsName;
        this.smsModel = smsModel;
    }

}
