/*
 * Keeps only the parent face-image type id, which links this slot to its group.
 */
package com.drasazo.veldafen.bean;

/**
 * One image slot of a face-image type when uploading patient face images.
 */
public class FaceChildBean {
    private String parentCtImageTypeId;

    public String getParentCtImageTypeId() {
        return parentCtImageTypeId;
    }
}
