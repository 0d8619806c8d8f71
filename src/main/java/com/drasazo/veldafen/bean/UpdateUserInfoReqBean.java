/*
 * Request body carrying an ID and a picture file ID, filled only through setters and with no
 * getters.
 */
package com.drasazo.veldafen.bean;

public class UpdateUserInfoReqBean {

    private String id;
    private String physicianPictureFileId;

    public void setId(String id) {
        this.id = id;

    }

    public void setPhysicianPictureFileId(String physicianPictureFileId) {
        this.physicianPictureFileId = physicianPictureFileId;
    }
}
