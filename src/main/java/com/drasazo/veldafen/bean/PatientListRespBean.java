/*
 * Models a patient-list reply made of two lists: per-group patient counts and the patient rows
 * themselves. HisPatientGroupNumVosDTO pairs a group id with a count. HisPatientListVosDTO
 * describes one patient; it is Serializable and implements ISearchViewData through its overridden
 * age, avatar, medical-type, name, phone and sex getters. Several fields use boxed types so that
 * an absent value stays null. Some accessors turn that null into a default, while others hand it
 * on unchanged.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.imcore.http.bean.PatientTag;

import java.io.Serializable;
import java.util.List;

public class PatientListRespBean {
    /**
     * Either list is null until its setter runs. The getters return the stored list itself, so a
     * caller that edits the returned list changes this bean.
     */
    private List<HisPatientGroupNumVosDTO> hisPatientGroupNumVos;
    private List<HisPatientListVosDTO> hisPatientListVos;

    public List<HisPatientGroupNumVosDTO> getHisPatientGroupNumVos() {
        return hisPatientGroupNumVos;
    }

    public List<HisPatientListVosDTO> getHisPatientListVos() {
        return hisPatientListVos;
    }

    public void setHisPatientGroupNumVos(List<HisPatientGroupNumVosDTO> hisPatientGroupNumVos) {
        this.hisPatientGroupNumVos = hisPatientGroupNumVos;
    }

    public void setHisPatientListVos(List<HisPatientListVosDTO> hisPatientListVos) {
        this.hisPatientListVos = hisPatientListVos;
    }

    /**
     * One entry of the group summary: a group id and how many patients it holds.
     */
    public static class HisPatientGroupNumVosDTO {
        private String groupId;
        /**
         * Boxed, so "no count" can be held as null rather than 0.
         */
        private Integer patientNum;

        public String getGroupId() {
            return groupId;
        }

        /**
         * Unboxing a null Integer would throw NullPointerException, so null is mapped to 0 here. A
         * group that arrives without patientNum reports 0, and summing counts over all groups does
         * not fail.
         */
        public int getPatientNum() {
            return patientNum == null ? 0 : patientNum;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Takes a primitive, so once this setter runs the field can no longer be null.
         */
        public void setPatientNum(int patientNum) {
            this.patientNum = patientNum;
        }

        /**
         * Concatenates the raw field, so an unset count prints as "null" even though
         * getPatientNum() reports 0.
         */
        @NonNull
        @Override
        public String toString() {
            return "HisPatientGroupNumVosDTO{" +
                    "patientNum=" + patientNum +
                    ", groupId='" + groupId + '\'' +
                    '}';
        }
    }

    public static class HisPatientListVosDTO implements Serializable, ISearchViewData {
        private String id;
        private String registerId;
        private String appointmentId;
        private String appointmentPersonId;
        private String appointmentPersonName;
        private String doctorId;
        private String doctorName;
        private String lastDoctorId;
        private String lastDoctorName;
        private String consultantId;
        private String consultantName;
        private String type;
        private String pictureUrl;
        private String ossId;
        private String departmentId;
        private String departmentName;
        private String patientName;
        private String phone;
        /**
         * Age and sex are boxed, and their getters return Integer unchanged. A caller that unboxes
         * them must handle null itself, unlike getPatientNum(), which maps null to 0.
         */
        private Integer age;
        private Integer sex;
        private String createTime;
        private String medicalType;
        private String medicalSettingName;
        /**
         * Typed as Object, so its getter gives no type guarantee and callers must check the
         * runtime type before using it.
         */
        private Object isDelete;
        private String groupId;
        private String medicalRecordNo;
        /**
         * Both flags are boxed so a missing value stays null. The is-getters below turn null into
         * false.
         */
        private Boolean bindMember;
        private Boolean owingStatus;
        /**
         * Two separate tag lists of different element types. Neither getter derives one from the
         * other, so each reflects only what was set on it.
         */
        private List<PatientTagRespBean.PatientTagVoList> patientTagVoList;
        private List<PatientTag> patientTagList;
        /**
         * The wildcard type lets any list be stored, but elements read back through
         * getProjectList() are only known to be Object.
         */
        private List<?> projectList;

        @Override
        public Integer getAge() {
            return age;
        }

        public String getAppointmentId() {
            return appointmentId;
        }

        public String getAppointmentPersonId() {
            return appointmentPersonId;
        }

        public String getAppointmentPersonName() {
            return appointmentPersonName;
        }

        /**
         * The avatar for ISearchViewData is the same pictureUrl that getPictureUrl() returns.
         * Changing setPictureUrl therefore changes both.
         */
        @Override
        public String getAvatar() {
            return pictureUrl;
        }

        public String getConsultantId() {
            return consultantId;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getId() {
            return id;
        }

        public Object getIsDelete() {
            return isDelete;
        }

        /**
         * The return type is Object although the field is a String, so callers need a cast to use
         * the value as text.
         */
        public Object getLastDoctorId() {
            return lastDoctorId;
        }

        public String getLastDoctorName() {
            return lastDoctorName;
        }

        public String getMedicalRecordNo() {
            return medicalRecordNo;
        }

        public String getMedicalSettingName() {
            return medicalSettingName;
        }

        @Override
        public String getMedicalType() {
            return medicalType;
        }

        public String getOssId() {
            return ossId;
        }

        @Override
        public String getPatientName() {
            return patientName;
        }

        public List<PatientTag> getPatientTagList() {
            return patientTagList;
        }

        public List<PatientTagRespBean.PatientTagVoList> getPatientTagVoList() {
            return patientTagVoList;
        }

        @Override
        public String getPhone() {
            return phone;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public List<?> getProjectList() {
            return projectList;
        }

        public String getRegisterId() {
            return registerId;
        }

        @Override
        public Integer getSex() {
            return sex;
        }

        public String getType() {
            return type;
        }

        /**
         * Null maps to false. A row received without bindMember reports false, never throws on
         * unboxing, and isVip() follows the same result.
         */
        public boolean isBindMember() {
            return bindMember == null ? false : bindMember;
        }

        /**
         * Same null-to-false rule as isBindMember(), applied to owingStatus.
         */
        public boolean isOwingStatus() {
            return owingStatus == null ? false : owingStatus;
        }

        public int getPatientStatus() {
            return 0;
        }

        /**
         * VIP status is exactly the bind-member flag, including its null-to-false default. There
         * is no separate VIP field.
         */
        public boolean isVip() {
            return isBindMember();
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAppointmentId(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setAppointmentPersonId(String appointmentPersonId) {
            this.appointmentPersonId = appointmentPersonId;
        }

        public void setAppointmentPersonName(String appointmentPersonName) {
            this.appointmentPersonName = appointmentPersonName;
        }

        /**
         * A primitive parameter, so calling this replaces a null flag and no setter can make it
         * null again.
         */
        public void setBindMember(boolean bindMember) {
            this.bindMember = bindMember;
        }

        public void setConsultantId(String consultantId) {
            this.consultantId = consultantId;
        }

        public void setConsultantName(String consultantName) {
            this.consultantName = consultantName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(Object isDelete) {
            this.isDelete = isDelete;
        }

        public void setLastDoctorId(String lastDoctorId) {
            this.lastDoctorId = lastDoctorId;
        }

        public void setLastDoctorName(String lastDoctorName) {
            this.lastDoctorName = lastDoctorName;
        }

        public void setMedicalRecordNo(String medicalRecordNo) {
            this.medicalRecordNo = medicalRecordNo;
        }

        public void setMedicalSettingName(String medicalSettingName) {
            this.medicalSettingName = medicalSettingName;
        }

        public void setMedicalType(String medicalType) {
            this.medicalType = medicalType;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }

        public void setOwingStatus(boolean owingStatus) {
            this.owingStatus = owingStatus;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientTagList(List<PatientTag> patientTagList) {
            this.patientTagList = patientTagList;
        }

        public void setPatientTagVoList(List<PatientTagRespBean.PatientTagVoList> patientTagVoList) {
            this.patientTagVoList = patientTagVoList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setProjectList(List<?> projectList) {
            this.projectList = projectList;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Lists most fields with strings in quotes, but leaves out bindMember and owingStatus.
         * Lists are printed through their own toString().
         */
        @NonNull
        @Override
        public String toString() {
            return "HisPatientListVosDTO{" +
                    "id='" + id + '\'' +
                    ", registerId='" + registerId + '\'' +
                    ", appointmentId='" + appointmentId + '\'' +
                    ", appointmentPersonId='" + appointmentPersonId + '\'' +
                    ", appointmentPersonName='" + appointmentPersonName + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", doctorName='" + doctorName + '\'' +
                    ", lastDoctorId='" + lastDoctorId + '\'' +
                    ", lastDoctorName='" + lastDoctorName + '\'' +
                    ", consultantId='" + consultantId + '\'' +
                    ", consultantName='" + consultantName + '\'' +
                    ", type='" + type + '\'' +
                    ", pictureUrl='" + pictureUrl + '\'' +
                    ", ossId='" + ossId + '\'' +
                    ", departmentId='" + departmentId + '\'' +
                    ", departmentName='" + departmentName + '\'' +
                    ", patientName='" + patientName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", age=" + age +
                    ", sex=" + sex +
                    ", createTime='" + createTime + '\'' +
                    ", medicalType='" + medicalType + '\'' +
                    ", medicalSettingName='" + medicalSettingName + '\'' +
                    ", patientTagVoList=" + patientTagVoList +
                    ", patientTagList=" + patientTagList +
                    ", projectList=" + projectList +
                    ", isDelete=" + isDelete +
                    ", groupId='" + groupId + '\'' +
                    ", medicalRecordNo='" + medicalRecordNo + '\'' +
                    '}';
        }
    }
}
