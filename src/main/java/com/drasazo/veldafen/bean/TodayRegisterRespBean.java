/*
 * Holds one entry of today's reception list: appointment, patient, doctor, department, billing and
 * imaging fields, plus nested ProjectListDTO project records. Getters and setters pass values
 * through unchanged, with two exceptions: getDoctorId turns a null id into -1, and isBindMember
 * turns a null flag into false. Several fields are typed Object or List<Object>, so callers must
 * check runtime types. The status fields carry NullSafetyDefault(intValue = -1) and many ids,
 * flags and codes carry NullSafetyIgnore; the setters still store null exactly as given.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.veldafen.imcore.http.bean.PatientTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not implement Serializable, unlike TodayPatientBean, so an instance cannot be written with
 * ObjectOutputStream.
 */
public class TodayRegisterRespBean {

  /**
   * The element type is Object, so each item's runtime type must be checked before casting.
   */
  private List<Object> appointmentVos;
  /**
   * 预约时间
   */
  private String appointmentTime;
  /**
   * 预约人id
   */
  private String appointmentPersonId;
  /**
   * 预约人名称
   */
  private String appointmentPersonName;
  /**
   * 预约备注
   */
  private String appointmentRemark;
  /**
   * Appointment id as a String; it is marked NullSafetyIgnore like the other ids in this class.
   */
  @NullSafetyIgnore
  private String appointmentId;
  /**
   * 预约类型
   */
  private String appointmentTypeName;
  /**
   * 出生日期
   */
  private String birthdate;
  /**
   * 患者状态
   */
  @NullSafetyDefault(intValue = -1)
  private Integer patientStatus;
  /**
   * 患者id
   */
  @NullSafetyIgnore
  private String patientId;
  /**
   * 病历号
   */
  private String medicalRecordNo;
  /**
   * 病历状态
   */
  @NullSafetyDefault(intValue = -1)
  private Integer medicalRecordStatus;
  /**
   * 主诉
   */
  private String mainSuit;
  /**
   * appointmentType, medicalType and imageStatus below are raw String codes with no mapping in
   * this class.
   */
  @NullSafetyIgnore
  private String appointmentType;
  @NullSafetyIgnore
  private String medicalType;
  @NullSafetyIgnore
  private String imageStatus;
  /**
   * 医生姓名
   */
  private String doctorName;
  /**
   * Boxed so it can stay null; getDoctorId converts that null to -1 for callers.
   */
  @NullSafetyIgnore
  private Integer doctorId;
  /**
   * 患者名称
   */
  private String patientName;
  /**
   * 跟进状态，为空时默认 -1
   */
  @NullSafetyDefault(intValue = -1)
  private Integer followUpStatus;
  /**
   * 是否转诊，为空时默认 -1
   */
  @NullSafetyDefault(intValue = -1)
  private Integer isReferral;
  /**
   * 电话号码
   */
  private String phone;
  /**
   * Typed Object while consultantName is a String, so the id's runtime type is whatever was
   * stored.
   */
  private Object consultantId;
  /**
   * Reception record id as a String, unlike the Integer doctorId.
   */
  @NullSafetyIgnore
  private String registerId;
  /**
   * 咨询人名称
   */
  private String consultantName;
  /**
   * Free-form source string; nothing here restricts its values.
   */
  private String sourceType;
  /**
   * 接诊科室名字
   */
  private String departmentName;
  /**
   * Department id as a String, kept beside departmentName with no link checked between them.
   */
  @NullSafetyIgnore
  private String departmentId;
  /**
   * Money fields such as this one, receivedPrice and receivablePrice are typed Object, so callers
   * must check the type before doing arithmetic.
   */
  private Object arrearagePrice;
  /**
   * Typed Object, while assistantName beside it is a String.
   */
  private Object assistantId;
  private String assistantName;
  /**
   * 完成状态
   */
  @NullSafetyIgnore
  private String finishStatus;
  /**
   * 照片地址
   */
  @NullSafetyIgnore
  private String patientPhotoUrl;
  private Object receivedPrice;
  /**
   * Project records as ProjectListDTO; the list is null until set, and the getter returns this
   * same list.
   */
  private List<ProjectListDTO> projectList;
  /**
   * 是否绑定会员
   */
  @NullSafetyIgnore
  private Boolean bindMember;
  /**
   * 性别
   */
  @NullSafetyIgnore
  private Integer sex;
  /**
   * ossId 图片id
   */
  @NullSafetyIgnore
  private String ossId;
  /**
   * A list of names kept beside the single departmentName; the class does not keep the two in
   * step.
   */
  private List<String> departmentNames;
  /**
   * Typed Object, unlike the String time fields, so its format is not fixed by this class.
   */
  private Object arriveTime;
  /**
   * 是否欠费
   */
  @NullSafetyIgnore
  private Boolean owingStatus;
  /**
   * Bill id as a String, separate from the owingStatus flag.
   */
  @NullSafetyIgnore
  private String billId;
  /**
   * 是否拍摄
   */
  @NullSafetyIgnore
  private String shotStatus;
  /**
   * Primitive int, so it starts at 0 rather than null and needs no null check.
   */
  private int delSelect;
  /**
   * 年龄
   */
  @NullSafetyIgnore
  private Integer age;
  /**
   * 应收价格
   */
  private Object receivablePrice;
  /**
   * Separate from appointmentRemark; each has its own getter and setter.
   */
  private String patientRemark;

