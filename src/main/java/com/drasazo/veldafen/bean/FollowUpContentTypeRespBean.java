/*
 * Holds one type's id and name, read-only through getters, with no setters or constructor.
 */
package com.drasazo.veldafen.bean;

/**
 * One follow-up script (content or result) type.
 */
public class FollowUpContentTypeRespBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
