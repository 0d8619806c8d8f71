/*
 * Carries four filter values for a doctor list request. They are set through the constructor and
 * can be changed later through setters.
 */
package com.drasazo.veldafen.bean;

public class DoctorListReqBean {
    private String departmentId;
    private String doctorName;
    private Integer positionId;
    private Integer workingStatus;

    /**
     * Stores the values in the order given, with no checks. Any of them may be null, since all
     * four are reference types.
     */
    public DoctorListReqBean(String departmentId, String doctorName, Integer positionId, Integer workingStatus) {
        this.departmentId = departmentId;
        this.doctorName = doctorName;
        this.positionId = positionId;
        this.workingStatus = workingStatus;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Integer getPositionId() {
        return positionId;
    }

    public Integer getWorkingStatus() {
        return workingStatus;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setPositionId(Integer positionId) {
        this.positionId = positionId;
    }

    public void setWorkingStatus(Integer workingStatus) {
        this.workingStatus = workingStatus;
    }
}
