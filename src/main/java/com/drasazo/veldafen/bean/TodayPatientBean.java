/*
 * Holds a department's check-in answer: a status string and a list of RegisterPatientVo records,
 * each describing one registered patient's appointment, reception doctor, booking doctor, clinic
 * and previous visit, with chief-complaint items nested as AppointmentProject entries. All three
 * classes are Serializable holders whose getters return the stored references and whose setters
 * overwrite them with no checks. RegisterPatientVo also implements ISearchViewData, answering its
 * age, sex, name, phone, tag, medical type and avatar calls from its own fields, so the same
 * record can feed search views. Nothing here orders calls; a field stays null until it is set.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.io.Serializable;
import java.util.List;

/**
 * 当前科室是否有签到患者
 */
public class TodayPatientBean implements Serializable {

  /**
   * The patient list is null until setRegisterPatientVos runs, so callers must handle both null
   * and an empty list; the getter hands out this same list, not a copy.
   */
  private List<RegisterPatientVo> registerPatientVos;
  /**
   * 是否有签到患者
   */
  private String status;

  /**
   * Returns the stored reference, so adding to or removing from the result changes this bean's
   * list.
   */
  public List<RegisterPatientVo> getRegisterPatientVos() {
    return registerPatientVos;
  }

  /**
   * Comes back as the raw string; nothing in this class turns it into a boolean, so each caller
   * decides which values count as having checked-in patients.
   */
  public String getStatus() {
    return status;
  }

  /**
   * Stores the given reference as is; null is accepted and later returned by the getter.
   */
  public void setRegisterPatientVos(List<RegisterPatientVo> registerPatientVos) {
    this.registerPatientVos = registerPatientVos;
  }

  /**
   * Accepts any string, including null, without checking it against known values.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * The label reads PatientBean, not the class name, so log searches must use that text; the list
   * part prints through each RegisterPatientVo.toString, giving every field of every patient.
   */
  @NonNull
  @Override
  public String toString() {
    return "PatientBean{" +
      "status='" + status + '\'' +
      ", registerPatientVos=" + registerPatientVos +
      '}';
  }

  public static class RegisterPatientVo implements Serializable, ISearchViewData {
    /**
     * 挂号单号
     */
    @NullSafetyIgnore
    private String registerId;
    /**
     * 预约单号
     */
    @NullSafetyIgnore
    private String appointmentId;
    /**
     * 预约开始时间
     */
    private String appointmentStartTime;
    /**
     * 预约结束时间
     */
    private String appointmentEndTime;
    /**
     * 接待时间
     */
    private String receptionTime;
    /**
     * 患者id
     */
    @NullSafetyIgnore
    private String patientId;
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 病历号
     */
    private String medicalRecordNo;
    /**
     * 主诉
     */
    private List<AppointmentProject> appointmentProjects;
    /**
     * 出生日期
     */
    private String birthdate;
    /**
     * 医生
     */
    private String doctorName;
    /**
     * Kept as a String here, while TodayRegisterRespBean stores its doctorId as an Integer, so
     * comparing ids across the two beans needs a conversion.
     */
    private String doctorId;
    /**
     * 预约医生
     */
    private String appointmentDoctorName;
    /**
     * Separate from doctorId and doctorName, so the booking doctor and the doctor recorded on this
     * row can hold different values.
     */
    private String appointmentDoctorId;
    /**
     * 照片地址
     */
    @NullSafetyIgnore
    private String pictureUrl;
    /**
     * oss 图片地址
     */
    @NullSafetyIgnore
    private String ossId;
    /**
     * Has no NullSafetyIgnore mark, unlike the id and photo fields; it is exposed through the
     * getPhone override.
     */
    private String phone;
    /**
     * 年龄
     */
    @NullSafetyIgnore
    private Integer age;
    /**
     * 性别
     */
    @NullSafetyIgnore
    private Integer sex;
    /**
     * 科室
     */
    private String medicalSettingName;
    /**
     * A String paired with medicalSettingName; its value is returned unchanged through the
     * getMedicalType override.
     */
    private String medicalType;
    /**
     * 挂号状态
     */
    @NullSafetyIgnore
    private Integer registerStatus;
    /**
     * 患者标签
     */
    private List<PatientTag> patientTagList;
    /**
     * 预约时是否关联其他机构的患者 true 代表关联其他机构的患者
     */
    private Boolean otherCorpsPatient;
    /**
     * 机构简称
     */
    private String clinicShortName;
    /**
     * 机构
     */
    @NullSafetyIgnore
    private Integer corpId;
    /**
     * 患者 的corpId
     */
    @NullSafetyIgnore
    private Integer patientCorpId;
    /**
     * 患者来源
     */
    private String patientSource;
    /**
     * 上次挂号时间
     */
    private String lastRegisterDate;
    /**
     * 上次接诊医生姓名
     */
    private String lastRegisterDoctorName;
    /**
     * 上次接诊机构
     */
    @NullSafetyIgnore
    private Integer lastRegisterCorp;
    /**
     * 上次接诊机构名称
     */
    private String lastRegisterCorpName;

