/*
 * Describes one follow-up result script: its creator, name, scope, text, type id, type name and an
 * enable value. Each getter returns its field unchanged and each setter stores its argument as
 * given, so null values reach callers as null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;

public class FollowUpResultRespBean implements Serializable {
    private String creator;
    @NullSafetyIgnore
    private Integer enable;
    @NullSafetyIgnore
    private String id;
    /**
     * Plain text here, not the nested ScriptContent type used in FollowUpRespBean.
     */
    private String scriptContent;
    private String scriptName;
    private String scriptScope;
    @NullSafetyIgnore
    private String scriptTypeId;
    private String scriptTypeName;

    public FollowUpResultRespBean() {
    }

    public String getCreator() {
        return this.creator;
    }

    public Integer getEnable() {
        return this.enable;
    }

    public String getId() {
        return this.id;
    }

    public String getScriptContent() {
        return this.scriptContent;
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public String getScriptScope() {
        return this.scriptScope;
    }

    public String getScriptTypeId() {
        return this.scriptTypeId;
    }

    public String getScriptTypeName() {
        return this.scriptTypeName;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public void setScriptScope(String scriptScope) {
        this.scriptScope = scriptScope;
    }

    public void setScriptTypeId(String scriptTypeId) {
        this.scriptTypeId = scriptTypeId;
    }

    public void setScriptTypeName(String scriptTypeName) {
        this.scriptTypeName = scriptTypeName;
    }
}
