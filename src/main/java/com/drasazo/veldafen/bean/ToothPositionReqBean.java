/*
 * Builds a nested request body from a data part and a params part. The data part holds a list of
 * key/value search entries and a disabled flag; the params part names a table. Getters for boxed
 * fields turn null into false or 0, and each nested class renders its own fields in toString.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class ToothPositionReqBean {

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

    public static class DataDTO {

        private List<SearchDTO> search;
        private Boolean isDisabled;

        public List<SearchDTO> getSearch() {
            return search;
        }

        /**
         * Returns false when isDisabled was never set, so callers never unbox null; toString still
         * prints the raw field, which shows null in that case.
         */
        public boolean isIsDisabled() {
            return isDisabled == null ? false : isDisabled;
        }

        public void setIsDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
        }

        public void setSearch(List<SearchDTO> search) {
            this.search = search;
        }

        @NonNull
        @Override
        public String toString() {
            return "DataDTO{" +
                    "search=" + search +
                    ", isDisabled=" + isDisabled +
                    '}';
        }

        public static class SearchDTO {

            private String key;
            private Integer val;

            public String getKey() {
                return key;
            }

            /**
             * Maps an unset val to 0. setVal takes a primitive, so once it has been called the
             * field can no longer be null; key "x" with val 3 prints as SearchDTO{key='x', val=3}.
             */
            public int getVal() {
                return val == null ? 0 : val;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setVal(int val) {
                this.val = val;
            }

            @NonNull
            @Override
            public String toString() {
                return "SearchDTO{" +
                        "key='" + key + '\'' +
                        ", val=" + val +
                        '}';
            }
        }
    }

    public static class ParamsDTO {

        private String table;

        public String getTable() {
            return table;
        }

        public void setTable(String table) {
            this.table = table;
        }

        @NonNull
        @Override
        public String toString() {
            return "ParamsDTO{" +
                    "table='" + table + '\'' +
                    '}';
        }
    }
}
