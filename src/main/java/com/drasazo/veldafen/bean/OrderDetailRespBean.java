/*
 * Carries the full detail of one record as a plain data holder: scalar fields for the clinic,
 * patient, staff, timing and status, plus lists of tags, projects and linked ids, each reached
 * through a getter and setter pair. Setters store values and getters read them back. No method
 * reads another field or depends on call order. The nested SubStatus class groups int badge flags
 * and exposes only getters, while ProjectsDTO describes project entries with a level, a parent id
 * and a child list. Three id getters turn a null field into -1, so callers get a number back.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.util.List;

public class OrderDetailRespBean {

    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private Integer corpId;
    @NullSafetyIgnore
    private String clinicId;
    private String clinicName;
    private String clinicShortName;
    private String registerId;
    @NullSafetyIgnore
    private String patientId;
    private String doctorName;
    /**
     * The -1 given in NullSafetyDefault matches the value getDoctorId returns when this field is
     * null, so both paths report -1 for an absent doctor.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer doctorId;
    /**
     * Same -1 convention as doctorId: the annotation's -1 and the null fallback in getConsultantId
     * agree.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer consultantId;
    private String consultantName;
    @NullSafetyIgnore
    private String departmentId;
    private String departmentName;
    private String patientName;
    @NullSafetyIgnore
    private Integer sex;
    private String phone;
    /**
     * Age is kept separately from birthdate; neither is derived from the other in this class.
     */
    private String birthdate;
    @NullSafetyIgnore
    private Integer age;
    private String consultingRoomId;
    private String consultingRoomName;
    @NullSafetyIgnore
    private String medicalType;
    /**
     * Times are kept as plain strings; this class neither parses them, checks their format nor
     * checks that endTime follows appointmentTime.
     */
    private String appointmentTime;
    private String endTime;
    @NullSafetyDefault(intValue = -1)
    private Integer status;
    @NullSafetyIgnore
    private Integer medicalStatus;
    /**
     * Patient badges of the detail sheet; each flag is 1 when it applies.
     */
    private SubStatus subStatus;
    /**
     * Like the appointment times, these are stored and returned unchanged as strings.
     */
    private String createTime;
    private String updateTime;
    @NullSafetyIgnore
    private Integer whoCreated;
    private String whoCreatedName;
    @NullSafetyIgnore
    private Integer whoModified;
    private String whoModifiedName;
    private Integer duration;
    private String medicalSettingName;
    private String remark;
    private String medicalRecordNo;
    @NullSafetyIgnore
    private String pictureUrl;
    @NullSafetyIgnore
    private String appointmentType;
    private String ossId;
    private String sourceType;
    private String appointmentTypeName;
    /**
     * Same -1 convention as doctorId, but the setter accepts Integer, so null can be stored and is
     * turned into -1 only by the getter.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer physicianAssistantId;
    private String physicianAssistantName;
    /**
     * Primitive int, so it reads 0 until setSendMsgStatus is called, unlike the Integer fields,
     * which start as null.
     */
    private int sendMsgStatus;
    /**
     * The list fields start as null and are stored and returned by reference, so edits to a list
     * passed in or read out change this bean's data.
     */
    private List<PatientTag> patientTagList;
    /**
     * Elements are untyped (List<?>), so a reader must check or cast each element; the same holds
     * for afterCrossIds and linkedNums.
     */
    private List<?> beforeCrossIds;
    private List<?> afterCrossIds;
    private List<?> linkedNums;
    private List<ProjectsDTO> projects;
    /**
     * isAuto and both money totals are typed Object, so their runtime type is whatever was stored
     * and must be checked before any arithmetic or comparison.
     */
    private Object isAuto;
    private Object totalOwnMoney;
    private Object totalConsumeMoney;

    public List<?> getAfterCrossIds() {
        return afterCrossIds;
    }

    public Integer getAge() {
        return age;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public String getAppointmentTypeName() {
        return appointmentTypeName;
    }

    public List<?> getBeforeCrossIds() {
        return beforeCrossIds;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    /**
     * Returns a primitive and maps a null field to -1: a stored 7 gives 7, and an unset field
     * gives -1.
     */
    public int getConsultantId() {
        return consultantId == null ? -1 : consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public String getConsultingRoomId() {
        return consultingRoomId;
    }

    public String getConsultingRoomName() {
        return consultingRoomName;
    }

    public Integer getCorpId() {
        return corpId;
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

    /**
     * Same mapping as getConsultantId, so -1 here means either that no doctor id was stored or
     * that -1 itself was stored; the two cases cannot be told apart.
     */
    public int getDoctorId() {
        return doctorId == null ? -1 : doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Object getIsAuto() {
        return isAuto;
    }

    public List<?> getLinkedNums() {
        return linkedNums;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public Integer getMedicalStatus() {
        return medicalStatus;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getOssId() {
        return ossId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public List<PatientTag> getPatientTagList() {
        return patientTagList;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Unlike the other two id getters, the return type is Integer, yet null is still replaced by
     * -1, so callers never receive null.
     */
    public Integer getPhysicianAssistantId() {
        return physicianAssistantId == null ? -1 : physicianAssistantId;
    }

    public String getPhysicianAssistantName() {
        return physicianAssistantName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * Returns the stored list itself; each ProjectsDTO can hold its own untyped childs list.
     */
    public List<ProjectsDTO> getProjects() {
        return projects;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSendMsgStatus() {
        return sendMsgStatus;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSourceType() {
        return sourceType;
    }

    /**
     * No fallback is applied here despite the -1 in the field's NullSafetyDefault, so this returns
     * null when the field was never assigned.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * May return null when no SubStatus was set; the flags inside default to 0 rather than null.
     */
    public SubStatus getSubStatus() {
        return subStatus;
    }

    public Object getTotalConsumeMoney() {
        return totalConsumeMoney;
    }

    public Object getTotalOwnMoney() {
        return totalOwnMoney;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWhoCreated() {
        return whoCreated;
    }

    public String getWhoCreatedName() {
        return whoCreatedName;
    }

    public Integer getWhoModified() {
        return whoModified;
    }

    public String getWhoModifiedName() {
        return whoModifiedName;
    }

    /**
     * Setters store the reference they are given, null included, without copying or checking it.
     */
    public void setAfterCrossIds(List<?> afterCrossIds) {
        this.afterCrossIds = afterCrossIds;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointmentTypeName(String appointmentTypeName) {
        this.appointmentTypeName = appointmentTypeName;
    }

    public void setBeforeCrossIds(List<?> beforeCrossIds) {
        this.beforeCrossIds = beforeCrossIds;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    /**
     * Autoboxes the int, so this setter can never clear the field to null; the getter's -1
     * fallback applies only while the field has never been set.
     */
    public void setConsultantId(int consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setConsultingRoomId(String consultingRoomId) {
        this.consultingRoomId = consultingRoomId;
    }

    public void setConsultingRoomName(String consultingRoomName) {
        this.consultingRoomName = consultingRoomName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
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

    /**
     * As with setConsultantId, passing -1 is the only way through this setter to make getDoctorId
     * report the absent value.
     */
    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAuto(Object isAuto) {
        this.isAuto = isAuto;
    }

    public void setLinkedNums(List<?> linkedNums) {
        this.linkedNums = linkedNums;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setMedicalStatus(Integer medicalStatus) {
        this.medicalStatus = medicalStatus;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Null is accepted and stored here; getPhysicianAssistantId still reports it as -1.
     */
    public void setPhysicianAssistantId(Integer physicianAssistantId) {
        this.physicianAssistantId = physicianAssistantId;
    }

    public void setPhysicianAssistantName(String physicianAssistantName) {
        this.physicianAssistantName = physicianAssistantName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProjects(List<ProjectsDTO> projects) {
        this.projects = projects;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendMsgStatus(int sendMsgStatus) {
        this.sendMsgStatus = sendMsgStatus;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalConsumeMoney(Object totalConsumeMoney) {
        this.totalConsumeMoney = totalConsumeMoney;
    }

    public void setTotalOwnMoney(Object totalOwnMoney) {
        this.totalOwnMoney = totalOwnMoney;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWhoCreated(Integer whoCreated) {
        this.whoCreated = whoCreated;
    }

    public void setWhoCreatedName(String whoCreatedName) {
        this.whoCreatedName = whoCreatedName;
    }

    public void setWhoModified(Integer whoModified) {
        this.whoModified = whoModified;
    }

    public void setWhoModifiedName(String whoModifiedName) {
        this.whoModifiedName = whoModifiedName;
    }

    /**
     * Badge flags: first/second visit, member, relation, WeChat bound, has images, temporary patient, in debt,
     * has a later appointment.
     */
    public static class SubStatus {
        /**
         * All nine flags are primitive ints with no setters in this class, so any flag not filled
         * in reads as 0, never null.
         */
        private int first;
        private int second;
        private int member;
        private int relation;
        private int bindWechat;
        private int hasCt;
        private int tempPatient;
        private int debt;
        private int afterAppoint;

        public int getFirst() {
            return first;
        }

        public int getSecond() {
            return second;
        }

        public int getMember() {
            return member;
        }

        public int getRelation() {
            return relation;
        }

        public int getBindWechat() {
            return bindWechat;
        }

        public int getHasCt() {
            return hasCt;
        }

        public int getTempPatient() {
            return tempPatient;
        }

        public int getDebt() {
            return debt;
        }

        public int getAfterAppoint() {
            return afterAppoint;
        }
    }

    /**
     * Describes one project entry with a nesting level, an id, a parent id and an untyped child
     * list; unlike SubStatus, it has a setter for every field.
     */
    public static class ProjectsDTO {

        /**
         * The primitive ints level and status read 0 until set; the string fields and childs start
         * as null.
         */
        private int level;
        private String id;
        private String name;
        private String parentId;
        /**
         * Untyped List<?>, so nested entries are not known to be ProjectsDTO instances and must be
         * checked before casting.
         */
        private List<?> childs;
        private int status;

        /**
         * Returns the stored list by reference, so changes made through it alter this entry.
         */
        public List<?> getChilds() {
            return childs;
        }

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public int getStatus() {
            return status;
        }

        public void setChilds(List<?> childs) {
            this.childs = childs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
