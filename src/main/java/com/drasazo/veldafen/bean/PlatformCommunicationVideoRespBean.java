/*
 * Response item with only a category name, exposed read-only through getCategoryName.
 */
package com.drasazo.veldafen.bean;

/**
 * One category of the platform communication videos.
 */
public class PlatformCommunicationVideoRespBean {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
