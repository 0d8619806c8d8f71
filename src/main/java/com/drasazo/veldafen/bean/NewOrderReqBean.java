/*
 * Wraps appointment order details in one nested DataDTO held in data: callers build a DataDTO,
 * fill it and pass it to setData. Both classes are plain storage with no validation. DataDTO holds
 * a time, ids, a duration, an array of project ids and a message-sending status. Its corpId and
 * sendMsgStatus fields have setters but no getters.
 */
package com.drasazo.veldafen.bean;

public class NewOrderReqBean {
    /**
     * Null until setData is called; getData returns it without creating one.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String appointmentTime;
        private String clinicId;
        private String consultantId;
        private String consultingRoomId;
        /**
         * Primitive int, so an unset duration is 0; no unit is fixed in this class.
         */
        private int duration;
        private String medicalType;
        /**
         * An int, while the other ids in DataDTO are Strings; it has only a setter, so its value
         * cannot be read back through this class.
         */
        private int corpId;
        private String departmentId;

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        private String patientId;
        private String physicianAssistantId;
        /**
         * The setter stores the array reference itself and the getter returns it, so changes made
         * to the caller's array after setProjectIds show up in this object.
         */
        private String[] projectIds;
        private String remark;
        private String doctorId;
        /**
         * Like corpId, it is set through setSendMsgStatus, has no getter and is 0 when never set.
         */
        private int sendMsgStatus;

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getClinicId() {
            return clinicId;
        }

        public void setClinicId(String clinicId) {
            this.clinicId = clinicId;
        }

        public String getConsultantId() {
            return consultantId;
        }

        public void setConsultantId(String consultantId) {
            this.consultantId = consultantId;
        }

        public String getConsultingRoomId() {
            return consultingRoomId;
        }

        public void setConsultingRoomId(String consultingRoomId) {
            this.consultingRoomId = consultingRoomId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getMedicalType() {
            return medicalType;
        }

        public void setMedicalType(String medicalType) {
            this.medicalType = medicalType;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public String getPhysicianAssistantId() {
            return physicianAssistantId;
        }

        public void setPhysicianAssistantId(String physicianAssistantId) {
            this.physicianAssistantId = physicianAssistantId;
        }

        public String[] getProjectIds() {
            return projectIds;
        }

        public void setProjectIds(String[] projectIds) {
            this.projectIds = projectIds;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setSendMsgStatus(int sendMsgStatus) {
            this.sendMsgStatus = sendMsgStatus;
        }
    }
}
