/*
 * Pairs a status label with a list of integer status codes and a selection flag, so one label can
 * stand for several codes.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class FollowUpStatusBean {
    private boolean isSelect;
    private List<Integer> status;
    private String statusName;

    public FollowUpStatusBean() {
    }

    public List<Integer> getStatus() {
        return this.status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Arguments come in the order name, codes, flag. The no-argument constructor leaves the flag
     * false and the other two null.
     */
    public FollowUpStatusBean(String statusName, List<Integer> status, boolean isSelect) {
        this.statusName = statusName;
        this.status = status;
        this.isSelect = isSelect;
    }
}