  /**
   * 患者标签
   */
  private ArrayList<PatientTag> patientTag;

  /**
   * 就诊时间
   */
  private String registerCreateTime;

  /**
   * 患者状态名字
   */
  private String patientStatusName;

  /**
   * 备注
   */
  public String getAppointmentRemark() {
    return appointmentRemark;
  }

  public void setAppointmentRemark(String appointmentRemark) {
    this.appointmentRemark = appointmentRemark;
  }

  /**
   * 就诊时间
   */
  public String getRegisterCreateTime() {
    return registerCreateTime;
  }

  public void setRegisterCreateTime(String registerCreateTime) {
    this.registerCreateTime = registerCreateTime;
  }

  /**
   * 患者标签
   */
  public ArrayList<PatientTag> getPatientTagList() {
    return patientTag;
  }

  /**
   * Writes the field read by getPatientTagList; the names differ, so code that looks for a
   * setPatientTagList will not find one.
   */
  public void setPatientTagVoList(ArrayList<PatientTag> patientTagVoList) {
    this.patientTag = patientTagVoList;
  }

  /**
   * 患者创建时间
   */
  private String patientCreateTime;

  /**
   * Declared between methods but still an ordinary instance field; returned unchanged.
   */
  public String getPatientCreateTime() {
    return patientCreateTime;
  }

  public void setPatientCreateTime(String patientCreateTime) {
    this.patientCreateTime = patientCreateTime;
  }


  /**
   * Plain holder for one project row; most of its fields are Object, so their types depend on what
   * was stored.
   */
  @NullSafetyIgnore
  public static class ProjectListDTO {
    /**
     * 机构Id
     */
    private String clinicId;
    private Object corpId;
    private Object createTime;
    private Object delStatus;
    private String id;
    private Object level;
    private String name;
    private String parentId;
    private Object status;
    private Object updateTime;
    private Object whoCreated;
    private Object whoModified;

    public String getClinicId() {
      return clinicId;
    }

    public Object getCorpId() {
      return corpId;
    }

    public Object getCreateTime() {
      return createTime;
    }

