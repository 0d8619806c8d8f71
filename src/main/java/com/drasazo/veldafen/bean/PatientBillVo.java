/*
 * Holds one bill record as plain mutable text fields plus a list of line items, each a nested
 * DisposalProject with per-item prices, staff ids and names, a count and a tooth list. Setters
 * store whatever they receive and getters hand it straight back, with no validation, conversion or
 * copying, so nothing here keeps the bill's amounts in line with its items' prices. Ids are mostly
 * marked @NullSafetyIgnore while the name fields beside them are left unmarked, and one item field
 * declares a fallback through @NullSafetyDefault. Both classes implement Serializable, so every
 * value they reference must be serializable too.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * The suppression applies only to the IDE's nullability inspection across the whole class and has
 * no effect at run time.
 */
@SuppressWarnings("NullableProblems")
public class PatientBillVo implements Serializable {

    @NullSafetyIgnore
    private String billId;

    private String billNo;

    @NullSafetyIgnore
    private String chargePersonId;

    private String chargePersonName;

    @NullSafetyIgnore
    private String chargeReturnPersonId;

    @NullSafetyIgnore
    private String clinicId;

    private String clinicName;

    @NullSafetyIgnore
    private String consultantId;

    private String consultantName;

    /**
     * The creation time is raw text; no date type or format is enforced.
     */
    private String createTime;

    /**
     * May be null or empty; nothing here guarantees the bill has any items.
     */
    private List<DisposalProject> disposalProject;

    private String doctorName;

    @NullSafetyIgnore
    private String doctorPersonId;

    /**
     * The bill total is held as text, unlike the Float prices inside each DisposalProject, so
     * arithmetic needs parsing first and no code keeps it equal to the sum of the items.
     */
    private String totalAmount;

    @NullSafetyIgnore
    private String whoCreated;

    private String whoCreatedName;

    public String getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getChargePersonId() {
        return chargePersonId;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public String getChargeReturnPersonId() {
        return chargeReturnPersonId;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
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

    /**
     * Returns the very list the bill holds, so a caller that adds or removes items changes this
     * bill directly.
     */
    public List<DisposalProject> getDisposalProject() {
        return disposalProject;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorPersonId() {
        return doctorPersonId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getWhoCreated() {
        return whoCreated;
    }

    public String getWhoCreatedName() {
        return whoCreatedName;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setChargePersonId(String chargePersonId) {
        this.chargePersonId = chargePersonId;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public void setChargeReturnPersonId(String chargeReturnPersonId) {
        this.chargeReturnPersonId = chargeReturnPersonId;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in the
     * bill; for serialization the list implementation and each DisposalProject in it must be
     * serializable.
     */
    public void setDisposalProject(List<DisposalProject> disposalProject) {
        this.disposalProject = disposalProject;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorPersonId(String doctorPersonId) {
        this.doctorPersonId = doctorPersonId;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWhoCreated(String whoCreated) {
        this.whoCreated = whoCreated;
    }

    public void setWhoCreatedName(String whoCreatedName) {
        this.whoCreatedName = whoCreatedName;
    }

    /**
     * One line item of the bill. Being a static nested class, it can be created and serialized
     * without an enclosing PatientBillVo, and it likewise declares no serialVersionUID.
     */
    public static class DisposalProject implements Serializable {

        /**
         * Money values in this item are boxed Float, so any of them may be null and unboxing one
         * to float throws NullPointerException; binary floating point also cannot hold most
         * decimal fractions exactly, so 0.1F + 0.2F does not come out as exactly 0.3.
         */
        private Float arrearagePrice;

        @NullSafetyIgnore
        private String assistantId;
        private String assistantName;

        /**
         * Boxed Integer, so unlike num it can be null.
         */
        @NullSafetyIgnore
        private Integer corpId;

        @NullSafetyIgnore
        private String ctDiscountId;
        private String ctDiscountName;

        /**
         * The annotation names 10F as this ratio's fallback; the field itself still starts as
         * null, and setCtDiscountRatio stores whatever it is given, null included.
         */
        @NullSafetyDefault(floatValue = 10F)
        private Float ctDiscountRatio;

        private Float deratePrice;

        @NullSafetyIgnore
        private String disposalId;
        private String disposalName;

        @NullSafetyIgnore
        private String disposalProjectId;

        @NullSafetyIgnore
        private String doctorId;
        private String doctorName;
        private Float finalPrice;

        @NullSafetyIgnore
        private String id;
        /**
         * A primitive int, so it starts at 0 and getNum can never return null, unlike the boxed
         * fields around it.
         */
        private int num;

        @NullSafetyIgnore
        private String nurseId;
        private String nurseName;

        private String parentName;

        @NullSafetyIgnore
        private String patientId;

        private Float price;
        /**
         * Held as text, separate from the numeric price and num; no code here keeps them in step.
         */
        private String priceNum;
        private Float receivablePrice;
        private Float receivedPrice;

        @NullSafetyIgnore
        private String registerId;

        /**
         * Element type is the nested HistoricalConsultation.Tooth class; serializing this item
         * requires that type to be serializable as well.
         */
        private List<HistoricalConsultation.Tooth> toothBitDto;
        private Float totalPrice;
        private String unit;


        public Float getArrearagePrice() {
            return arrearagePrice;
        }

        public String getAssistantId() {
            return assistantId;
        }

        public String getAssistantName() {
            return assistantName;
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

        public String getDisposalId() {
            return disposalId;
        }

        public String getDisposalName() {
            return disposalName;
        }

        public String getDisposalProjectId() {
            return disposalProjectId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public Float getFinalPrice() {
            return finalPrice;
        }

        public String getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getNurseId() {
            return nurseId;
        }

        public String getNurseName() {
            return nurseName;
        }

        public String getParentName() {
            return parentName;
        }

        public String getPatientId() {
            return patientId;
        }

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

        /**
         * Returns the held list, not a copy, so edits made through it change this item.
         */
        public List<HistoricalConsultation.Tooth> getToothBitDto() {
            return toothBitDto;
        }

        public Float getTotalPrice() {
            return totalPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setArrearagePrice(Float arrearagePrice) {
            this.arrearagePrice = arrearagePrice;
        }

        public void setAssistantId(String assistantId) {
            this.assistantId = assistantId;
        }

        public void setAssistantName(String assistantName) {
            this.assistantName = assistantName;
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

        public void setDisposalId(String disposalId) {
            this.disposalId = disposalId;
        }

        public void setDisposalName(String disposalName) {
            this.disposalName = disposalName;
        }

        public void setDisposalProjectId(String disposalProjectId) {
            this.disposalProjectId = disposalProjectId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFinalPrice(Float finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Taking an int means null cannot be passed, while zero or a negative count is stored
         * unchanged.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public void setNurseId(String nurseId) {
            this.nurseId = nurseId;
        }

        public void setNurseName(String nurseName) {
            this.nurseName = nurseName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPrice(Float price) {
            this.price = price;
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

        public void setToothBitDto(List<HistoricalConsultation.Tooth> toothBitDto) {
            this.toothBitDto = toothBitDto;
        }

        public void setTotalPrice(Float totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

}
