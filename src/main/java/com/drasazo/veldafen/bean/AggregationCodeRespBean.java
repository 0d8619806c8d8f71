/*
 * Read-only response model. The outer class holds the list of trades, TradeDetail is one trade
 * with its patient and pay-way data, and UnionTradeSummary holds the totals of one pay way.
 * Nothing here computes the totals; every getter returns its field as set.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import java.util.List;

/**
 * Trade details of the aggregation (union) pay code, with the per-way summaries.
 */
public class AggregationCodeRespBean {
    /**
     * Null when the response carries no list, as nothing here initialises it.
     */
    private List<TradeDetail> tradeDetailBOList;

    public List<TradeDetail> getTradeDetailBOList() {
        return tradeDetailBOList;
    }

    /**
     * One trade of a patient paid through the aggregation code.
     */
    public static class TradeDetail {
        @NullSafetyIgnore
        private String ossId;
        private String tradeTime;
        /**
         * Amounts are doubles, while age and sex are boxed and may be null.
         */
        private double tradeMoney;
        @NullSafetyIgnore
        private Integer age;
        @NullSafetyIgnore
        private Integer sex;
        private String payWayName;
        private String patientName;

        public String getOssId() {
            return ossId;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public double getTradeMoney() {
            return tradeMoney;
        }

        public Integer getAge() {
            return age;
        }

        public Integer getSex() {
            return sex;
        }

        public String getPayWayName() {
            return payWayName;
        }

        public String getPatientName() {
            return patientName;
        }
    }

    /**
     * Totals of one pay way.
     */
    public static class UnionTradeSummary {
        private String id;
        private String name;
        private double totalMoney;
        /**
         * Counts are ints and amounts are doubles. Refunds are held apart from the totals and are
         * not subtracted here.
         */
        private int totalNum;
        private double refundMoney;
        private int refundNum;
        /**
         * A flag carried with the summary and read through getHideDetail; nothing here acts on it.
         */
        private boolean hideDetail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public boolean getHideDetail() {
            return hideDetail;
        }
    }
}
