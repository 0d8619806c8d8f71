/*
 * Holds only the nested staff row type; the outer class itself has no fields.
 */
package com.drasazo.veldafen.bean;

/**
 * Actual performance figures; StaffResVO is one staff row of the ranking.
 */
public class ActualPerformanceInfoRespBean {

    public static class StaffResVO {
        private int rankIndex;
        /**
         * The share is carried twice, as the int eachPercent and as the text percent, and each is
         * returned as given.
         */
        private int eachPercent;
        private String percent;
        private String staffName;
        private double incomeTotal;

        public int getRankIndex() {
            return rankIndex;
        }

        public int getEachPercent() {
            return eachPercent;
        }

        public String getPercent() {
            return percent;
        }

        public String getStaffName() {
            return staffName;
        }

        public double getIncomeTotal() {
            return incomeTotal;
        }
    }
}