    /**
     * Returns the boxed value, which may be null; assigning it to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    @Override
    public Integer getAge() {
      return age;
    }

    public String getAppointmentDoctorId() {
      return appointmentDoctorId;
    }

    public String getAppointmentDoctorName() {
      return appointmentDoctorName;
    }

    public String getAppointmentEndTime() {
      return appointmentEndTime;
    }

    public String getAppointmentId() {
      return appointmentId;
    }

    /**
     * Alias of getAppointmentProjects; both read the one appointmentProjects field, so either name
     * sees the same list.
     */
    public List<AppointmentProject> getAppointmentProject() {
      return appointmentProjects;
    }

    public List<AppointmentProject> getAppointmentProjects() {
      return appointmentProjects;
    }

    public String getAppointmentStartTime() {
      return appointmentStartTime;
    }

    /**
     * The avatar comes only from getPictureUrl; ossId is not consulted, so a record with only
     * ossId set returns null here.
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

    public String getDoctorId() {
      return doctorId;
    }

    public String getDoctorName() {
      return doctorName;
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

    public String getLastRegisterDoctorName() {
      return lastRegisterDoctorName;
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

    /**
     * Three states are possible: null, true or false; writing if (getOtherCorpsPatient()) unboxes
     * the value and throws when it is null.
     */
    public Boolean getOtherCorpsPatient() {
      return otherCorpsPatient;
    }

    public Integer getPatientCorpId() {
      return patientCorpId;
    }

    public String getPatientId() {
      return patientId;
    }

    /**
     * Override used by search views; returns the stored name, or null if it was never set.
     */
    @Override
    public String getPatientName() {
      return patientName;
    }

    public String getPatientSource() {
      return patientSource;
    }

    /**
     * Returns the tag list reference itself; changes made through it alter this record.
     */
    @Override
    public List<PatientTag> getPatientTagList() {
      return patientTagList;
    }

    @Override
    public String getPhone() {
      return phone;
    }

    public String getPictureUrl() {
      return pictureUrl;
    }

    public String getReceptionTime() {
      return receptionTime;
    }

    public String getRegisterId() {
      return registerId;
    }

    /**
     * Boxed and possibly null; nothing here maps the number to a meaning, so comparisons belong to
     * callers.
     */
    public Integer getRegisterStatus() {
      return registerStatus;
    }

    /**
     * Returns the boxed sex code unchanged, possibly null; turning it into text is left to the
     * caller.
     */
    @Override
    public Integer getSex() {
      return sex;
    }

    public void setAge(Integer age) {
      this.age = age;
    }

    public void setAppointmentDoctorId(String appointmentDoctorId) {
      this.appointmentDoctorId = appointmentDoctorId;
    }

    public void setAppointmentDoctorName(String appointmentDoctorName) {
      this.appointmentDoctorName = appointmentDoctorName;
    }

    public void setAppointmentEndTime(String appointmentEndTime) {
      this.appointmentEndTime = appointmentEndTime;
    }

    public void setAppointmentId(String appointmentId) {
      this.appointmentId = appointmentId;
    }

    /**
     * Writes the same field as setAppointmentProjects, so whichever of the two runs last decides
     * the list.
     */
    public void setAppointmentProject(List<AppointmentProject> appointmentProjects) {
      this.appointmentProjects = appointmentProjects;
    }

