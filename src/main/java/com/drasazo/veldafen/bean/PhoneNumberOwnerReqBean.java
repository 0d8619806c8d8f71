/*
 * Builds a request body from params, which carries a table name, and data, which carries a
 * disabled flag; both parts are set only through their constructors.
 */
package com.drasazo.veldafen.bean;

public class PhoneNumberOwnerReqBean {

    private TableBean params;
    private EnableBean data;

    public PhoneNumberOwnerReqBean(TableBean params, EnableBean data) {
        this.params = params;
        this.data = data;
    }

    public static class TableBean {
        private String table;

        public TableBean(String table) {
            this.table = table;
        }
    }

    public static class EnableBean {
        /**
         * The constructor parameter is named disabled, but the field, and any name derived from
         * it, is isDisabled; with no getters, only code that reads private fields directly can see
         * it.
         */
        private boolean isDisabled;

        public EnableBean(boolean disabled) {
            isDisabled = disabled;
        }
    }
}
