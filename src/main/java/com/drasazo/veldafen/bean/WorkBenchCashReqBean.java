/*
 * Request body holding a start and an end string, set only through the constructor.
 */
package com.drasazo.veldafen.bean;

public class WorkBenchCashReqBean {

    private String start;
    private String end;

    public WorkBenchCashReqBean(String start, String end) {
        this.start = start;
        this.end = end;
    }
}
