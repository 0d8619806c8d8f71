/*
 * Holds one diagnosis entry from a lookup and serves as a PickerItem whose display text joins the
 * diagnosis name and code.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.PickerItem;

public class FindDiagnosisTypeRespBean implements PickerItem {
    @NullSafetyIgnore
    private String id; //主键
    private String diagnosisCode; //诊断代码
    private String diagnosisName; //诊断内容
    @NullSafetyIgnore
    private Integer diagnosisType;
    private Boolean existCode; //是否存在代码

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    public Integer getDiagnosisType() {
        return diagnosisType;
    }

    public Boolean getExistCode() {
        return existCode;
    }

    public String getId() {
        return id;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    public void setDiagnosisType(Integer diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    public void setExistCode(Boolean existCode) {
        this.existCode = existCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds "name(code)", so name "Cough" with code "R05" gives "Cough(R05)". Java string
     * concatenation turns a null field into the text "null", so a missing code shows as
     * "Cough(null)".
     */
    @Override
    public String getItemName() {
        return diagnosisName + "(" + diagnosisCode + ")";
    }
}
