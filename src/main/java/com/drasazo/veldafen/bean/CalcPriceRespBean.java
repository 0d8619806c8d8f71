/*
 * Holds the result of a price calculation: order-level amounts and ratios as Float, the patient
 * project it belongs to, a calcResult flag and a list of per-item results in the nested Item
 * class. All values arrive through the no-argument constructor and setters. Nothing here computes
 * or checks a price, so totals and item prices are taken as given.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class CalcPriceRespBean {

    /**
     * Every amount and ratio is a boxed Float, so each can be null when not supplied; calcResult
     * is a primitive boolean and reads false until set.
     */
    private Float finalWholeOrderDiscountRatio;
    private Float totalAmount;
    private Float receivableAmount;
    private Float actualChargesAmount;
    private Float lowestRate;
    private Float allowDoctorLowestDiscount;
    @NullSafetyIgnore
    private String             patientProjectId;
    private String             patientProjectName;
    private boolean            calcResult;
    private List<Item>         items;
    private Float              ctDiscountRatio;

    public CalcPriceRespBean() {
    }

    public Float getActualChargesAmount() {
        return this.actualChargesAmount;
    }

    public Float getAllowDoctorLowestDiscount() {
        return this.allowDoctorLowestDiscount;
    }

    public Float getCtDiscountRatio() {
        return this.ctDiscountRatio;
    }

    public Float getFinalWholeOrderDiscountRatio() {
        return this.finalWholeOrderDiscountRatio;
    }

    public List<Item> getItems() {
        return this.items;
    }

    public Float getLowestRate() {
        return this.lowestRate;
    }

    public String getPatientProjectId() {
        return this.patientProjectId;
    }

    public String getPatientProjectName() {
        return this.patientProjectName;
    }

    public Float getReceivableAmount() {
        return this.receivableAmount;
    }

    public Float getTotalAmount() {
        return this.totalAmount;
    }

    public boolean isCalcResult() {
        return this.calcResult;
    }

    public void setActualChargesAmount(Float actualChargesAmount) {
        this.actualChargesAmount = actualChargesAmount;
    }

    /**
     * Takes a primitive float and boxes it, so a call to this setter always leaves a non-null
     * value in the field.
     */
    public void setAllowDoctorLowestDiscount(float allowDoctorLowestDiscount) {
        this.allowDoctorLowestDiscount = allowDoctorLowestDiscount;
    }

    public void setCalcResult(boolean calcResult) {
        this.calcResult = calcResult;
    }

    /**
     * Two setCtDiscountRatio overloads exist; this one widens an int to float, so
     * setCtDiscountRatio(85) stores 85.0f, while the Float overload below stores its argument as
     * is, including null.
     */
    public void setCtDiscountRatio(int ctDiscountRatio) {
        this.ctDiscountRatio = (float) ctDiscountRatio;
    }

    public void setFinalWholeOrderDiscountRatio(Float finalWholeOrderDiscountRatio) {
        this.finalWholeOrderDiscountRatio = finalWholeOrderDiscountRatio;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLowestRate(Float lowestRate) {
        this.lowestRate = lowestRate;
    }

    public void setPatientProjectId(String patientProjectId) {
        this.patientProjectId = patientProjectId;
    }

    public void setPatientProjectName(String patientProjectName) {
        this.patientProjectName = patientProjectName;
    }

    public void setReceivableAmount(Float receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setCtDiscountRatio(Float ctDiscountRatio) {
        this.ctDiscountRatio = ctDiscountRatio;
    }

    /**
     * One priced line of the result, with its own final discount ratio, unit price, final price
     * and total price, plus a joinWholeOrder flag.
     */
    public static class Item {
        @NullSafetyIgnore
        private String    id;
        private Float     finalDiscountRatio;
        private Float     price;
        private Float     finalPrice;
        private Boolean   joinWholeOrder;
        private Float     totalPrice;

        public Item() {
        }

        public Float getFinalDiscountRatio() {
            return this.finalDiscountRatio;
        }

        public Float getFinalPrice() {
            return this.finalPrice;
        }

        public String getId() {
            return this.id;
        }

        public Float getPrice() {
            return this.price;
        }

        public Float getTotalPrice() {
            return this.totalPrice;
        }

        /**
         * Returns the boxed Boolean as stored, so it is null when never set; unboxing it in a
         * condition then throws NullPointerException.
         */
        public Boolean isJoinWholeOrder() {
            return this.joinWholeOrder;
        }

        public void setFinalDiscountRatio(Float finalDiscountRatio) {
            this.finalDiscountRatio = finalDiscountRatio;
        }

        /**
         * The finalPrice and totalPrice setters take a primitive float and box it, whereas the
         * price and finalDiscountRatio setters take Float and accept null.
         */
        public void setFinalPrice(float finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoinWholeOrder(Boolean joinWholeOrder) {
            this.joinWholeOrder = joinWholeOrder;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public void setTotalPrice(float totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
