/*
 * Holds one patient row of the patient and medical-record list: identity, contact and demographic
 * fields, first and last visit details, several clinic ids, tags and a list of nested Appointment
 * entries. Every member only stores or returns a field, except getAvatar, which delegates to
 * getPictureUrl, and a second tag-list setter that writes the same field as the first. The class
 * implements ISearchViewData, so code written against that interface can read age, avatar, medical
 * type, name, tags, phone and sex from a row. Each Appointment carries a public selection flag
 * that data binding can observe.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.io.Serializable;
import java.util.List;

/**
 * desc 我的患者 病历列表患者数据基类
 */
public class HisPatientListVosDTO implements Serializable, ISearchViewData {

    @NullSafetyIgnore
    private String patientId;//患者ID
    @NullSafetyIgnore
    private String pictureUrl;//头像
    /**
     * ossId is stored beside pictureUrl, but getAvatar never reads it; only pictureUrl feeds the
     * avatar.
     */
    @NullSafetyIgnore
    private String ossId;//头像

    private String patientName;// 名字
    /**
     * Boxed numbers such as patientStatus, age, sex and patientType stay null until set, so
     * unboxing one into an int at a call site throws NullPointerException.
     */
    private Integer patientStatus;//当前状态
    private String phone;//手机号
    @NullSafetyIgnore
    private Integer age;//年龄
    @NullSafetyIgnore
    private Integer sex;//性别
    private String medicalType;// 就诊类型
    private String medicalRecordNo;// 病历号
    private String birthdate;// 出生日期
    private Integer patientType;// 患者类型
    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to it
     * are seen through this row; it is null until set.
     */
    private List<Appointment> appointmentList; // 预约List

    /**
     * Visit dates are plain strings in whatever format the setter received; nothing here parses or
     * orders them.
     */
    private String firstRegisterDate; //	首诊时间
    private String firstRegisterDoctorName; //	首诊医生名称
    @NullSafetyIgnore
    private Integer firstRegisterDoctorId; //	首诊医生ID
    private String lastRegisterDate; //	末诊时间
    private String lastRegisterDoctorName; //	末诊医生名称
    @NullSafetyIgnore
    private Integer lastRegisterCorp; //	末诊诊所ID
    private String lastRegisterCorpName; //	末诊诊所名称
    @NullSafetyIgnore
    private Integer lastRegisterDoctorId; //	末诊医生ID
    @NullSafetyIgnore
    private Boolean otherCorpsPatient;//	是否其他诊所的患者


    private String clinicShortName; //	诊所名称
    @NullSafetyIgnore
    private Integer corpId; //	当前corpId
    @NullSafetyIgnore
    private Integer patientCorpId; //	患者诊所ID


    private String patientSource; //	患者来源

    /**
     * Filled by either setPatientTagList or setPatientTagVoList; both write this one field.
     */
    private List<PatientTag> patientTagList; //	患者标签

    /**
     * Part of ISearchViewData; returns the boxed age, or null if it was never set.
     */
    @Override
    public Integer getAge() {
        return age;
    }

    public List<Appointment> getAppointmentList() {
        return appointmentList;
    }

    /**
     * 头像地址
     */
    @Override
    public String getAvatar() {
        return getPictureUrl();
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }

    public Integer getFirstRegisterDoctorId() {
        return firstRegisterDoctorId;
    }

    public String getFirstRegisterDoctorName() {
        return firstRegisterDoctorName;
    }

    public Integer getLastRegisterCorp() {
        return lastRegisterCorp;
    }

    public String getLastRegisterCorpName() {
        return lastRegisterCorpName;
    }

    public String getLastRegisterDate() {
        return lastRegisterDate;
    }

    public Integer getLastRegisterDoctorId() {
        return lastRegisterDoctorId;
    }

    public String getLastRegisterDoctorName() {
        return lastRegisterDoctorName;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
    }

    @Override
    public String getMedicalType() {
        return medicalType;
    }

    public String getOssId() {
        return ossId;
    }

    public Boolean getOtherCorpsPatient() {
        return otherCorpsPatient;
    }

