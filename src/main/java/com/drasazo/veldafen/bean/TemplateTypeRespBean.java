/*
 * Holds an upload count with a parent type name and id, and prints all three through toString.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class TemplateTypeRespBean {

    @Override
    public String toString() {
        // A method may use fields declared below it. With uploadNum 3, name "A" and a null id,
        // this yields TemplateTypeRespBean{uploadNum=3, ctImageTypeParentName='A',
        // ctImageTypeParentId='null'}.
        return "TemplateTypeRespBean{" +
                "uploadNum=" + uploadNum +
                ", ctImageTypeParentName='" + ctImageTypeParentName + '\'' +
                ", ctImageTypeParentId='" + ctImageTypeParentId + '\'' +
                '}';
    }

    /**
     * A primitive int, so an unset count reads 0.
     */
    private int uploadNum;
    private String ctImageTypeParentName;
    @NullSafetyIgnore
    private String ctImageTypeParentId;

    public int getUploadNum() {
        return uploadNum;
    }

    public void setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
    }

    public String getCtImageTypeParentName() {
        return ctImageTypeParentName;
    }

    public void setCtImageTypeParentName(String ctImageTypeParentName) {
        this.ctImageTypeParentName = ctImageTypeParentName;
    }

    public String getCtImageTypeParentId() {
        return ctImageTypeParentId;
    }

    public void setCtImageTypeParentId(String ctImageTypeParentId) {
        this.ctImageTypeParentId = ctImageTypeParentId;
    }
}
