package com.drasazo.veldafen.bean;

/**
 * One row of the clinic operation report.
 */
public class ClinicOperationReportRespBean {
}