    public void setAppointmentProjects(List<AppointmentProject> appointmentProjects) {
      this.appointmentProjects = appointmentProjects;
    }

    public void setAppointmentStartTime(String appointmentStartTime) {
      this.appointmentStartTime = appointmentStartTime;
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

    public void setDoctorId(String doctorId) {
      this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
      this.doctorName = doctorName;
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

    public void setLastRegisterDoctorName(String lastRegisterDoctorName) {
      this.lastRegisterDoctorName = lastRegisterDoctorName;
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

    public void setPatientTagList(List<PatientTag> patientTagList) {
      this.patientTagList = patientTagList;
    }

    public void setPhone(String phone) {
      this.phone = phone;
    }

    /**
     * Also changes what getAvatar returns, since the avatar is read from this field.
     */
    public void setPictureUrl(String pictureUrl) {
      this.pictureUrl = pictureUrl;
    }

    public void setReceptionTime(String receptionTime) {
      this.receptionTime = receptionTime;
    }

    public void setRegisterId(String registerId) {
      this.registerId = registerId;
    }

    public void setRegisterStatus(Integer registerStatus) {
      this.registerStatus = registerStatus;
    }

    public void setSex(Integer sex) {
      this.sex = sex;
    }

    /**
     * Prints every field, with strings in quotes; lastRegisterCorp is quoted too although it is an
     * Integer, so 7 appears as lastRegisterCorp='7' and null as lastRegisterCorp='null'.
     */
    @NonNull
    @Override
    public String toString() {
      return "RegisterPatientVo{" +
        "registerId='" + registerId + '\'' +
        ", appointmentId='" + appointmentId + '\'' +
        ", appointmentStartTime='" + appointmentStartTime + '\'' +
        ", appointmentEndTime='" + appointmentEndTime + '\'' +
        ", receptionTime='" + receptionTime + '\'' +
        ", patientId='" + patientId + '\'' +
        ", patientName='" + patientName + '\'' +
        ", medicalRecordNo='" + medicalRecordNo + '\'' +
        ", appointmentProjects=" + appointmentProjects +
        ", birthdate='" + birthdate + '\'' +
        ", doctorName='" + doctorName + '\'' +
        ", doctorId='" + doctorId + '\'' +
        ", appointmentDoctorName='" + appointmentDoctorName + '\'' +
        ", appointmentDoctorId='" + appointmentDoctorId + '\'' +
        ", pictureUrl='" + pictureUrl + '\'' +
        ", ossId='" + ossId + '\'' +
        ", phone='" + phone + '\'' +
        ", age=" + age +
        ", sex=" + sex +
        ", medicalSettingName='" + medicalSettingName + '\'' +
        ", medicalType='" + medicalType + '\'' +
        ", registerStatus=" + registerStatus +
        ", patientTagList=" + patientTagList +
        ", otherCorpsPatient=" + otherCorpsPatient +
        ", clinicShortName='" + clinicShortName + '\'' +
        ", corpId=" + corpId +
        ", patientCorpId=" + patientCorpId +
        ", patientSource='" + patientSource + '\'' +
        ", lastRegisterDate='" + lastRegisterDate + '\'' +
        ", lastRegisterDoctorName='" + lastRegisterDoctorName + '\'' +
        ", lastRegisterCorp='" + lastRegisterCorp + '\'' +
        ", lastRegisterCorpName='" + lastRegisterCorpName + '\'' +
        '}';
    }

    /**
     * One chief-complaint item; registerId ties the item to a reception record and projectName
     * holds its text, both plain strings with no checks.
     */
    public static class AppointmentProject implements Serializable {
      /**
       * 接诊记录id
       */
      private String registerId;
      /**
       * 主诉项目
       */
      private String projectName;

      public String getProjectName() {
        return projectName;
      }

      public String getRegisterId() {
        return registerId;
      }

      public void setProjectName(String projectName) {
        this.projectName = projectName;
      }

      public void setRegisterId(String registerId) {
        this.registerId = registerId;
      }

      /**
       * Joins both fields into one line; a null field prints as the word null.
       */
      @NonNull
      @Override
      public String toString() {
        return "AppointmentProject{" +
          "registerId='" + registerId + '\'' +
          ", projectName='" + projectName + '\'' +
          '}';
      }
    }
  }
}
