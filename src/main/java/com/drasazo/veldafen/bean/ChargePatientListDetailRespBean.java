package com.drasazo.veldafen.bean;

/**
 * One charge detail row of a patient in the charge patient list.
 */
public class ChargePatientListDetailRespBean {
}
