/*
 * Wraps an order-update payload in a data object. The payload holds an appointment time, staff,
 * room, department, patient and project IDs, a remark, a duration, a company ID and a
 * message-sending flag. Most fields have both getters and setters, but corpId and sendMsgStatus
 * have setters only, so they can be filled but not read back through this class.
 */
package com.drasazo.veldafen.bean;

public class UpdateOrderReqBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private String appointmentTime;
        private String consultantId;
        private String consultingRoomId;
        /**
         * A primitive int, so if left unset it stays 0 rather than null; the same holds for
         * sendMsgStatus.
         */
        private int corpId;
        private String departmentId;
        private String doctorId;
        /**
         * Boxed, unlike corpId, yet getDuration still hands callers a primitive int.
         */
        private Integer duration;
        private String id;
        private String medicalType;
        private String patientId;
        private String physicianAssistantId;
        /**
         * setProjectIds stores the caller's array itself and getProjectIds returns that same
         * array, so edits made through either reference are shared.
         */
        private String[] projectIds;
        private String remark;
        private int sendMsgStatus;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getConsultantId() {
            return consultantId;
        }

        public String getConsultingRoomId() {
            return consultingRoomId;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        /**
         * Returns 0 when duration was never set, so callers never unbox null; for example, an
         * unset field gives 0, and after setDuration(30) it gives 30.
         */
        public int getDuration() {
            return duration == null ? 0 : duration;
        }

        public String getId() {
            return id;
        }

        public String getMedicalType() {
            return medicalType;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPhysicianAssistantId() {
            return physicianAssistantId;
        }

        public String[] getProjectIds() {
            return projectIds;
        }

        public String getRemark() {
            return remark;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setConsultantId(String consultantId) {
            this.consultantId = consultantId;
        }

        public void setConsultingRoomId(String consultingRoomId) {
            this.consultingRoomId = consultingRoomId;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMedicalType(String medicalType) {
            this.medicalType = medicalType;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPhysicianAssistantId(String physicianAssistantId) {
            this.physicianAssistantId = physicianAssistantId;
        }

        public void setProjectIds(String[] projectIds) {
            this.projectIds = projectIds;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * sendMsgStatus, like corpId, has no matching getter.
         */
        public void setSendMsgStatus(int sendMsgStatus) {
            this.sendMsgStatus = sendMsgStatus;
        }
    }
}
