/*
 * Holds one doctor's appointment data for a single day, together with the state of a time-range
 * selection drawn on screen. The doctor-level fields and the two lists are plain values set and
 * read through accessors. The nested PatientOrderChildBean holds one appointment record, and its
 * ProjectsDTO list holds the items on that appointment. The selection state is the flag
 * isShowChooseTimeRect, two time indices and a RectF; the setters write these one at a time, and
 * resetChooseInfo clears all three together, but only while the flag is true. isSameBean matches
 * two instances by doctor id and doctor name rather than by reference.
 */
package com.drasazo.veldafen.bean;

import android.graphics.RectF;
import android.text.TextUtils;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * 预约的bean
 */
@NullSafetyIgnore
public class PatientOrderBean {
    /**
     * Count of appointments, stored as given; nothing here keeps it in step with the size of the
     * appointment list.
     */
    private int appointmentNum;
    /**
     * Time value held as a long and stored as set; this class fixes no unit or epoch for it.
     */
    private long currentTime;
    /**
     * Day as a string in whatever format the setter receives; nothing here parses or checks it.
     */
    private String day;
    private String doctorDepartmentId;
    private String doctorDepartmentName;
    /**
     * Primitive int, so an unset id reads 0; isSameBean compares this value together with
     * doctorName.
     */
    private int doctorId;
    private String doctorName;
    /**
     * Read and written through getOrderChildBeans and setOrderChildBeans, not through accessors
     * named after the field. The getter hands back the same list instance, so changes a caller
     * makes to it show up here.
     */
    private List<PatientOrderChildBean> hisAppointmentVoList; //预约项目
    /**
     * Schedule entries for the doctor; like the appointment list, the stored reference is returned
     * as is and stays null until set.
     */
    private List<ScheduleInfoRespBean> scheduleInfoRespBeans;
    /**
     * Rectangle for the chosen time range. It starts null and stays null until setRectF is called,
     * and resetChooseInfo empties it in place rather than dropping the reference.
     */
    private RectF mRectF;
    /**
     * Start slot of the chosen range. Java zeroes int fields, so it starts at 0, while
     * resetChooseInfo sets it to -1; an untouched bean and a reset bean therefore hold different
     * values.
     */
    private int mStartTimeIndex;
    /**
     * End slot of the chosen range, with the same starting value of 0 and the same -1 after a
     * reset as the start index.
     */
    private int mEndTimeIndex;
    /**
     * Gate for resetChooseInfo: the indices and rectangle are cleared only while this is true.
     */
    private boolean isShowChooseTimeRect = false;

