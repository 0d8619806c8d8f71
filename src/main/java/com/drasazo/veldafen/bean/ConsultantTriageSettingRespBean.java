package com.drasazo.veldafen.bean;

/**
 * The consultant triage settings of the clinic.
 */
public class ConsultantTriageSettingRespBean {
}
