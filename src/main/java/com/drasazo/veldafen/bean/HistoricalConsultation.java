/*
 * Carries one past visit of a patient: the appointment, the list of disposals, the medical-record
 * page, consultation content, bills, follow-ups, two lists of linked ids, and flat appointment,
 * doctor and clinic fields. The outer class is a plain holder; its methods only store or return
 * values, and toString prints all fields, nested objects through their own toString. The nested
 * Tooth class describes one tooth entry and, unlike the outer class, defines equality based only
 * on toothPosition, so collections treat two teeth at the same position as duplicates.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class HistoricalConsultation implements Serializable {

    /**
     * Nested objects and lists are stored by reference and stay null until a setter runs.
     */
    private AppointmentVo hisAppointmentVo;//	预约信息
    private List<DisposalVo> hisDisposalVo;//	本次就诊信息
    private MedicalRecordPageVo hisMedicalRecordPageVo;//	本次就诊信息
    private Consult hisConsultVo;//	会诊内容
    private List<ChargeRecordRespBean> patientBillVo;//	收费记录
    private List<FollowUpRespBean> followUpVos;//	随访记录
    /**
     * Both id lists hold strings as given; nothing here checks for duplicates or empty entries.
     */
    private List<String> newConsultationIds;//	住院信息
    private List<String> medicalRecordIds;//	会诊信息
    /**
     * Dates and times are kept as strings; no parsing or formatting happens in this class.
     */
    private String appointmentDate;//	预约日期
    private String appointmentProject;//	挂号项目
    private String createdTime;//	就诊日期
    private String medicalType;//	就诊类型
    @NullSafetyIgnore
    private String appointmentId;//	预约ID
    /**
     * Boxed status, null until set, so unboxing it into an int throws NullPointerException.
     */
    @NullSafetyIgnore
    private Integer registerStatus;//	会诊状态
    private String whoCreated;//	线转入/圈子会诊的转出单位
    private String appointmentRemark;//	预约备注
    private String doctorName;//	医生姓名
    @NullSafetyIgnore
    private Integer consultantId;//	会诊医生id
    private String consultantName;//	会诊医生姓名
    /**
     * appointmentTimeStart and appointmentTimeEnd are set independently; nothing checks that the
     * start is before the end.
     */
    private String appointmentTimeStart;//	预约时间开始
    private String appointmentTimeEnd;//	预约时间结束
    private String appointmentCategory;//	就诊类型
    /**
     * Boxed clinic id, null until set.
     */
    @NullSafetyIgnore
    private Integer corpId;//	当前诊所corpId
    private String clinicShortName;//	当前诊所名称

    public String getAppointmentCategory() {
        return appointmentCategory;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getAppointmentProject() {
        return appointmentProject;
    }

    public String getAppointmentRemark() {
        return appointmentRemark;
    }

    public String getAppointmentTimeEnd() {
        return appointmentTimeEnd;
    }

    public String getAppointmentTimeStart() {
        return appointmentTimeStart;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public Integer getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public List<FollowUpRespBean> getFollowUpVos() {
        return followUpVos;
    }

    /**
     * Returns the nested object itself, so edits made through it change this record.
     */
    public AppointmentVo getHisAppointmentVo() {
        return hisAppointmentVo;
    }

    public List<DisposalVo> getHisDisposalVo() {
        return hisDisposalVo;
    }

    public Consult getHisConsultVo() {
        return hisConsultVo;
    }

    public MedicalRecordPageVo getHisMedicalRecordPageVo() {
        return hisMedicalRecordPageVo;
    }

    public List<String> getMedicalRecordIds() {
        return medicalRecordIds;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public List<String> getNewConsultationIds() {
        return newConsultationIds;
    }

    public List<ChargeRecordRespBean> getPatientBillVo() {
        return patientBillVo;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public String getWhoCreated() {
        return whoCreated;
    }

    public void setAppointmentCategory(String appointmentCategory) {
        this.appointmentCategory = appointmentCategory;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentProject(String appointmentProject) {
        this.appointmentProject = appointmentProject;
    }

    public void setAppointmentRemark(String appointmentRemark) {
        this.appointmentRemark = appointmentRemark;
    }

    public void setAppointmentTimeEnd(String appointmentTimeEnd) {
        this.appointmentTimeEnd = appointmentTimeEnd;
    }

    public void setAppointmentTimeStart(String appointmentTimeStart) {
        this.appointmentTimeStart = appointmentTimeStart;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setConsultantId(Integer consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFollowUpVos(List<FollowUpRespBean> followUpVos) {
        this.followUpVos = followUpVos;
    }

    public void setHisAppointmentVo(AppointmentVo hisAppointmentVo) {
        this.hisAppointmentVo = hisAppointmentVo;
    }

    public void setHisDisposalVo(List<DisposalVo> hisDisposalVo) {
        this.hisDisposalVo = hisDisposalVo;
    }

    public void setHisMedicalRecordPageVo(MedicalRecordPageVo hisMedicalRecordPageVo) {
        this.hisMedicalRecordPageVo = hisMedicalRecordPageVo;
    }

    public void setMedicalRecordIds(List<String> medicalRecordIds) {
        this.medicalRecordIds = medicalRecordIds;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setNewConsultationIds(List<String> newConsultationIds) {
        this.newConsultationIds = newConsultationIds;
    }

    public void setPatientBillVo(List<ChargeRecordRespBean> patientBillVo) {
        this.patientBillVo = patientBillVo;
    }

    public void setRegisterStatus(Integer registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setWhoCreated(String whoCreated) {
        this.whoCreated = whoCreated;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints fields in a different order from their declarations: flat appointment fields
        // first, then nested objects and id lists, then clinic and consultant fields.
        return "HistoricalConsultation{" +
                "appointmentDate='" + appointmentDate + '\'' +
                ", appointmentTimeStart='" + appointmentTimeStart + '\'' +
                ", appointmentTimeEnd='" + appointmentTimeEnd + '\'' +
                ", appointmentCategory='" + appointmentCategory + '\'' +
                ", registerStatus=" + registerStatus +
                ", doctorName='" + doctorName + '\'' +
                ", appointmentProject='" + appointmentProject + '\'' +
                ", appointmentRemark='" + appointmentRemark + '\'' +
                ", whoCreated='" + whoCreated + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", medicalType='" + medicalType + '\'' +
                ", appointmentId='" + appointmentId + '\'' +
                ", hisAppointmentVo=" + hisAppointmentVo +
                ", hisDisposalVo=" + hisDisposalVo +
                ", hisMedicalRecordPageVo=" + hisMedicalRecordPageVo +
                ", patientBillVo=" + patientBillVo +
                ", followUpVos=" + followUpVos +
                ", newConsultationIds=" + newConsultationIds +
                ", medicalRecordIds=" + medicalRecordIds +
                ", clinicShortName='" + clinicShortName + '\'' +
                ", corpId=" + corpId +
                ", consultantId=" + consultantId +
                ", consultantName='" + consultantName + '\'' +
                '}';
    }

    public static class Tooth extends BaseObservable implements Serializable {

        @NullSafetyIgnore
        private String id;//	病牙ID
        @NullSafetyIgnore
        private String patientDisposalId;
        @NullSafetyIgnore
        private String toothBitId;
        private String toothBitName;//	牙位
        @NullSafetyDefault(intValue = -1)
        private Integer toothType;//	类型
        @NullSafetyDefault(intValue = -1)
        private Integer toothPosition;

        /**
         * Leaves every field null.
         */
        public Tooth() {
        }

        // 只按牙位判断是否相同
        @Override
        public boolean equals(Object o) {
            // Compares only toothPosition; id, name, type and disposal id are ignored. For
            // example, new Tooth(11, "a") equals a loaded Tooth with id "x" and toothPosition 11,
            // so contains or indexOf with a freshly built Tooth finds the stored one. Two teeth
            // whose positions are both null are also equal, because Objects.equals(null, null) is
            // true. Using getClass instead of instanceof means an instance of a subclass never
            // equals a plain Tooth.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Tooth tooth = (Tooth) o;
            return Objects.equals(toothPosition, tooth.toothPosition);
        }

        @Override
        public int hashCode() {
            // Hashes only toothPosition to match equals, so a HashSet or HashMap keeps one entry
            // per position; changing the position of a Tooth already in such a collection leaves
            // it in the wrong bucket.
            return Objects.hash(toothPosition);
        }

        public Tooth(Integer toothPosition, String toothBitName) {
            // Sets only the position and name, leaving ids and type null; this is enough for
            // equality lookups, since equals reads only the position.
            this.toothPosition = toothPosition;
            this.toothBitName = toothBitName;
        }

        public String getId() {
            return id;
        }

        public String getPatientDisposalId() {
            return patientDisposalId;
        }

        public String getToothBitId() {
            return toothBitId;
        }

        public String getToothBitName() {
            return toothBitName;
        }

        public Integer getToothPosition() {
            return toothPosition;
        }

        public Integer getToothType() {
            return toothType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPatientDisposalId(String patientDisposalId) {
            this.patientDisposalId = patientDisposalId;
        }

        public void setToothBitId(String toothBitId) {
            this.toothBitId = toothBitId;
        }

        public void setToothBitName(String toothBitName) {
            this.toothBitName = toothBitName;
        }

        public void setToothPosition(Integer toothPosition) {
            // Changes both equals and hashCode results for this Tooth.
            this.toothPosition = toothPosition;
        }

        public void setToothType(Integer toothType) {
            this.toothType = toothType;
        }

        @NonNull
        @Override
        public String toString() {
            return "Tooth{" +
                    "id='" + id + '\'' +
                    ", patientDisposalId='" + patientDisposalId + '\'' +
                    ", toothBitId='" + toothBitId + '\'' +
                    ", toothBitName='" + toothBitName + '\'' +
                    ", toothType=" + toothType +
                    ", toothPosition=" + toothPosition +
                    '}';
        }
    }

}
