package com.drasazo.veldafen.bean;

/**
 * Initial data of the triage page.
 */
public class TriageInitInfoRespBean {
}
