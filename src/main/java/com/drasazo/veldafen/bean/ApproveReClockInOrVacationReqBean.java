/*
 * Pairs an array of ids with one int status for them; the array is stored and returned by
 * reference, so later edits to it show through the bean.
 */
package com.drasazo.veldafen.bean;

public class ApproveReClockInOrVacationReqBean {

    private String[] ids;
    private int status;

    public String[] getIds() {
        return ids;
    }

    public int getStatus() {
        return status;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
