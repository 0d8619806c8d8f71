/*
 * Holds one charge record: bill number and status, original, total, received, owed and refunded
 * amounts, the people and times for charging, refunding and registration, and per-disposal lines
 * in DisposalDetailDTO. Both the outer class and the nested class implement Serializable, so a
 * record with its lines can pass through Java serialization, provided the list given to
 * setDisposalDetail is itself serializable. Access is plain get and set; no total is computed here
 * or checked against the lines.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

public class ChargeRecordRespBean implements Serializable {

    /**
     * Amounts are boxed Double, so each can be null when the record lacks it; no relation among
     * them is enforced here.
     */
    private Double arrears;
    private String billNo;
    /**
     * billStatus and refundStatus are Integer codes that may be null; this class gives them no
     * meaning or range.
     */
    private Integer billStatus;
    /**
     * All times are Strings with no parsing or format check.
     */
    private String bizTime;
    private String chargePerson;
    private String chargeTime;
    /**
     * DisposalDetailDTO implements Serializable so that the elements of this list serialize along
     * with the record.
     */
    private List<DisposalDetailDTO> disposalDetail;
    private String doctorName;
    /**
     * id, patientId, registerId and disposalId carry the NullSafetyIgnore annotation while the
     * other fields do not.
     */
    @NullSafetyIgnore
    private String id;
    private String latestRemark;
    private String operator;
    private Double originAmount;
    @NullSafetyIgnore
    private String patientId;
    private Double receipts;
    private String refundPerson;
    private Integer refundStatus;
    private String refundTime;
    private Double refundedMoney;
    @NullSafetyIgnore
    private String registerId;
    private String registerTime;
    private Double totalAmount;
    /**
     * wholeDiscount is a String here, not a number, and each nested line keeps its own
     * wholeDiscount String as well.
     */
    private String wholeDiscount;
    private String clinicShortName;
    private String appointmentTime;
    @NullSafetyIgnore
    private String disposalId;

    public String getRegisterTime() {
        return registerTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public Double getArrears() {
        return this.arrears;
    }


    public String getBillNo() {
        return billNo;
    }

    public Integer getBillStatus() {
        return this.billStatus;
    }

    public String getBizTime() {
        return this.bizTime;
    }

    public String getChargePerson() {
        return this.chargePerson;
    }

    public String getChargeTime() {
        return this.chargeTime;
    }

    public String getClinicShortName() {
        return clinicShortName;
    }

    public List<DisposalDetailDTO> getDisposalDetail() {
        return this.disposalDetail;
    }

    public String getDisposalId() {
        return this.disposalId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getId() {
        return this.id;
    }

    public String getLatestRemark() {
        return this.latestRemark;
    }


    public String getOperator() {
        return operator;
    }

    public Double getOriginAmount() {
        return this.originAmount;
    }


    public Double getReceipts() {
        return this.receipts;
    }

    public String getRefundPerson() {
        return this.refundPerson;
    }

    public Integer getRefundStatus() {
        return this.refundStatus;
    }

    public String getRefundTime() {
        return this.refundTime;
    }

    public Double getRefundedMoney() {
        return this.refundedMoney;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getWholeDiscount() {
        return this.wholeDiscount;
    }


    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setArrears(Double arrears) {
        this.arrears = arrears;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillStatus(Integer billStatus) {
        this.billStatus = billStatus;
    }

    public void setBizTime(String bizTime) {
        this.bizTime = bizTime;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
    }

    /**
     * Stores the caller's list itself, so edits to that list after the call show in this record.
     */
    public void setDisposalDetail(List<DisposalDetailDTO> disposalDetail) {
        this.disposalDetail = disposalDetail;
    }

    public void setDisposalId(String disposalId) {
        this.disposalId = disposalId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestRemark(String latestRemark) {
        this.latestRemark = latestRemark;
    }


    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOriginAmount(Double originAmount) {
        this.originAmount = originAmount;
    }


    public void setReceipts(Double receipts) {
        this.receipts = receipts;
    }

    public void setRefundPerson(String refundPerson) {
        this.refundPerson = refundPerson;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundedMoney(Double refundedMoney) {
        this.refundedMoney = refundedMoney;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWholeDiscount(String wholeDiscount) {
        this.wholeDiscount = wholeDiscount;
    }

    /**
     * One line of the record per disposal item: the item and parent names, the doctor, nurse,
     * assistant and consultant names, a count and unit, and prices including derate, relief,
     * arrearage, received, refunded and final amounts. Its fields mix primitives and boxed types,
     * which decides which of them can be null.
     */
    public static class DisposalDetailDTO implements Serializable {

        private Double arrearagePrice;
        private String consultName;
        private Double deratePrice;
        /**
         * discount, wholeDiscount and finalDiscountRatio are kept as Strings, while finalPrice is
         * a Double, so the ratios need parsing before any arithmetic.
         */
        private String discount;
        private String disposalName;
        /**
         * num is Integer and may be null; nothing ties it to price or totalPrice, so totalPrice is
         * not recomputed from num times price.
         */
        private Integer num;
        private String parentName;
        /**
         * price and totalPrice are primitive double, so they read 0.0 until set and their getters
         * box them into a Double that is never null.
         */
        private double price;
        private Double refundedAmount;
        private Double relief;
        private double totalPrice;
        @NullSafetyIgnore
        private String disposalProjectId;
        private String doctorName;
        private Double receivedPrice;
        private String nurseName;
        private String unit;
        /**
         * canCharge is stored as given; nothing here compares it against arrearagePrice or
         * receivedPrice.
         */
        private Double canCharge;
        private String wholeDiscount;
        private String assistantName;
        private String finalDiscountRatio;
        private Double finalPrice;

        public Double getArrearagePrice() {
            return this.arrearagePrice;
        }

        public String getAssistantName() {
            return this.assistantName;
        }

        public Double getCanCharge() {
            return this.canCharge;
        }

        public String getConsultName() {
            return this.consultName;
        }

        public Double getDeratePrice() {
            return this.deratePrice;
        }

        public String getDiscount() {
            return this.discount;
        }

        public String getDisposalName() {
            return this.disposalName;
        }

        public String getDisposalProjectId() {
            return this.disposalProjectId;
        }

        public String getDoctorName() {
            return this.doctorName;
        }


        public Double getFinalPrice() {
            return this.finalPrice;
        }

        public String getFinalDiscountRatio() {
            return finalDiscountRatio;
        }

        public Integer getNum() {
            return this.num;
        }

        public String getNurseName() {
            return this.nurseName;
        }

        public String getParentName() {
            return this.parentName;
        }

        /**
         * Autoboxes the primitive field, so comparing two results with == compares Double objects,
         * not values; use equals or unbox first.
         */
        public Double getPrice() {
            return this.price;
        }

        public Double getReceivedPrice() {
            return this.receivedPrice;
        }

        public Double getRefundedAmount() {
            return this.refundedAmount;
        }

        public Double getRelief() {
            return this.relief;
        }

        public Double getTotalPrice() {
            return this.totalPrice;
        }

        public String getUnit() {
            return this.unit;
        }

        public String getWholeDiscount() {
            return this.wholeDiscount;
        }

        public void setArrearagePrice(Double arrearagePrice) {
            this.arrearagePrice = arrearagePrice;
        }

        public void setAssistantName(String assistantName) {
            this.assistantName = assistantName;
        }

        public void setCanCharge(Double canCharge) {
            this.canCharge = canCharge;
        }

        public void setConsultName(String consultName) {
            this.consultName = consultName;
        }

        public void setDeratePrice(Double deratePrice) {
            this.deratePrice = deratePrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisposalName(String disposalName) {
            this.disposalName = disposalName;
        }

        public void setDisposalProjectId(String disposalProjectId) {
            this.disposalProjectId = disposalProjectId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFinalPrice(Double finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setFinalDiscountRatio(String finalDiscountRatio) {
            this.finalDiscountRatio = finalDiscountRatio;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setNurseName(String nurseName) {
            this.nurseName = nurseName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }


        /**
         * Each of price and totalPrice has two setters, one taking Double and one taking double; a
         * call with a primitive argument such as setPrice(12.5) binds to the double overload at
         * compile time, and a Double argument binds to this one, which unboxes it into the field.
         */
        public void setPrice(Double price) {
            this.price = price;
        }


        public void setReceivedPrice(Double receivedPrice) {
            this.receivedPrice = receivedPrice;
        }

        public void setRefundedAmount(Double refundedAmount) {
            this.refundedAmount = refundedAmount;
        }

        public void setRelief(Double relief) {
            this.relief = relief;
        }

        /**
         * Like setPrice(Double), this unboxes its argument into the primitive field.
         */
        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setWholeDiscount(String wholeDiscount) {
            this.wholeDiscount = wholeDiscount;
        }

        /**
         * Primitive overload chosen for double arguments; it stores the value directly with no
         * boxing.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
