/*
 * Holds one follow-up script template from a response. It carries an id, name, content, scope,
 * type id and type name, weight, enable status, two creator fields and an editable value. It is a
 * plain data holder whose getters return the stored values unchanged.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class FollowUpContentTemplateRespBean {

    /**
     * creator : null
     * editable : null
     * enable : 1
     * id : 402882ff736cdee601736ce035df0001
     * scriptContent : 经过医师综合评价，你现获得治愈，请于1天后到医院复诊
     * scriptName : 治愈
     * scriptScope : 1
     * scriptTypeId : 402882ff7207580001720e3411810002
     * scriptTypeName :
     * weight : 0
     * whoCreated : 1
     */

    private String creator;
    /**
     * Typed Object, so any value can be stored here, and callers must check its runtime type
     * before casting.
     */
    private Object editable;
    /**
     * The Integer fields enable, scriptScope, weight and whoCreated are boxed and may be null.
     * Unboxing one into an int at a caller throws NullPointerException, so check for null first.
     */
    @NullSafetyIgnore
    private Integer enable;
    @NullSafetyIgnore
    private String id;
    private String scriptContent;
    private String scriptName;
    @NullSafetyIgnore
    private Integer scriptScope;
    @NullSafetyIgnore
    private String scriptTypeId;
    private String scriptTypeName;
    /**
     * Only stored and returned here; nothing in this class sorts or compares by it.
     */
    @NullSafetyIgnore
    private Integer weight;
    @NullSafetyIgnore
    private Integer whoCreated;

    public String getCreator() {
        return creator;
    }

    public Object getEditable() {
        return editable;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getScriptContent() {
        return scriptContent;
    }

    public String getScriptName() {
        return scriptName;
    }

    public Integer getScriptScope() {
        return scriptScope;
    }

    public String getScriptTypeId() {
        return scriptTypeId;
    }

    public String getScriptTypeName() {
        return scriptTypeName;
    }

    public Integer getWeight() {
        return weight;
    }

    public Integer getWhoCreated() {
        return whoCreated;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEditable(Object editable) {
        this.editable = editable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScriptContent(String scriptContent) {
        this.scriptContent = scriptContent;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setScriptScope(Integer scriptScope) {
        this.scriptScope = scriptScope;
    }

    public void setScriptTypeId(String scriptTypeId) {
        this.scriptTypeId = scriptTypeId;
    }

    public void setScriptTypeName(String scriptTypeName) {
        this.scriptTypeName = scriptTypeName;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setWhoCreated(Integer whoCreated) {
        this.whoCreated = whoCreated;
    }
}
