/*
 * Wraps a list of file names; the no-argument constructor leaves that list null.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class StsReqBean {

    private List<String> fileNames;

    public StsReqBean() {
        super();
    }

    public StsReqBean(List<String> fileNames) {
        this.fileNames = fileNames;
    }
}
