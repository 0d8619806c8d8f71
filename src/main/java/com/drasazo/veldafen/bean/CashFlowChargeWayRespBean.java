/*
 * The outer class has no fields; only the nested ChargedWay row holds data.
 */
package com.drasazo.veldafen.bean;

/**
 * Cash flow split by charge way; ChargedWay is one way with its share.
 */
public class CashFlowChargeWayRespBean {

    public static class ChargedWay {
        private String id;
        private String name;
        private String type;
        /**
         * money is the amount for this way and eachPercent is its share as a whole number; both
         * are returned as given.
         */
        private double money;
        private int eachPercent;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public double getMoney() {
            return money;
        }

        public int getEachPercent() {
            return eachPercent;
        }
    }
}
