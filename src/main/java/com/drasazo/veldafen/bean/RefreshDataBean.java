/*
 * Immutable event payload. The ids array is stored by reference, so changing the array afterwards
 * changes the event's contents.
 */
package com.drasazo.veldafen.bean;

/**
 * Event data of an approval (event 1017): the approved ids and the new status.
 */
public class RefreshDataBean {
    private String[] ids;
    private int status;

    public RefreshDataBean(String[] ids, int status) {
        this.ids = ids;
        this.status = status;
    }
}
