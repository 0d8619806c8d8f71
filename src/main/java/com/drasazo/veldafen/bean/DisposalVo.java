/*
 * Holds one disposal record as plain Serializable data: identifiers, staff and clinic names,
 * status codes, several Float amounts, selected coupon ids and a list of PatientDisposal line
 * items. The outer class only stores and returns values, with no checks and no derived fields.
 * Each nested PatientDisposal extends BaseObservable, and its setters for properties with
 * @Bindable getters push changes to data-binding observers. Most id, status and amount fields
 * carry NullSafetyIgnore, and the two ctDiscountRatio fields carry NullSafetyDefault with 10f; the
 * other fields carry neither mark.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import app.serial.SerializeOption;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every non-transient field, including both lists, is written by Java
 * serialization. The runtime List implementations and their elements must be serializable too, or
 * writeObject throws NotSerializableException.
 */
public class DisposalVo implements Serializable {

    /**
     * No field in this outer class is primitive, so any of them may be null until set. Ids are
     * mixed: id, registerId and consultantId are Strings, while doctorId, saleId and corpId are
     * Integers.
     */
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String registerId;
    /**
     * Stored apart from clinicShortName; nothing here derives one from the other or keeps them in
     * step.
     */
    private String clinicName;//所属门诊
    private String consultantName;
    /**
     * A raw status code, with no constants or range checks here; its meaning comes from whatever
     * sets it.
     */
    @NullSafetyIgnore
    private Integer disposalStatus;
    private String medicalSettingName;
    /**
     * Times are kept as Strings, with no parsing or format check here, so any text, including an
     * empty one, is stored as given.
     */
    private String createTime;
    @NullSafetyIgnore
    private Integer doctorId;
    private String doctorName;
    @NullSafetyIgnore
    private String medicalType;
    @NullSafetyIgnore
    private String consultantId;//会诊医生id
    @NullSafetyIgnore
    private Integer patientStatus;
    @NullSafetyIgnore
    private String patientId;

    @NullSafetyIgnore
    private String ctDiscountId;
    private String ctDiscountName;
    /**
     * The annotation declares 10f for this field, as on PatientDisposal.ctDiscountRatio. The
     * setter applies no such default, so setCtDiscountRatio(null) stores null.
     */
    @NullSafetyDefault(floatValue = 10f)
    private Float ctDiscountRatio;//整单折扣

    /**
     * The four amount fields are independent Floats. No code here relates them, for example
     * receivable to total, so whatever computes them must set each one.
     */
    @NullSafetyIgnore
    private Float totalAmount;//总金额 元 分
    @NullSafetyIgnore
    private Float receivableAmount;//应收金额 元 分
    @NullSafetyIgnore
    private Float actualChargesAmout;//实收金额 元 分
    @NullSafetyIgnore
    private Float afterDiscountAmout;//减免后金额 元 分
    /**
     * The getter returns and the setter stores this same List reference, so changes made through a
     * reference held elsewhere show up in this record.
     */
    private List<PatientDisposal> hisPatientDisposalDtoList;//项目列表
    private String receptionTime;//接诊时间
    @NullSafetyIgnore
    private Integer registerStatus;

    /**
     * saleId and saleName are set separately; nothing here keeps the name matching the id.
     */
    @NullSafetyIgnore
    private Integer saleId;//营销人员id
    private String saleName;//营销人员名称

    /**
     * A Boolean with three states: null, true and false. A test such as if (getEdit()) unboxes it
     * and throws NullPointerException when it is null.
     */
    @NullSafetyIgnore
    private Boolean edit;
    private String clinicalDiagnosis;//诊断

    @NullSafetyIgnore
    private Integer corpId;

    /**
     * Like edit, a nullable Boolean that must be null-checked before it is unboxed.
     */
    @NullSafetyIgnore
    private Boolean calcResult;//计算结果
    /**
     * Carries no default mark, unlike ctDiscountRatio, and nothing here compares the two values.
     */
    @NullSafetyIgnore
    private Float lowestRate;


    @NullSafetyIgnore
    private String patientProjectId;
    private String patientProjectName;
    /**
     * null and an empty list are different states here. The reference is stored and returned as
     * is, like the line-item list.
     */
    private List<String> patientCouponIds;//选中的优惠券id列表
    /**
     * Stored as given; nothing here ties this count to patientCouponIds.
     */
    @NullSafetyIgnore
    private Integer expiredCouponNum;//过期优惠券个数

