package com.drasazo.veldafen.bean;

/**
 * One SMS template category.
 */
public class SmsTemplateTreeRespBean {
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }
}
