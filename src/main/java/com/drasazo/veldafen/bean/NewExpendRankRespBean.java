/*
 * Holds two lists for the same period: the ranked expenditure items and the chart points. Each
 * item has its rank, name, total and share.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Expenditure ranking of the period; ExpendsRanking is one ranked expenditure item. DetectRankingChart is one period
 * (a day, a week or a month) of the expenditure chart with its total.
 */
public class NewExpendRankRespBean {
    /**
     * Both lists are null, not empty, when absent.
     */
    private List<ExpendsRanking> expendsRankings;
    private List<DetectRankingChart> detectRankingCharts;

    public List<ExpendsRanking> getExpendsRankings() {
        return expendsRankings;
    }

    public List<DetectRankingChart> getDetectRankingCharts() {
        return detectRankingCharts;
    }

    public static class DetectRankingChart {
        /** yyyy-MM-dd (day), yyyy-MM-dd~yyyy-MM-dd (week) or yyyy-MM (month) */
        private String time;
        /**
         * Amounts here are floats, unlike the double amounts of the digital operation beans.
         */
        private float amount;

        public String getTime() {
            return time;
        }

        public float getAmount() {
            return amount;
        }
    }

    public static class ExpendsRanking {
        private int rankIndex;
        private String expendsName;
        private float totalAmount;
        /**
         * eachPercent is an int, so a share can only be a whole number such as 25, and fractions
         * cannot be carried.
         */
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
