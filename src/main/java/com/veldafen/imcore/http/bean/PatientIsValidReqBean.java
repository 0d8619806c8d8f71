package com.veldafen.imcore.http.bean;

/**
 * Body of the patient validity check.
 */
public class PatientIsValidReqBean {
}
