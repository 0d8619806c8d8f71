package com.drasazo.veldafen.bean;

/**
 * Expenditure ranking of the period; ExpendsRanking is one ranked expenditure item.
 */
public class NewExpendRankRespBean {

    public static class ExpendsRanking {
        private int rankIndex;
        private String expendsName;
        private float totalAmount;
        private int eachPercent;

        public int getRankIndex() {
            return rankIndex;
        }

        public String getExpendsName() {
            return expendsName;
        }

        public float getTotalAmount() {
            return totalAmount;
        }

        public int getEachPercent() {
            return eachPercent;
        }
    }
}
