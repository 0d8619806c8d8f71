/*
 * Read-only category item; SmsTemplateDetailRespBean carries the same categoryId for each template
 * in the category.
 */
package com.drasazo.veldafen.bean;

/**
 * One SMS template category.
 */
public class SmsTemplateTreeRespBean {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
