/*
 * Built with the no-argument constructor and filled through setters. Either field left unset stays
 * null, and no getter here reads them back.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of the communication video queries: a name keyword or a category.
 */
public class CommunicationVideoReqBean {
    private String name;
    private String categoryId;

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public CommunicationVideoReqBean() {
    }
}
