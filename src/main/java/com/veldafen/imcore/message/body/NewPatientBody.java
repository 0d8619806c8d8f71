/*
 * Read-only patient fields with getters only and no constructor arguments. sex is an Integer, so
 * it can be null rather than 0, and birthdate is a String with no date parsing.
 */
package com.veldafen.imcore.message.body;

/**
 * A new patient registered through the clinic's WeChat account.
 */
public class NewPatientBody extends MsgContent {
    private String patientName;
    private Integer sex;
    private String birthdate;
    private String phone;

    public String getPatientName() {
        return patientName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getPhone() {
        return phone;
    }
}
