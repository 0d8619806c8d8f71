/*
 * Wraps the ordered key list as passed; the list order is the order sent, and the list is stored
 * by reference.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * Body of saving the user's common-use apps: their keys in order.
 */
public class SetCommonUseAppReqBean {
    private List<String> appList;

    public SetCommonUseAppReqBean(List<String> appList) {
        this.appList = appList;
    }
}
