/*
 * Holds a patient's detail record: identity, contact, address and registration fields, the
 * responsible doctor, and a list of nested tag entries. Getters and setters only store and return
 * values with no parsing or checking, so dates and times stay strings and the tag list is handed
 * back by reference. Several fields carry @NullSafetyIgnore, and patientType carries
 * @NullSafetyDefault with intValue 0; no code here reads those annotations. Unlike its nested tag
 * type, the outer class implements no interface.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 患者详细信息;
 */
public class PatientInfoRespBean {

    @NullSafetyIgnore
    private String patientId;
    @NullSafetyIgnore
    private String registerId;
    @NullSafetyIgnore
    private String pictureUrl;
    /**
     * age and sex are boxed Integers, so either can be null; unboxing a null, as in int a =
     * getAge(), throws NullPointerException.
     */
    @NullSafetyIgnore
    private Integer age;
    @NullSafetyIgnore
    private Integer sex;
    private String addressDetail;
    private String patientName;
    private String medicalRecordNo;
    @NullSafetyIgnore
    private String ossId;
    private String registerTime;
    private String birthdate;
    /**
     * A primitive boolean, so an unset value reads as false rather than null.
     */
    private boolean bindMember;
    @NullSafetyIgnore
    private Integer doctorId;
    private String doctorName;
    private String phone;
    /**
     * The address is held as four separate strings (province, city, district and addressDetail);
     * nothing here joins them.
     */
    private String province;
    private String city;
    private String district;
    @NullSafetyDefault(intValue = 0)
    private Integer patientType;
    @NullSafetyIgnore
    private Integer corpId;

    /**
     * The element type is Serializable, unlike the outer class; the list is null until set.
     */
    private List<PatientTagVoListDTO> patientTagVoList;

    public String getAddressDetail() {
        return addressDetail;
    }

    public Integer getAge() {
        return age;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getCity() {
        return city;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getDistrict() {
        return district;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getMedicalRecordNo() {
        return medicalRecordNo;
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

    /**
     * Returns the stored list itself, so changes made through the result alter this bean.
     */
    public List<PatientTagVoListDTO> getPatientTagVoList() {
        return patientTagVoList;
    }

    public Integer getPatientType() {
        return patientType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getProvince() {
        return province;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public Integer getSex() {
        return sex;
    }

    public boolean isBindMember() {
        return bindMember;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBindMember(boolean bindMember) {
        this.bindMember = bindMember;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setMedicalRecordNo(String medicalRecordNo) {
        this.medicalRecordNo = medicalRecordNo;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientTagVoList(List<PatientTagVoListDTO> patientTagVoList) {
        this.patientTagVoList = patientTagVoList;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * One tag attached to the patient, holding its ids, name, color id and name, font color and
     * corp id. It implements Serializable but declares no serialVersionUID, so the JVM derives one
     * from its fields and any field change stops earlier serialized tags from being read.
     */
    public static class PatientTagVoListDTO implements Serializable {
        @NullSafetyIgnore
        private String id;
        @NullSafetyIgnore
        private String ctColorId;
        private String ctColorName;
        @NullSafetyIgnore
        private String patientId;
        private String tagName;
        @NullSafetyIgnore
        private String userId;
        /**
         * corpId is a boxed Integer and may be null; the other tag fields are strings.
         */
        @NullSafetyIgnore
        private Integer corpId;
        private String fontColor;

        public Integer getCorpId() {
            return corpId;
        }

        public String getCtColorId() {
            return ctColorId;
        }

        public String getCtColorName() {
            return ctColorName;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getId() {
            return id;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getTagName() {
            return tagName;
        }

        public String getUserId() {
            return userId;
        }

        public void setCorpId(Integer corpId) {
            this.corpId = corpId;
        }

        public void setCtColorId(String ctColorId) {
            this.ctColorId = ctColorId;
        }

        public void setCtColorName(String ctColorName) {
            this.ctColorName = ctColorName;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
