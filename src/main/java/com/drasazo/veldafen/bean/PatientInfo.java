/*
 * Holds a patient's profile, visit and tag data and moves it between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order, and the Parcel constructor reads
 * them back in that same order, so the two must change together: an extra, missing or reordered
 * write shifts every later read. Each nullable Integer is written as a presence byte, followed by
 * the int only when present. The nullable Boolean is written as a three-state byte, and the tag
 * list goes through PatientTag.CREATOR. Most fields have a getter and setter that just store or
 * return the value.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.imcore.http.bean.PatientTag;

import java.util.List;

/**
 * @desc 患者信息Bean;
 */
public class PatientInfo implements Parcelable {

    /** 附件 */
    private String ossId;
    /** 头像链接 */
    private String avatarUrl;
    /** 性别 */
    private Integer patientSex;
    /** 年龄 */
    private Integer patientAge;
    /** 患者id */
    private String patientId;
    /** 患者名字 */
    private String patientName;
    /** 患者手机号 */
    private String patientPhone;
    /** 生日 */
    private String patientBirthday;
    /** 医生id */
    private Integer doctorId;
    /** 医生名字 */
    private String doctorName;
    /** 病历号 */
    private String medicalRecordNo;
    /**
     * Parcelled element by element through PatientTag.CREATOR, so a parcelled copy holds newly
     * built PatientTag objects rather than the originals.
     */
    private List<PatientTag> patientTagList;
    /** 地址 */
    private String patientAddress;
    /** 就诊类型 */
    private String medicalType;
    /** 是否他科就诊 */
    private Boolean otherCorpsPatient;
    /** 诊所的业务名字 */
    private String clinicShortName;
    /** 患者来源 */
    private String patientSource;

    /** 最近一次就诊时间 */
    private String lastRegisterDate;
    /** 最近一次就诊的医生名字 */
    private String lastRegisterDoctorName;
    /** 最近一次就诊的科室id */
    private Integer lastRegisterCorp;
    /** 最近一次就诊的科室名称 */
    private String lastRegisterCorpName;
    /** 是否会员 */
    private boolean vip;

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading each value in exactly
     * the order it was written. For each nullable Integer it first reads a presence byte: 0 means
     * null with no int following, and any other value means an int follows.
     */
    protected PatientInfo(Parcel in) {
        ossId = in.readString();
        avatarUrl = in.readString();
        // Example: a null patientSex was written as the single byte 0, so the next read must be
        // patientAge's presence byte. Reading an int here instead would consume bytes meant for
        // later fields.
        if (in.readByte() == 0) {
            patientSex = null;
        } else {
            patientSex = in.readInt();
        }
        if (in.readByte() == 0) {
            patientAge = null;
        } else {
            patientAge = in.readInt();
        }
        patientId = in.readString();
        patientName = in.readString();
        patientPhone = in.readString();
        patientBirthday = in.readString();
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readInt();
        }
        doctorName = in.readString();
        medicalRecordNo = in.readString();
        // A null list written by writeTypedList comes back as null, and an empty list comes back
        // as an empty ArrayList.
        patientTagList = in.createTypedArrayList(PatientTag.CREATOR);
        patientAddress = in.readString();
        medicalType = in.readString();
        byte tmpOtherCorpsPatient = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true and any other value gives
        // false. So the 2 written for false reads back as false.
        otherCorpsPatient = tmpOtherCorpsPatient == 0 ? null : tmpOtherCorpsPatient == 1;
        clinicShortName = in.readString();
        patientSource = in.readString();
        lastRegisterDate = in.readString();
        lastRegisterDoctorName = in.readString();
        if (in.readByte() == 0) {
            lastRegisterCorp = null;
        } else {
            lastRegisterCorp = in.readInt();
        }
        lastRegisterCorpName = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes for vip.
        vip = in.readByte() != 0;
    }

    /**
     * Leaves every reference field null and vip false; values are filled in through the setters.
     */
    public PatientInfo() {
    }

    /**
     * Android uses this public static CREATOR to rebuild PatientInfo objects and arrays from a
     * parcel.
     */
    public static final Creator<PatientInfo> CREATOR = new Creator<PatientInfo>() {
        @Override
        public PatientInfo createFromParcel(Parcel in) {
            return new PatientInfo(in);
        }

        @Override
        public PatientInfo[] newArray(int size) {
            return new PatientInfo[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public Integer getDoctorId() {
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

    public String getMedicalType() {
        return medicalType;
    }

    public String getOssId() {
        return ossId;
    }

    public Boolean getOtherCorpsPatient() {
        return otherCorpsPatient;
    }

    public String getPatientAddress() {
        return patientAddress;
    }

    public Integer getPatientAge() {
        return patientAge;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public Integer getPatientSex() {
        return patientSex;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public List<PatientTag> getPatientTagList() {
        return patientTagList;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setDoctorId(Integer doctorId) {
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

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }

    public void setOtherCorpsPatient(Boolean otherCorpsPatient) {
        this.otherCorpsPatient = otherCorpsPatient;
    }

    public void setPatientAddress(String patientAddress) {
        this.patientAddress = patientAddress;
    }

    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPatientSex(Integer patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientSource(String patientSource) {
        this.patientSource = patientSource;
    }

    public void setPatientTagList(List<PatientTag> patientTagList) {
        this.patientTagList = patientTagList;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ossId);
        dest.writeString(avatarUrl);
        // Example: patientAge 30 is written as byte 1 then int 30, while a null patientAge is
        // written as the single byte 0.
        if (patientSex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(patientSex);
        }
        if (patientAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(patientAge);
        }
        dest.writeString(patientId);
        dest.writeString(patientName);
        dest.writeString(patientPhone);
        dest.writeString(patientBirthday);
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorId);
        }
        dest.writeString(doctorName);
        dest.writeString(medicalRecordNo);
        // Writes the list size and then each tag through its own writeToParcel; a null list is
        // written as size -1.
        dest.writeTypedList(patientTagList);
        dest.writeString(patientAddress);
        dest.writeString(medicalType);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (otherCorpsPatient == null ? 0 : otherCorpsPatient ? 1 : 2));
        dest.writeString(clinicShortName);
        dest.writeString(patientSource);
        dest.writeString(lastRegisterDate);
        dest.writeString(lastRegisterDoctorName);
        if (lastRegisterCorp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lastRegisterCorp);
        }
        dest.writeString(lastRegisterCorpName);
        // vip is a primitive, so it needs no null marker and is written as 1 or 0.
        dest.writeByte((byte) (vip ? 1 : 0));
    }
}
