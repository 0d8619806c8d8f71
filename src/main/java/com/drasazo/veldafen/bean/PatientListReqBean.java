/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.drasazo.veldafen.bean;

public class PatientListReqBean {

}
