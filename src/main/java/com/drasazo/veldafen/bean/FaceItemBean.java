/*
 * Keeps only the group's type name, read-only through its getter.
 */
package com.drasazo.veldafen.bean;

/**
 * One face-image type group when uploading patient face images.
 */
public class FaceItemBean {
    private String ctImageTypeName;

    public String getCtImageTypeName() {
        return ctImageTypeName;
    }
}
