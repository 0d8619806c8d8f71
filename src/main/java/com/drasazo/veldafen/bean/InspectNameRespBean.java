/*
 * Holds only the creation time and inspection name of an image, both as plain strings with a
 * getter and setter each.
 */
package com.drasazo.veldafen.bean;

public class InspectNameRespBean {
    private String imageCreateTime;
    private String treatmentStageInspectName;

    public String getImageCreateTime() {
        return imageCreateTime;
    }
    public String getTreatmentStageInspectName() {
        return treatmentStageInspectName;
    }

    public void setImageCreateTime(String imageCreateTime) {
        this.imageCreateTime = imageCreateTime;
    }

    public void setTreatmentStageInspectName(String treatmentStageInspectName) {
        this.treatmentStageInspectName = treatmentStageInspectName;
    }
}
