/*
 * Request for posting a charge against a bill. It carries the bill id, the patient id, the payment
 * methods with their amounts, and the amount charged per patient disposal. The class only stores
 * these values. Nothing here checks that the payment amounts add up to the disposal amounts, or
 * that either list is non-null.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class PostChargeReqBean {

    /**
     * Each entry names one payment method and the amount paid that way. Several entries allow one
     * charge to be split across methods.
     */
    private List<ChargeWaysInnerClass> chargeWays;
    /**
     * Each entry assigns an amount to one patientDisposalId.
     */
    private List<BillChargeDetailInnerClass> billChargeDetail;
    private String id;
    private String patientId;

    public List<BillChargeDetailInnerClass> getBillChargeDetail() {
        return billChargeDetail;
    }

    public List<ChargeWaysInnerClass> getChargeWays() {
        return chargeWays;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setBillChargeDetail(List<BillChargeDetailInnerClass> billChargeDetail) {
        this.billChargeDetail = billChargeDetail;
    }

    public void setChargeWays(List<ChargeWaysInnerClass> chargeWays) {
        this.chargeWays = chargeWays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public static class ChargeWaysInnerClass {
        private String chargeWay;
        /**
         * A primitive double, so an entry whose amount was never set carries 0.0 rather than null.
         */
        private double money;

        public String getChargeWay() {
            return chargeWay;
        }

        public double getMoney() {
            return money;
        }

        public void setChargeWay(String chargeWay) {
            this.chargeWay = chargeWay;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }

    /**
     * Links one patient disposal to the amount charged for it in this request.
     */
    public static class BillChargeDetailInnerClass {
        private double chargeMoney;
        private String patientDisposalId;

        public double getChargeMoney() {
            return chargeMoney;
        }

        public String getPatientDisposalId() {
            return patientDisposalId;
        }

        public void setChargeMoney(double chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public void setPatientDisposalId(String patientDisposalId) {
            this.patientDisposalId = patientDisposalId;
        }
    }
}