    private String remark;

    private Boolean otherCorpsPatient;

    private String clinicShortName;

    /**
     * Getters return the stored boxed values directly. Assigning one to a primitive, as in float f
     * = getActualChargesAmout(), throws NullPointerException when the field is null.
     */
    public Float getActualChargesAmout() {
        return actualChargesAmout;
    }

    public Float getAfterDiscountAmout() {
        return afterDiscountAmout;
    }

    public Boolean getCalcResult() {
        return calcResult;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public String getClinicalDiagnosis() {
        return clinicalDiagnosis;
    }

    public String getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Integer getCorpId() {
        return corpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCtDiscountId() {
        return ctDiscountId;
    }

    public String getCtDiscountName() {
        return ctDiscountName;
    }

    public Float getCtDiscountRatio() {
        return ctDiscountRatio;
    }

    public Integer getDisposalStatus() {
        return disposalStatus;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Boolean getEdit() {
        return edit;
    }

    public Integer getExpiredCouponNum() {
        return expiredCouponNum;
    }

    public List<PatientDisposal> getHisPatientDisposalDtoList() {
        return hisPatientDisposalDtoList;
    }

    public String getId() {
        return id;
    }

    public Float getLowestRate() {
        return lowestRate;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public Boolean getOtherCorpsPatient() {
        return otherCorpsPatient;
    }

    public List<String> getPatientCouponIds() {
        return patientCouponIds;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientProjectId() {
        return patientProjectId;
    }

    public String getPatientProjectName() {
        return patientProjectName;
    }

    public Integer getPatientStatus() {
        return patientStatus;
    }

    public Float getReceivableAmount() {
        return receivableAmount;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    public Integer getRegisterStatus() {
        return registerStatus;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    /**
     * Setters assign with no checks. Unlike PatientDisposal, this class is not a BaseObservable,
     * so setting a field here notifies no observer.
     */
    public void setActualChargesAmout(Float actualChargesAmout) {
        this.actualChargesAmout = actualChargesAmout;
    }

    public void setAfterDiscountAmout(Float afterDiscountAmout) {
        this.afterDiscountAmout = afterDiscountAmout;
    }

    public void setCalcResult(Boolean calcResult) {
        this.calcResult = calcResult;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    public void setClinicalDiagnosis(String clinicalDiagnosis) {
        this.clinicalDiagnosis = clinicalDiagnosis;
    }

    public void setConsultantId(String consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setCorpId(Integer corpId) {
        this.corpId = corpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCtDiscountId(String ctDiscountId) {
        this.ctDiscountId = ctDiscountId;
    }

    public void setCtDiscountName(String ctDiscountName) {
        this.ctDiscountName = ctDiscountName;
    }

    public void setCtDiscountRatio(Float ctDiscountRatio) {
        this.ctDiscountRatio = ctDiscountRatio;
    }

    public void setDisposalStatus(Integer disposalStatus) {
        this.disposalStatus = disposalStatus;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    public void setExpiredCouponNum(Integer expiredCouponNum) {
        this.expiredCouponNum = expiredCouponNum;
    }

    /**
     * Stores the caller's list reference, or null, which toString then prints as
     * hisPatientDisposalDtoList=null.
     */
    public void setHisPatientDisposalDtoList(List<PatientDisposal> hisPatientDisposalDtoList) {
        this.hisPatientDisposalDtoList = hisPatientDisposalDtoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLowestRate(Float lowestRate) {
        this.lowestRate = lowestRate;
    }

    public void setMedicalSettingName(String medicalSettingName) {
        this.medicalSettingName = medicalSettingName;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public void setOtherCorpsPatient(Boolean otherCorpsPatient) {
        this.otherCorpsPatient = otherCorpsPatient;
    }

    public void setPatientCouponIds(List<String> patientCouponIds) {
        this.patientCouponIds = patientCouponIds;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientProjectId(String patientProjectId) {
        this.patientProjectId = patientProjectId;
    }

    public void setPatientProjectName(String patientProjectName) {
        this.patientProjectName = patientProjectName;
    }

    public void setPatientStatus(Integer patientStatus) {
        this.patientStatus = patientStatus;
    }

    public void setReceivableAmount(Float receivableAmount) {
        this.receivableAmount = receivableAmount;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Joins every field into one string. String fields are wrapped in single quotes, so a null one
     * prints as 'null', while numbers, Booleans and lists print bare. With only id set to "7", the
     * output starts DisposalVo{id='7', registerId='null', clinicName='null', and the line-item
     * list expands through PatientDisposal.toString for each element.
     */
    @Override
    @NonNull
    public String toString() {
        return "DisposalVo{" +
                "id='" + id + '\'' +
                ", registerId='" + registerId + '\'' +
                ", clinicName='" + clinicName + '\'' +
                ", consultantName='" + consultantName + '\'' +
                ", disposalStatus=" + disposalStatus +
                ", medicalSettingName='" + medicalSettingName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", doctorId=" + doctorId +
                ", doctorName='" + doctorName + '\'' +
                ", medicalType='" + medicalType + '\'' +
                ", consultantId='" + consultantId + '\'' +
                ", patientStatus=" + patientStatus +
                ", patientId='" + patientId + '\'' +
                ", ctDiscountId='" + ctDiscountId + '\'' +
                ", ctDiscountName='" + ctDiscountName + '\'' +
                ", ctDiscountRatio=" + ctDiscountRatio +
                ", totalAmount=" + totalAmount +
                ", receivableAmount=" + receivableAmount +
                ", actualChargesAmout=" + actualChargesAmout +
                ", afterDiscountAmout=" + afterDiscountAmout +
                ", hisPatientDisposalDtoList=" + hisPatientDisposalDtoList +
                ", receptionTime='" + receptionTime + '\'' +
                ", registerStatus=" + registerStatus +
                ", saleId=" + saleId +
                ", saleName='" + saleName + '\'' +
                ", edit=" + edit +
                ", clinicalDiagnosis='" + clinicalDiagnosis + '\'' +
                ", corpId=" + corpId +
                ", calcResult=" + calcResult +
                ", lowestRate=" + lowestRate +
                ", patientProjectId='" + patientProjectId + '\'' +
                ", patientProjectName='" + patientProjectName + '\'' +
                ", patientCouponIds=" + patientCouponIds +
                ", expiredCouponNum=" + expiredCouponNum +
                ", remark='" + remark + '\'' +
                ", otherCorpsPatient=" + otherCorpsPatient +
                ", clinicShortName='" + clinicShortName + '\'' +
                '}';
    }

    public static class PatientDisposal extends BaseObservable implements Serializable {
        /**
         * Not maintained by this class; setIndexNum stores any value, including duplicates across
         * items or null.
         */
        @NullSafetyIgnore
        private Integer indexNum;//索引
        @NullSafetyIgnore
        private String id;//项目id
        @NullSafetyIgnore
        private String patientId;
        @NullSafetyIgnore
        private String registerId;

        @NullSafetyIgnore
        private String disposalProjectId;//对应项目id
        @NullSafetyIgnore
        private String disposalId;
        private String disposalName;//项目名称
        /**
         * Nothing in this class derives totalPrice or finalPrice from price and num. With price 50
         * and num 2, totalPrice keeps whatever was last set until a caller stores 100 itself.
         */
        private Float price;//项目单价 元 分
        private String unit;//单位
        private Integer num;//项目数量

        private Float totalPrice;//最终收费 元 分
        private String parentName;//附属项目名称

        @NullSafetyIgnore
        private Integer corpId;
        private String priceNum;

        @NullSafetyIgnore
        private String ctDiscountId;
        private String ctDiscountName;
        /**
         * Same declared default of 10f as the outer ctDiscountRatio. lowestCtDiscountRatio has no
         * default mark and may stay null.
         */
        @NullSafetyDefault(floatValue = 10f)
        private Float ctDiscountRatio;//整单折扣
        @NullSafetyIgnore
        private Float lowestCtDiscountRatio;

        @NullSafetyIgnore
        private Float deratePrice;//项目列表金额减免 最终减免后金额 元 分

        @NullSafetyIgnore
        private Float receivablePrice;// 最终应收金额 元 分
        @NullSafetyIgnore
        private Float receivedPrice;// 最终实收金额 元 分

        /**
         * These amounts are independent Floats, each set on its own; no relation among receivable,
         * received, arrearage or remaining amounts is enforced here.
         */
        @NullSafetyIgnore
        private Float finalReceivablePrice;// 最终修改应收金额 元 分

        @NullSafetyIgnore
        private Float arrearagePrice;// 欠方金额

        @NullSafetyIgnore
        private Float finalPrice;//最终收费 元 分

        @NullSafetyIgnore
        private Integer doctorId;
        private String doctorName;
        @NullSafetyIgnore
        private Integer nurseId;
        private String nurseName;
        @NullSafetyIgnore
        private String assistantId;
        private String assistantName;
        @NullSafetyIgnore
        private String disposalConsultantId;
        private String disposalConsultantName;

        /**
         * Reached under two property names. getHisPatientDisposalToothDtos,
         * setHisPatientDisposalToothDtos, getToothBitDto and setToothBitDto all read or write this
         * one field, and only setToothBitDto notifies observers.
         */
        private List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos;
        private String remark;

        @NullSafetyIgnore
        private Float discountPrice;//减免金额
        @NullSafetyIgnore
        private Float finalDiscountRatio;

        private String billCreateTime;

        @NullSafetyIgnore
        private Integer weight;
        @NullSafetyIgnore
        private Float remainingReceivableAmount;
        @NullSafetyIgnore
        private Float chargeReturnedAmount;
        /**
         * Integer codes with no constants or range checks here; a null means unset.
         */
        @NullSafetyIgnore
        private Integer joinWholeOrderDiscount;
        @NullSafetyIgnore
        private Integer chargeMode;


        /**
         * The only primitive field, so it starts false and is never null. Its SerializeOption
         * arguments turn it off both ways for that serializer, but it is not transient, so Java
         * serialization of this class still writes and restores it.
         */
        @SerializeOption(deserialize = false, serialize = false)
        private boolean isSelected;//本地使用

        public Float getArrearagePrice() {
            return arrearagePrice;
        }

        public String getAssistantId() {
            return assistantId;
        }

        @Bindable
        public String getAssistantName() {
            return assistantName;
        }

        public String getBillCreateTime() {
            return billCreateTime;
        }

        public Integer getChargeMode() {
            return chargeMode;
        }

        public Float getChargeReturnedAmount() {
            return chargeReturnedAmount;
        }

        public Integer getCorpId() {
            return corpId;
        }

        public String getCtDiscountId() {
            return ctDiscountId;
        }

        public String getCtDiscountName() {
            return ctDiscountName;
        }

        public Float getCtDiscountRatio() {
            return ctDiscountRatio;
        }

        public Float getDeratePrice() {
            return deratePrice;
        }

        public Float getDiscountPrice() {
            return discountPrice;
        }

        public String getDisposalConsultantId() {
            return disposalConsultantId;
        }

        public String getDisposalConsultantName() {
            return disposalConsultantName;
        }

        public String getDisposalId() {
            return disposalId;
        }

        @Bindable
        public String getDisposalName() {
            return disposalName;
        }

        public String getDisposalProjectId() {
            return disposalProjectId;
        }

        public Integer getDoctorId() {
            return doctorId;
        }

        @Bindable
        public String getDoctorName() {
            return doctorName;
        }

        public Float getFinalDiscountRatio() {
            return finalDiscountRatio;
        }

        /**
         * Only finalPrice among the amount fields is bindable, so it is the only amount whose
         * changes reach observers.
         */
        @Bindable
        public Float getFinalPrice() {
            return finalPrice;
        }

        public Float getFinalReceivablePrice() {
            return finalReceivablePrice;
        }

        public List<HistoricalConsultation.Tooth> getHisPatientDisposalToothDtos() {
            return hisPatientDisposalToothDtos;
        }

        public String getId() {
            return id;
        }

        public Integer getIndexNum() {
            return indexNum;
        }

        public Integer getJoinWholeOrderDiscount() {
            return joinWholeOrderDiscount;
        }

        public Float getLowestCtDiscountRatio() {
            return lowestCtDiscountRatio;
        }

        @Bindable
        public Integer getNum() {
            return num;
        }

        public Integer getNurseId() {
            return nurseId;
        }

        @Bindable
        public String getNurseName() {
            return nurseName;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPatientId() {
            return patientId;
        }

        @Bindable
        public Float getPrice() {
            return price;
        }

        public String getPriceNum() {
            return priceNum;
        }

        public Float getReceivablePrice() {
            return receivablePrice;
        }

        public Float getReceivedPrice() {
            return receivedPrice;
        }

        public String getRegisterId() {
            return registerId;
        }

        public Float getRemainingReceivableAmount() {
            return remainingReceivableAmount;
        }

        @Bindable
        public String getRemark() {
            return remark;
        }

        /**
         * Returns the same list as getHisPatientDisposalToothDtos, exposed under the bindable name
         * toothBitDto.
         */
        @Bindable
        public List<HistoricalConsultation.Tooth> getToothBitDto() {
            return hisPatientDisposalToothDtos;
        }

        public Float getTotalPrice() {
            return totalPrice;
        }

        public String getUnit() {
            return unit;
        }

        public Integer getWeight() {
            return weight;
        }

        /**
         * Returns the primitive, so it gives false rather than null when the field was never set.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setArrearagePrice(Float arrearagePrice) {
            this.arrearagePrice = arrearagePrice;
        }

        public void setAssistantId(String assistantId) {
            this.assistantId = assistantId;
        }

        /**
         * Assigns before notifying, so a listener that reads getAssistantName inside its callback
         * sees the new value. The id passed is a literal, so the compiler does not tie it to this
         * getter.
         */
        public void setAssistantName(String assistantName) {
            this.assistantName = assistantName;
            notifyPropertyChanged(15);
        }

        public void setBillCreateTime(String billCreateTime) {
            this.billCreateTime = billCreateTime;
        }

        public void setChargeMode(Integer chargeMode) {
            this.chargeMode = chargeMode;
        }

        public void setChargeReturnedAmount(Float chargeReturnedAmount) {
            this.chargeReturnedAmount = chargeReturnedAmount;
        }

        public void setCorpId(Integer corpId) {
            this.corpId = corpId;
        }

        public void setCtDiscountId(String ctDiscountId) {
            this.ctDiscountId = ctDiscountId;
        }

        public void setCtDiscountName(String ctDiscountName) {
            this.ctDiscountName = ctDiscountName;
        }

        public void setCtDiscountRatio(Float ctDiscountRatio) {
            this.ctDiscountRatio = ctDiscountRatio;
        }

        public void setDeratePrice(Float deratePrice) {
            this.deratePrice = deratePrice;
        }

        public void setDiscountPrice(Float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setDisposalConsultantId(String disposalConsultantId) {
            this.disposalConsultantId = disposalConsultantId;
        }

        public void setDisposalConsultantName(String disposalConsultantName) {
            this.disposalConsultantName = disposalConsultantName;
        }

        public void setDisposalId(String disposalId) {
            this.disposalId = disposalId;
        }

        /**
         * Notifies after storing the name; disposalProjectId and disposalId are not changed and
         * fire nothing.
         */
        public void setDisposalName(String disposalName) {
            this.disposalName = disposalName;
            notifyPropertyChanged(54);
        }

        public void setDisposalProjectId(String disposalProjectId) {
            this.disposalProjectId = disposalProjectId;
        }

        public void setDoctorId(Integer doctorId) {
            this.doctorId = doctorId;
        }

        /**
         * Only the name notifies; setDoctorId is a plain assignment, so id and name must be set
         * separately to stay matched.
         */
        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            notifyPropertyChanged(56);
        }

        public void setFinalDiscountRatio(Float finalDiscountRatio) {
            this.finalDiscountRatio = finalDiscountRatio;
        }

        /**
         * Notifies only finalPrice; totalPrice, receivablePrice and the other amounts are
         * untouched and must be updated by the caller if they depend on it.
         */
        public void setFinalPrice(Float finalPrice) {
            this.finalPrice = finalPrice;
            notifyPropertyChanged(61);
        }

        public void setFinalReceivablePrice(Float finalReceivablePrice) {
            this.finalReceivablePrice = finalReceivablePrice;
        }

        public void setHisPatientDisposalToothDtos(List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos) {
            this.hisPatientDisposalToothDtos = hisPatientDisposalToothDtos;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexNum(Integer indexNum) {
            this.indexNum = indexNum;
        }

        public void setJoinWholeOrderDiscount(Integer joinWholeOrderDiscount) {
            this.joinWholeOrderDiscount = joinWholeOrderDiscount;
        }

        public void setLowestCtDiscountRatio(Float lowestCtDiscountRatio) {
            this.lowestCtDiscountRatio = lowestCtDiscountRatio;
        }

        /**
         * Changing the quantity recomputes nothing. With num set to 3 and price 20, any total of
         * 60 must be stored by the caller.
         */
        public void setNum(Integer num) {
            this.num = num;
            notifyPropertyChanged(106);
        }

        public void setNurseId(Integer nurseId) {
            this.nurseId = nurseId;
        }

        /**
         * As with the doctor fields, only the name notifies; setNurseId assigns silently.
         */
        public void setNurseName(String nurseName) {
            this.nurseName = nurseName;
            notifyPropertyChanged(107);
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        /**
         * Notifies the price property only; a bound total or finalPrice is not refreshed by this
         * call.
         */
        public void setPrice(Float price) {
            this.price = price;
            notifyPropertyChanged(122);
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }

        public void setReceivablePrice(Float receivablePrice) {
            this.receivablePrice = receivablePrice;
        }

        public void setReceivedPrice(Float receivedPrice) {
            this.receivedPrice = receivedPrice;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public void setRemainingReceivableAmount(Float remainingReceivableAmount) {
            this.remainingReceivableAmount = remainingReceivableAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(129);
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Writes the same field as setHisPatientDisposalToothDtos but also notifies. Replacing the
         * list through the other setter leaves views bound to toothBitDto showing the old list.
         */
        public void setToothBitDto(List<HistoricalConsultation.Tooth> toothBitDto) {
            this.hisPatientDisposalToothDtos = toothBitDto;
            notifyPropertyChanged(151);
        }

        public void setTotalPrice(Float totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        /**
         * Same format as DisposalVo.toString: quoted Strings, bare numbers and the tooth list
         * printed through its own toString. For an item with nothing set, the output ends with
         * isSelected=false, because that is its only primitive field.
         */
        @Override
        @NonNull
        public String toString() {
            return "PatientDisposal{" +
                    "indexNum=" + indexNum +
                    ", id='" + id + '\'' +
                    ", patientId='" + patientId + '\'' +
                    ", registerId='" + registerId + '\'' +
                    ", disposalProjectId='" + disposalProjectId + '\'' +
                    ", disposalName='" + disposalName + '\'' +
                    ", price=" + price +
                    ", unit='" + unit + '\'' +
                    ", num=" + num +
                    ", totalPrice=" + totalPrice +
                    ", parentName='" + parentName + '\'' +
                    ", corpId=" + corpId +
                    ", priceNum='" + priceNum + '\'' +
                    ", ctDiscountId='" + ctDiscountId + '\'' +
                    ", ctDiscountName='" + ctDiscountName + '\'' +
                    ", ctDiscountRatio=" + ctDiscountRatio +
                    ", lowestCtDiscountRatio=" + lowestCtDiscountRatio +
                    ", deratePrice=" + deratePrice +
                    ", receivablePrice=" + receivablePrice +
                    ", receivedPrice=" + receivedPrice +
                    ", finalReceivablePrice=" + finalReceivablePrice +
                    ", arrearagePrice=" + arrearagePrice +
                    ", finalPrice=" + finalPrice +
                    ", doctorId=" + doctorId +
                    ", doctorName='" + doctorName + '\'' +
                    ", nurseId=" + nurseId +
                    ", nurseName='" + nurseName + '\'' +
                    ", assistantId='" + assistantId + '\'' +
                    ", assistantName='" + assistantName + '\'' +
                    ", disposalConsultantId='" + disposalConsultantId + '\'' +
                    ", disposalConsultantName='" + disposalConsultantName + '\'' +
                    ", hisPatientDisposalToothDtos=" + hisPatientDisposalToothDtos +
                    ", remark='" + remark + '\'' +
                    ", discountPrice=" + discountPrice +
                    ", finalDiscountRatio=" + finalDiscountRatio +
                    ", billCreateTime='" + billCreateTime + '\'' +
                    ", weight=" + weight +
                    ", remainingReceivableAmount=" + remainingReceivableAmount +
                    ", chargeReturnedAmount=" + chargeReturnedAmount +
                    ", joinWholeOrderDiscount=" + joinWholeOrderDiscount +
                    ", chargeMode=" + chargeMode +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
