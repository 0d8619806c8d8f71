/*
 * Builds a request body from params, which names a table, and data, which carries an isDisable
 * flag; both parts start empty and are filled through setters.
 */
package com.drasazo.veldafen.bean;

public class ProvinceCityAreaReqBean {

    private DataDTO data;
    private ParamsDTO params;

    public DataDTO getData() {
        return data;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public static class ParamsDTO {

        private String table;

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }
    }

    public static class DataDTO {

        private Boolean isDisable;

        /**
         * Reads null as false, so a fresh DataDTO whose setter was never called reports false.
         */
        public boolean isIsDisable() {
            return isDisable == null ? false : isDisable;
        }

        /**
         * Takes a primitive boolean, so once this has been called the field can no longer be null.
         */
        public void setIsDisable(boolean isDisable) {
            this.isDisable = isDisable;
        }
    }
}
