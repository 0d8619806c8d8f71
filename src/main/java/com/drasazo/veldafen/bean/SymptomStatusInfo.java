/*
 * Holds a symptom id, its display text and a tooth position as plain fields with getters and
 * setters.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class SymptomStatusInfo {

    @NullSafetyIgnore
    private String symptomId;
    private String symptomShow;
    /**
     * A boxed Integer left null until set, so unboxing it into an int throws NullPointerException
     * when it is absent.
     */
    @NullSafetyIgnore
    private Integer toothPosition;

    public String getSymptomId() {
        return symptomId;
    }

    public String getSymptomShow() {
        return symptomShow;
    }

    public Integer getToothPosition() {
        return toothPosition;
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public void setSymptomShow(String symptomShow) {
        this.symptomShow = symptomShow;
    }

    public void setToothPosition(Integer toothPosition) {
        this.toothPosition = toothPosition;
    }
}
