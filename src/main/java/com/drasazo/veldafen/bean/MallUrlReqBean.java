/*
 * Builds a request for a mall URL from a required module type and an optional business id and
 * banner id. The three constructors fill one, two or all three fields, and any field left out
 * stays null.
 */
package com.drasazo.veldafen.bean;

public class MallUrlReqBean {

    private String bannerId;
    private String bizId;
    private Integer moduleType;


    /**
     * No no-argument constructor exists, so each instance starts with a module type, which may
     * still be null if null is passed.
     */
    public MallUrlReqBean(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBizId() {
        return bizId;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public MallUrlReqBean(Integer moduleType, String bizId) {
        this.moduleType = moduleType;
        this.bizId = bizId;
    }

    /**
     * Sets all three fields; passing null for either string gives the same state as the shorter
     * constructors.
     */
    public MallUrlReqBean(Integer moduleType, String bizId, String bannerId) {
        this.moduleType = moduleType;
        this.bizId = bizId;
        this.bannerId = bannerId;
    }
}
