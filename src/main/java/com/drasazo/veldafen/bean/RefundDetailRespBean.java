/*
 * Describes what can be refunded on one charged bill: the bill id, the total already charged, and
 * one entry per disposal item. Each entry gives its name, project id, count and unit price,
 * together with totals, receivables and the refundable count and money. Every member is an
 * accessor, so no totals are computed or cross-checked here. A caller that relies on consistency
 * between fields must check it itself.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class RefundDetailRespBean {

    /**
     * A primitive double, so a missing total reads as 0.0.
     */
    private double chargedMoney;
    private String id;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<PatientDisposalsDTO> patientDisposals;

    public double getChargedMoney() {
        return chargedMoney;
    }

    public String getId() {
        return id;
    }

    public List<PatientDisposalsDTO> getPatientDisposals() {
        return patientDisposals;
    }

    public void setChargedMoney(double chargedMoney) {
        this.chargedMoney = chargedMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientDisposals(List<PatientDisposalsDTO> patientDisposals) {
        this.patientDisposals = patientDisposals;
    }

    /**
     * One disposal line. The amounts are independent fields. For example, price 50.0 with num 2
     * does not make totalPrice 100.0 here; totalPrice is whatever was set.
     */
    public static class PatientDisposalsDTO {
        private String disposalName;
        private String disposalProjectId;
        private int num;
        private double price;
        private double receivables;
        private double refundableMoney;
        /**
         * The refundable count and money are stored apart from num and totalPrice. Nothing keeps
         * refundableNum at or below num.
         */
        private int refundableNum;
        private double totalPrice;

        public String getDisposalName() {
            return disposalName;
        }

        public String getDisposalProjectId() {
            return disposalProjectId;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public double getReceivables() {
            return receivables;
        }

        public double getRefundableMoney() {
            return refundableMoney;
        }

        public int getRefundableNum() {
            return refundableNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setDisposalName(String disposalName) {
            this.disposalName = disposalName;
        }

        public void setDisposalProjectId(String disposalProjectId) {
            this.disposalProjectId = disposalProjectId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReceivables(double receivables) {
            this.receivables = receivables;
        }

        public void setRefundableMoney(double refundableMoney) {
            this.refundableMoney = refundableMoney;
        }

        public void setRefundableNum(int refundableNum) {
            this.refundableNum = refundableNum;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
