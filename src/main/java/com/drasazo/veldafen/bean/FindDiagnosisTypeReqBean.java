/*
 * Request carrying a diagnosis type and an optional key; with no setters, the fields are set only
 * through the two constructors.
 */
package com.drasazo.veldafen.bean;

public class FindDiagnosisTypeReqBean {
    private Integer diagType;
    private String key;

    public FindDiagnosisTypeReqBean(Integer diagType) {
        this.diagType = diagType;
    }

    public FindDiagnosisTypeReqBean(Integer diagType, String key) {
        this.diagType = diagType;
        this.key = key;
    }
}