    public Object getDelStatus() {
      return delStatus;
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

    public Object getUpdateTime() {
      return updateTime;
    }

    public Object getWhoCreated() {
      return whoCreated;
    }

    public Object getWhoModified() {
      return whoModified;
    }

    public void setClinicId(String clinicId) {
      this.clinicId = clinicId;
    }

    public void setCorpId(Object corpId) {
      this.corpId = corpId;
    }

    public void setCreateTime(Object createTime) {
      this.createTime = createTime;
    }

    public void setDelStatus(Object delStatus) {
      this.delStatus = delStatus;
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

    public void setUpdateTime(Object updateTime) {
      this.updateTime = updateTime;
    }

    public void setWhoCreated(Object whoCreated) {
      this.whoCreated = whoCreated;
    }

    public void setWhoModified(Object whoModified) {
      this.whoModified = whoModified;
    }
  }

  /**
   * Declared after the nested class, yet still a field of the outer bean.
   */
  private String activeTime;

  /**
   * Returns the string as stored; nothing here parses it as a time.
   */
  public String getActiveTime() {
    return activeTime;
  }

  public void setActiveTime(String activeTime) {
    this.activeTime = activeTime;
  }

  /**
   * 患者状态名称
   */
  public void setPatientStatusName(String patientStatusName) {
    this.patientStatusName = patientStatusName;
  }

  public String getPatientStatusName() {
    return patientStatusName;
  }

  // getter

  public List<Object> getAppointmentVos() {
    return appointmentVos;
  }

  public String getAppointmentTime() {
    return appointmentTime;
  }

  public String getAppointmentPersonId() {
    return appointmentPersonId;
  }

  public String getAppointmentPersonName() {
    return appointmentPersonName;
  }

  public String getAppointmentId() {
    return appointmentId;
  }

  public String getAppointmentTypeName() {
    return appointmentTypeName;
  }

  public String getBirthdate() {
    return birthdate;
  }

  /**
   * Can return null if setPatientStatus stored null, despite the NullSafetyDefault mark on the
   * field.
   */
  public Integer getPatientStatus() {
    return patientStatus;
  }

  public String getPatientId() {
    return patientId;
  }

  public String getMedicalRecordNo() {
    return medicalRecordNo;
  }

  public Integer getMedicalRecordStatus() {
    return medicalRecordStatus;
  }

  public String getMainSuit() {
    return mainSuit;
  }

  public String getAppointmentType() {
    return appointmentType;
  }

  public String getMedicalType() {
    return medicalType;
  }

  public String getImageStatus() {
    return imageStatus;
  }

  public String getDoctorName() {
    return doctorName;
  }

  /**
   * Maps null to -1 and unboxes otherwise: doctorId null gives -1 and doctorId 42 gives 42, so a
   * missing id cannot be told apart from a stored -1.
   */
  public int getDoctorId() {
    if (doctorId == null) {
      return -1;
    }
    return doctorId;
  }

  public String getPatientName() {
    return patientName;
  }

  /**
   * Like getPatientStatus, returns the stored Integer, including null if a setter wrote null.
   */
  public Integer getFollowUpStatus() {
    return followUpStatus;
  }

  public Integer getIsReferral() {
    return isReferral;
  }

  public String getPhone() {
    return phone;
  }

  public Object getConsultantId() {
    return consultantId;
  }

  public String getRegisterId() {
    return registerId;
  }

  public String getConsultantName() {
    return consultantName;
  }

  public List<String> getDepartmentNames() {
    return departmentNames;
  }

  public String getSourceType() {
    return sourceType;
  }

  public String getDepartmentName() {
    return departmentName;
  }

  public String getDepartmentId() {
    return departmentId;
  }

  public Object getArrearagePrice() {
    return arrearagePrice;
  }

  public Object getAssistantId() {
    return assistantId;
  }

  public String getAssistantName() {
    return assistantName;
  }

  /**
   * finishStatus is a String, not a Boolean, so callers compare text values.
   */
  public String getFinishStatus() {
    return finishStatus;
  }

  public String getPatientPhotoUrl() {
    return patientPhotoUrl;
  }

  public Object getReceivedPrice() {
    return receivedPrice;
  }

  /**
   * Returns the stored list itself; changes made through it alter this bean.
   */
  public List<ProjectListDTO> getProjectList() {
    return projectList;
  }

  /**
   * Null counts as false: null gives false, Boolean.TRUE gives true and Boolean.FALSE gives false,
   * so the result never throws on unboxing.
   */
  public boolean isBindMember() {
    return bindMember != null && bindMember;
  }

  /**
   * Returns the boxed sex code as stored, null included.
   */
  public Integer getSex() {
    return sex;
  }

  public String getOssId() {
    return ossId;
  }

  public Object getArriveTime() {
    return arriveTime;
  }

  /**
   * Unlike isBindMember, returns the Boolean as stored, so null reaches the caller and unboxing it
   * throws.
   */
  public Boolean getOwingStatus() {
    return owingStatus;
  }

  public String getBillId() {
    return billId;
  }

  /**
   * shotStatus is a String as well, unlike the Boolean owingStatus.
   */
  public String getShotStatus() {
    return shotStatus;
  }

  /**
   * Defaults to 0 before any setDelSelect call.
   */
  public int getDelSelect() {
    return delSelect;
  }

  /**
   * Boxed and possibly null; unlike getDoctorId, no fallback is applied.
   */
  public Integer getAge() {
    return age;
  }

  public Object getReceivablePrice() {
    return receivablePrice;
  }

  public String getPatientRemark() {
    return patientRemark;
  }


  // setter

  public void setAppointmentVos(List<Object> appointmentVos) {
    this.appointmentVos = appointmentVos;
  }

  public void setAppointmentTime(String appointmentTime) {
    this.appointmentTime = appointmentTime;
  }

  public void setAppointmentPersonId(String appointmentPersonId) {
    this.appointmentPersonId = appointmentPersonId;
  }

  public void setAppointmentPersonName(String appointmentPersonName) {
    this.appointmentPersonName = appointmentPersonName;
  }

  public void setAppointmentId(String appointmentId) {
    this.appointmentId = appointmentId;
  }

  public void setAppointmentTypeName(String appointmentTypeName) {
    this.appointmentTypeName = appointmentTypeName;
  }

  public void setBirthdate(String birthdate) {
    this.birthdate = birthdate;
  }

  public void setPatientStatus(Integer patientStatus) {
    this.patientStatus = patientStatus;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setMedicalRecordNo(String medicalRecordNo) {
    this.medicalRecordNo = medicalRecordNo;
  }

  public void setMedicalRecordStatus(Integer medicalRecordStatus) {
    this.medicalRecordStatus = medicalRecordStatus;
  }

  public void setMainSuit(String mainSuit) {
    this.mainSuit = mainSuit;
  }

  public void setAppointmentType(String appointmentType) {
    this.appointmentType = appointmentType;
  }

  public void setMedicalType(String medicalType) {
    this.medicalType = medicalType;
  }

  public void setImageStatus(String imageStatus) {
    this.imageStatus = imageStatus;
  }

  public void setDoctorName(String doctorName) {
    this.doctorName = doctorName;
  }

  /**
   * Null is accepted and later read back as -1 by getDoctorId.
   */
  public void setDoctorId(Integer doctorId) {
    this.doctorId = doctorId;
  }

  public void setPatientName(String patientName) {
    this.patientName = patientName;
  }

  public void setFollowUpStatus(Integer followUpStatus) {
    this.followUpStatus = followUpStatus;
  }

  public void setIsReferral(Integer isReferral) {
    this.isReferral = isReferral;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setConsultantId(Object consultantId) {
    this.consultantId = consultantId;
  }

  public void setRegisterId(String registerId) {
    this.registerId = registerId;
  }

  public void setConsultantName(String consultantName) {
    this.consultantName = consultantName;
  }

  public void setDepartmentNames(List<String> departmentNames) {
    this.departmentNames = departmentNames;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  public void setDepartmentId(String departmentId) {
    this.departmentId = departmentId;
  }

  public void setArrearagePrice(Object arrearagePrice) {
    this.arrearagePrice = arrearagePrice;
  }

  public void setAssistantId(Object assistantId) {
    this.assistantId = assistantId;
  }

  public void setAssistantName(String assistantName) {
    this.assistantName = assistantName;
  }

  public void setFinishStatus(String finishStatus) {
    this.finishStatus = finishStatus;
  }

  public void setPatientPhotoUrl(String patientPhotoUrl) {
    this.patientPhotoUrl = patientPhotoUrl;
  }

  public void setReceivedPrice(Object receivedPrice) {
    this.receivedPrice = receivedPrice;
  }

  public void setProjectList(List<ProjectListDTO> projectList) {
    this.projectList = projectList;
  }

  /**
   * Null is stored as is; isBindMember then reports false.
   */
  public void setBindMember(Boolean bindMember) {
    this.bindMember = bindMember;
  }

  public void setSex(Integer sex) {
    this.sex = sex;
  }

  public void setOssId(String ossId) {
    this.ossId = ossId;
  }

  public void setArriveTime(Object arriveTime) {
    this.arriveTime = arriveTime;
  }

  public void setOwingStatus(Boolean owingStatus) {
    this.owingStatus = owingStatus;
  }

  public void setBillId(String billId) {
    this.billId = billId;
  }

  public void setShotStatus(String shotStatus) {
    this.shotStatus = shotStatus;
  }

  /**
   * Any int is accepted; no range is checked.
   */
  public void setDelSelect(int delSelect) {
    this.delSelect = delSelect;
  }

  public void setAge(Integer age) {
    this.age = age;
  }

  public void setReceivablePrice(Object receivablePrice) {
    this.receivablePrice = receivablePrice;
  }

  /**
   * Stores the remark as given; null and empty strings are kept as they are.
   */
  public void setPatientRemark(String patientRemark) {
    this.patientRemark = patientRemark;
  }

}
