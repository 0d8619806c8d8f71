package com.veldafen.imcore.http.bean;

/**
 * Appointments of a patient bound to a WeChat user.
 */
public class BindAppointmentListRespDTO {
}
