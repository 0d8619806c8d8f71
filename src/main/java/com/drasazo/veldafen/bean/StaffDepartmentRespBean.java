package com.drasazo.veldafen.bean;

/**
 * The department of a staff member.
 */
public class StaffDepartmentRespBean {
}
