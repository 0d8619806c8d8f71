/*
 * Request body that filters staff by clinic, consulting room, corp, department and position. Each
 * string id is optional and stays null unless set. corpId is a primitive int that defaults to 0,
 * and it has a setter but no getter.
 */
package com.drasazo.veldafen.bean;

public class StaffInfoReqBean {

    /**
     * 机构id
     */
    private String clinicId;
    /**
     * 看诊室id
     */
    private String consultingRoomId;
    /**
     * 院区id
     */
    private int corpId;
    /**
     * 科室id
     */
    private String departmentId;
    /**
     * 职位id
     */
    private String positionId;

    public String getClinicId() {
        return clinicId;
    }

    public String getConsultingRoomId() {
        return consultingRoomId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setConsultingRoomId(String consultingRoomId) {
        this.consultingRoomId = consultingRoomId;
    }

    /**
     * corpId cannot hold null. If this setter is never called, the field keeps its default of 0.
     */
    public void setCorpId(int corpId) {
        this.corpId = corpId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
