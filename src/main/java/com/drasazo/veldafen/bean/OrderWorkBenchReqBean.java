/*
 * Request body built through setters only; it has no getters and is read only by serialization.
 * Every field is a boxed type or a list, so any filter left unset stays null instead of becoming 0
 * or an empty list.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Body of the appointment board query of a day, by board (doctor, consultant, room or department)
 * and status.
 */
public class OrderWorkBenchReqBean {
    private String startTime;
    private String endTime;
    private Integer boardPosition;
    /**
     * Doctor ids are Integers, while room and department ids are Strings; keep these element types
     * when filling the lists.
     */
    private List<Integer> doctorIds;
    private List<String> consultingRoomIds;
    private List<String> departmentIds;
    /**
     * Statuses are sent as strings here, not as numbers.
     */
    private List<String> appointmentStatus;
    private Integer corpId;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBoardPosition(Integer boardPosition) {
        this.boardPosition = boardPosition;
    }

    public void setDoctorIds(List<Integer> doctorIds) {
        this.doctorIds = doctorIds;
    }

    public void setConsultingRoomIds(List<String> consultingRoomIds) {
        this.consultingRoomIds = consultingRoomIds;
    }

    public void setDepartmentIds(List<String> departmentIds) {
        this.departmentIds = departmentIds;
    }

    public void setAppointmentStatus(List<String> appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public OrderWorkBenchReqBean() {
    }
}
