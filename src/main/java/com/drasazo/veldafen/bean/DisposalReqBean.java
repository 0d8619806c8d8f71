/*
 * Builds a request carrying one disposalId and a list of Item entries, each describing one charged
 * line with its project, staff, discount, prices and count. Item stores numbers in boxed fields
 * but exposes them through primitive getters that turn a missing value into 0. It accepts them
 * through primitive setters, so once a number is set it cannot be cleared back to null through the
 * setter. The empty constructor leaves every field null, and the three-argument one fills only the
 * project id, discount ratio and count.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class DisposalReqBean {
    private String disposalId;
    private List<Item> items;

    /**
     * Stores the given list reference as is, so later changes to that list show up in this
     * request, and a null list is kept as null.
     */
    public DisposalReqBean(String disposalId, List<Item> items) {
        this.disposalId = disposalId;
        this.items = items;
    }

    public String getDisposalId() {
        return disposalId;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setDisposalId(String disposalId) {
        this.disposalId = disposalId;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item {

        /**
         * These numbers are boxed, but only the getters' 0 default is visible outside, so a real 0
         * and a missing value look the same to callers.
         */
        private Float arrearagePrice;
        private String assistantId;
        private String assistantName;
        private Integer corpId;
        private String ctDiscountId;
        private String ctDiscountName;
        private Float deratePrice;
        /**
         * Item's disposalId is independent of the outer DisposalReqBean disposalId; neither
         * constructor nor setter copies one into the other.
         */
        private String disposalId;
        private String disposalName;
        private String disposalProjectId;
        private String doctorId;
        private String doctorName;
        /**
         * Stored and returned as the same list reference, with no copy and no replacement of null.
         */
        private List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos;
        private String id;
        private String nurseId;
        private String nurseName;
        private String parentName;
        private String patientId;
        private Float price;
        /**
         * priceNum and ctDiscountRatio are Strings rather than numbers, so no parsing or range
         * check happens here.
         */
        private String priceNum;
        private String registerId;
        private Float totalPrice;
        private String unit;
        private String ctDiscountRatio;
        private Integer num;

        /**
         * Leaves every field null, so each numeric getter reports 0 and each String getter returns
         * null until set.
         */
        public Item() {
        }

        /**
         * Null-to-zero default: an unset arrearagePrice returns 0.0f, and a set value is unboxed
         * unchanged.
         */
        public float getArrearagePrice() {
            return arrearagePrice == null ? 0 : arrearagePrice;
        }

        public String getAssistantId() {
            return assistantId;
        }

        public String getAssistantName() {
            return assistantName;
        }

        /**
         * Same defaulting for the int field: a null corpId gives 0.
         */
        public int getCorpId() {
            return corpId == null ? 0 : corpId;
        }

        public String getCtDiscountId() {
            return ctDiscountId;
        }

        public String getCtDiscountName() {
            return ctDiscountName;
        }

        public String getCtDiscountRatio() {
            return ctDiscountRatio;
        }

        public float getDeratePrice() {
            return deratePrice == null ? 0 : deratePrice;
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

        public List<HistoricalConsultation.Tooth> getHisPatientDisposalToothDtos() {
            return hisPatientDisposalToothDtos;
        }

        public String getId() {
            return id;
        }

        public int getNum() {
            return num == null ? 0 : num;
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

        public float getPrice() {
            return price == null ? 0 : price;
        }

        public String getPriceNum() {
            return priceNum;
        }

        public String getRegisterId() {
            return registerId;
        }

        public float getTotalPrice() {
            return totalPrice == null ? 0 : totalPrice;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Takes a primitive, so the value is autoboxed and the field can never be set back to null
         * this way.
         */
        public void setArrearagePrice(float arrearagePrice) {
            this.arrearagePrice = arrearagePrice;
        }

        public void setAssistantId(String assistantId) {
            this.assistantId = assistantId;
        }

        public void setAssistantName(String assistantName) {
            this.assistantName = assistantName;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        public void setCtDiscountId(String ctDiscountId) {
            this.ctDiscountId = ctDiscountId;
        }

        public void setCtDiscountName(String ctDiscountName) {
            this.ctDiscountName = ctDiscountName;
        }

        public void setCtDiscountRatio(String ctDiscountRatio) {
            this.ctDiscountRatio = ctDiscountRatio;
        }

        public void setDeratePrice(float deratePrice) {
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

        public void setHisPatientDisposalToothDtos(List<HistoricalConsultation.Tooth> hisPatientDisposalToothDtos) {
            this.hisPatientDisposalToothDtos = hisPatientDisposalToothDtos;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceNum(String priceNum) {
            this.priceNum = priceNum;
        }

        public void setRegisterId(String registerId) {
            this.registerId = registerId;
        }

        public void setTotalPrice(float totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Fills only three fields: for example, new Item("p1", "0.9", 2) gives getNum() 2, while
         * getPrice(), getTotalPrice() and getDeratePrice() all return 0 and every other String
         * getter returns null.
         */
        public Item(String disposalProjectId, String ctDiscountRatio, int num) {

            this.disposalProjectId = disposalProjectId;
            this.ctDiscountRatio = ctDiscountRatio;
            this.num = num;
        }


    }
}
