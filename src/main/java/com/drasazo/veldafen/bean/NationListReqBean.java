/*
 * Wraps one table name inside a params object; both values are fixed by constructors and have no
 * getters or setters.
 */
package com.drasazo.veldafen.bean;

public class NationListReqBean {
    private TableInnerBean params;

    public NationListReqBean(TableInnerBean params) {
        this.params = params;
    }

    public static class TableInnerBean {
        private String table;

        public TableInnerBean(String table) {
            this.table = table;
        }
    }
}
