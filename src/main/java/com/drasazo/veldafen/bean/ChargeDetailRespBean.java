/*
 * Models a charge detail response as totals at the top level and a two-level nested list, with
 * children each holding disposalDetail entries that carry a per-item chargeable amount and a
 * project id. The classes only store values; no field is derived from another here.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class ChargeDetailRespBean {
    /**
     * Amounts are doubles, so values such as 0.1 may not be exact when compared or summed.
     */
    private double canChargeAmount;


    private double chargedAmount;
    /**
     * Null until set; callers iterating children or disposalDetail must handle a null list.
     */
    private List<ChildrenDTO> children;
    private double derateAmount;
    /**
     * Held as a String, unlike the double amounts, so it must be parsed before any arithmetic.
     */
    private String wholeDiscount;

    public double getCanChargeAmount() {
        return canChargeAmount;
    }

    public double getChargedAmount() {
        return chargedAmount;
    }

    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public double getDerateAmount() {
        return derateAmount;
    }

    public String getWholeDiscount() {
        return wholeDiscount;
    }

    public void setCanChargeAmount(double canChargeAmount) {
        this.canChargeAmount = canChargeAmount;
    }

    public void setChargedAmount(double chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public void setDerateAmount(double derateAmount) {
        this.derateAmount = derateAmount;
    }

    public void setWholeDiscount(String wholeDiscount) {
        this.wholeDiscount = wholeDiscount;
    }

    public static class ChildrenDTO {
        private List<DisposalDetailDTO> disposalDetail;

        public List<DisposalDetailDTO> getDisposalDetail() {
            return disposalDetail;
        }

        public void setDisposalDetail(List<DisposalDetailDTO> disposalDetail) {
            this.disposalDetail = disposalDetail;
        }

        public static class DisposalDetailDTO {
            /**
             * A per-project amount; nothing here ties the sum of these to canChargeAmount.
             */
            private double canCharge;
            private String disposalProjectId;

            public double getCanCharge() {
                return canCharge;
            }

            public String getDisposalProjectId() {
                return disposalProjectId;
            }

            public void setCanCharge(double canCharge) {
                this.canCharge = canCharge;
            }

            public void setDisposalProjectId(String disposalProjectId) {
                this.disposalProjectId = disposalProjectId;
            }
        }
    }
}