    public Integer getPatientCorpId() {
        return patientCorpId;
    }

    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getPatientName() {
        return patientName;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public Integer getPatientStatus() {
        return patientStatus;
    }

    @Override
    public List<PatientTag> getPatientTagList() {
        return patientTagList;
    }

    public Integer getPatientType() {
        return patientType;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public Integer getSex() {
        return sex;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setAppointmentList(List<Appointment> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public void setFirstRegisterDoctorId(Integer firstRegisterDoctorId) {
        this.firstRegisterDoctorId = firstRegisterDoctorId;
    }

    public void setFirstRegisterDoctorName(String firstRegisterDoctorName) {
        this.firstRegisterDoctorName = firstRegisterDoctorName;
    }

    public void setLastRegisterCorp(Integer lastRegisterCorp) {
        this.lastRegisterCorp = lastRegisterCorp;
    }

    public void setLastRegisterCorpName(String lastRegisterCorpName) {
        this.lastRegisterCorpName = lastRegisterCorpName;
    }

    public void setLastRegisterDate(String lastRegisterDate) {
        this.lastRegisterDate = lastRegisterDate;
    }

    public void setLastRegisterDoctorId(Integer lastRegisterDoctorId) {
        this.lastRegisterDoctorId = lastRegisterDoctorId;
    }

    public void setLastRegisterDoctorName(String lastRegisterDoctorName) {
        this.lastRegisterDoctorName = lastRegisterDoctorName;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setOtherCorpsPatient(Boolean otherCorpsPatient) {
        this.otherCorpsPatient = otherCorpsPatient;
    }

    public void setPatientCorpId(Integer patientCorpId) {
        this.patientCorpId = patientCorpId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSource(String patientSource) {
        this.patientSource = patientSource;
    }

    public void setPatientStatus(Integer patientStatus) {
        this.patientStatus = patientStatus;
    }

    public void setPatientTagList(List<PatientTag> patientTagList) {
        this.patientTagList = patientTagList;
    }

    /**
     * Writes the same patientTagList field as setPatientTagList, so the later call wins:
     * setPatientTagList(a) followed by setPatientTagVoList(b) leaves b.
     */
    public void setPatientTagVoList(List<PatientTag> patientTagList) {
        this.patientTagList = patientTagList;
    }

    public void setPatientType(Integer patientType) {
        this.patientType = patientType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    @NonNull
    @Override
    public String toString() {
        // Concatenates every field, including the phone number and each Appointment through its
        // own toString, so the string grows with the appointment list.
        return "HisPatientListVosDTO{" +
                "patientId='" + patientId + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", ossId='" + ossId + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientStatus=" + patientStatus +
                ", phone='" + phone + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", medicalType='" + medicalType + '\'' +
                ", medicalRecordNo='" + medicalRecordNo + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", patientType=" + patientType +
                ", appointmentList=" + appointmentList +
                ", firstRegisterDate='" + firstRegisterDate + '\'' +
                ", firstRegisterDoctorName='" + firstRegisterDoctorName + '\'' +
                ", firstRegisterDoctorId=" + firstRegisterDoctorId +
                ", lastRegisterDate='" + lastRegisterDate + '\'' +
                ", lastRegisterDoctorName='" + lastRegisterDoctorName + '\'' +
                ", lastRegisterCorp='" + lastRegisterCorp + '\'' +
                ", lastRegisterCorpName='" + lastRegisterCorpName + '\'' +
                ", lastRegisterDoctorId=" + lastRegisterDoctorId +
                ", otherCorpsPatient=" + otherCorpsPatient +
                ", clinicShortName='" + clinicShortName + '\'' +
                ", corpId=" + corpId +
                ", patientCorpId=" + patientCorpId +
                ", patientSource='" + patientSource + '\'' +
                ", patientTagList=" + patientTagList +
                '}';
    }

    /**
     * One appointment attached to a patient row: ids, doctor, times, project, status and a
     * selection flag. It keeps Object's identity equals, so two entries with the same id are still
     * distinct in lists and sets.
     */
    public static class Appointment implements Serializable {

        @NullSafetyIgnore
        private String id; // 当前预约的ID

        @NullSafetyIgnore
        private String registerId; // 当前预约挂号ID

        @NullSafetyIgnore
        private String patientId; // 患者ID

        @NullSafetyIgnore
        private String doctorId; // 当前预约的医生id

        private String doctorName; // 医生名称

        /**
         * appointmentTime, startTime and endTime are independent strings; nothing checks that the
         * start comes before the end.
         */
        private String appointmentTime; // 预约时间

        private String startTime; // 开始时间

        private String endTime; // 结束时间

        @NullSafetyIgnore
        private String projectId; // 预约项目Id

        private String projectName; // 预约项目名称

        @NullSafetyIgnore
        private Integer status; // 状态

        /**
         * Final, so the field always refers to this one ObservableField, which starts at false;
         * selection changes go through its set method so bound views are notified. It has no
         * getter or setter like the other fields.
         */
        public final ObservableField<Boolean> isSelectObservable = new ObservableField<>(false);

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRegisterId() {
            return registerId;
        }

        public String getStartTime() {
            return startTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        @NonNull
        @Override
        public String toString() {
            // Includes the selection flag in the form ObservableField prints itself.
            return "Appointment{" +
                    "id='" + id + '\'' +
                    ", registerId='" + registerId + '\'' +
                    ", patientId='" + patientId + '\'' +
                    ", doctorId='" + doctorId + '\'' +
                    ", doctorName='" + doctorName + '\'' +
                    ", appointmentTime='" + appointmentTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", projectId='" + projectId + '\'' +
                    ", projectName='" + projectName + '\'' +
                    ", status=" + status +
                    ", isSelectObservable=" + isSelectObservable +
                    '}';
        }


    }
}
