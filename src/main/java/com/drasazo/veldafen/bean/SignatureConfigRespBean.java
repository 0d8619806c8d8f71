package com.drasazo.veldafen.bean;

/**
 * The electronic signature configuration of the clinic.
 */
public class SignatureConfigRespBean {
}