    public int getAppointmentNum() {
        return appointmentNum;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDay() {
        return day;
    }

    public String getDoctorDepartmentId() {
        return doctorDepartmentId;
    }

    public String getDoctorDepartmentName() {
        return doctorDepartmentName;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<PatientOrderChildBean> getOrderChildBeans() {
        return hisAppointmentVoList;
    }

    public List<ScheduleInfoRespBean> getScheduleInfoRespBeans() {
        return scheduleInfoRespBeans;
    }

    /**
     * Two beans count as the same when their doctor ids are equal and their doctor names match by
     * TextUtils.equals, which treats two null names as equal. For example, ids 12 and 12 with
     * names null and null give true, while ids 12 and 12 with names "A" and null give false. The
     * argument must not be null, since its getters are called without a check.
     */
    public boolean isSameBean(PatientOrderBean patientOrderBean) {
        //根据doctorid+医生名称确定是不是同一个
        return doctorId == patientOrderBean.getDoctorId() && TextUtils.equals(doctorName, patientOrderBean.getDoctorName());
    }

    public RectF getRectF() {
        return mRectF;
    }

    public int getStartTimeIndex() {
        return mStartTimeIndex;
    }

    public int getEndTimeIndex() {
        return mEndTimeIndex;
    }

    public boolean isShowChooseTimeRect() {
        return isShowChooseTimeRect;
    }

    /**
     * Sets only the flag; the indices and rectangle keep their values, so a caller showing a
     * selection sets them separately.
     */
    public void setShowChooseTimeRect(boolean showChooseTimeRect) {
        isShowChooseTimeRect = showChooseTimeRect;
    }

    /**
     * Clears the time selection: the flag goes to false, both indices to -1, and the rectangle, if
     * present, to all zero coordinates. When the flag is already false nothing changes, so indices
     * set through the setters without raising the flag survive a reset; for example, start 3 and
     * end 5 with the flag false stay 3 and 5.
     */
    public void resetChooseInfo() {
        if (isShowChooseTimeRect) {
            isShowChooseTimeRect = false;
            mStartTimeIndex = -1;
            mEndTimeIndex = -1;
            if (mRectF != null) {
                // Empties the existing RectF instance instead of replacing it, so any other holder
                // of the same object also sees zero coordinates.
                mRectF.setEmpty();
            }
        }
    }

    public void setAppointmentNum(int appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDoctorDepartmentId(String doctorDepartmentId) {
        this.doctorDepartmentId = doctorDepartmentId;
    }

    public void setDoctorDepartmentName(String doctorDepartmentName) {
        this.doctorDepartmentName = doctorDepartmentName;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrderChildBeans(List<PatientOrderChildBean> hisAppointmentVoList) {
        this.hisAppointmentVoList = hisAppointmentVoList;
    }

    public void setScheduleInfoRespBeans(List<ScheduleInfoRespBean> scheduleInfoRespBeans) {
        this.scheduleInfoRespBeans = scheduleInfoRespBeans;
    }

    public void setRectF(RectF rectF) {
        this.mRectF = rectF;
    }

    public void setStartTimeIndex(int startTimeIndex) {
        this.mStartTimeIndex = startTimeIndex;
    }

    public void setEndTimeIndex(int endTimeIndex) {
        this.mEndTimeIndex = endTimeIndex;
    }

    /**
     * One appointment record for the doctor, extending BaseSchedulingBean. Most fields are plain
     * strings and ints stored as given. Age, birthdate, isAuto and the two money fields are typed
     * Object, so a reader must check their runtime type before use, and the cross-id lists leave
     * their element type open.
     */
    public static class PatientOrderChildBean extends BaseSchedulingBean {

        /**
         * Typed Object, so it can hold a value of any type or null, depending on what was set;
         * callers convert it before use.
         */
        private Object age;
        private String appointmentTime;
        private String appointmentType;
        private String appointmentTypeName;
        private Object birthdate;
        private String clinicId;
        private String clinicName;
        /**
         * Primitive int ids such as this one read 0 when never set, so an unset id cannot be told
         * apart from an id of 0.
         */
        private int consultantId;
        private String consultantName;
        private String consultingRoomId;
        private String consultingRoomName;
        private int corpId;
        private String createTime;
        private String departmentId;
        private String departmentName;
        /**
         * This record's own doctor id, separate from the outer bean's doctorId; nothing here keeps
         * the two equal.
         */
        private int doctorId;
        private String doctorName;
        /**
         * Stored as an int with no unit or range check.
         */
        private int duration;
        private String endTime;
        private String id;
        private Object isAuto;
        /**
         * The list reference is stored and returned as is, without copying.
         */
        private List<String> linkedNums;
        private String medicalRecordNo;
        private String medicalSettingName;
        private String medicalType;
        private int onlyDoctorId;
        private String onlyDoctorName;
        private String patientId;
        private String patientName;
        private String phone;
        private int physicianAssistantId;
        private String physicianAssistantName;
        private String registerId;
        private String remark;
        /**
         * The values of sendMsgStatus, sex and status are int codes; this class attaches no
         * meaning to them and checks no range.
         */
        private int sendMsgStatus;
        private int sex;
        private String sourceType;
        private int status;
        /**
         * The money fields are typed Object like age, so arithmetic on them needs a conversion
         * first.
         */
        private Object totalConsumeMoney;
        private Object totalOwnMoney;
        private String updateTime;
        private int whoCreated;
        private String whoCreatedName;
        private int whoModified;
        private String whoModifiedName;
        /**
         * Element types are left open as List<?>, so items come back as Object.
         */
        private List<?> afterCrossIds;
        private List<?> beforeCrossIds;
        /**
         * Items on this appointment, each a ProjectsDTO.
         */
        private List<ProjectsDTO> projects;

        public Object getAge() {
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

        public Object getBirthdate() {
            return birthdate;
        }

        public String getClinicId() {
            return clinicId;
        }

        public String getClinicName() {
            return clinicName;
        }

        public int getConsultantId() {
            return consultantId;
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

        public int getCorpId() {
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

        public int getDoctorId() {
            return doctorId;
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

        public List<String> getLinkedNums() {
            return linkedNums;
        }

        public String getMedicalRecordNo() {
            return medicalRecordNo;
        }

        public String getMedicalSettingName() {
            return medicalSettingName;
        }

        public String getMedicalType() {
            return medicalType;
        }

        public int getOnlyDoctorId() {
            return onlyDoctorId;
        }

        public String getOnlyDoctorName() {
            return onlyDoctorName;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPhone() {
            return phone;
        }

        public int getPhysicianAssistantId() {
            return physicianAssistantId;
        }

        public String getPhysicianAssistantName() {
            return physicianAssistantName;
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

        public int getSex() {
            return sex;
        }

        public String getSourceType() {
            return sourceType;
        }

        public int getStatus() {
            return status;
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

        public int getWhoCreated() {
            return whoCreated;
        }

        public String getWhoCreatedName() {
            return whoCreatedName;
        }

        public int getWhoModified() {
            return whoModified;
        }

        public String getWhoModifiedName() {
            return whoModifiedName;
        }

        public List<?> getAfterCrossIds() {
            return afterCrossIds;
        }

        public List<?> getBeforeCrossIds() {
            return beforeCrossIds;
        }

        public List<ProjectsDTO> getProjects() {
            return projects;
        }

        public void setAge(Object age) {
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

        public void setBirthdate(Object birthdate) {
            this.birthdate = birthdate;
        }

        public void setClinicId(String clinicId) {
            this.clinicId = clinicId;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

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

        public void setCorpId(int corpId) {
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

        public void setLinkedNums(List<String> linkedNums) {
            this.linkedNums = linkedNums;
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

        public void setOnlyDoctorId(int onlyDoctorId) {
            this.onlyDoctorId = onlyDoctorId;
        }

        public void setOnlyDoctorName(String onlyDoctorName) {
            this.onlyDoctorName = onlyDoctorName;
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

        public void setPhysicianAssistantId(int physicianAssistantId) {
            this.physicianAssistantId = physicianAssistantId;
        }

        public void setPhysicianAssistantName(String physicianAssistantName) {
            this.physicianAssistantName = physicianAssistantName;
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

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setStatus(int status) {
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

        public void setWhoCreated(int whoCreated) {
            this.whoCreated = whoCreated;
        }

        public void setWhoCreatedName(String whoCreatedName) {
            this.whoCreatedName = whoCreatedName;
        }

        public void setWhoModified(int whoModified) {
            this.whoModified = whoModified;
        }

        public void setWhoModifiedName(String whoModifiedName) {
            this.whoModifiedName = whoModifiedName;
        }

        public void setAfterCrossIds(List<?> afterCrossIds) {
            this.afterCrossIds = afterCrossIds;
        }

        public void setBeforeCrossIds(List<?> beforeCrossIds) {
            this.beforeCrossIds = beforeCrossIds;
        }

        public void setProjects(List<ProjectsDTO> projects) {
            this.projects = projects;
        }

        /**
         * One item attached to an appointment, with its own id, a parentId and a childs list whose
         * element type is left open. Level and status are typed Object, like several fields of the
         * enclosing class. Nothing here links parentId to any other instance.
         */
        public static class ProjectsDTO {

            private List<?> childs;
            private String id;
            private Object level;
            private String name;
            private String parentId;
            private Object status;

            public List<?> getChilds() {
                return childs;
            }

            public String getId() {
                return id;
            }

            public Object getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public Object getStatus() {
                return status;
            }

            public void setChilds(List<?> childs) {
                this.childs = childs;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }
    }
}
