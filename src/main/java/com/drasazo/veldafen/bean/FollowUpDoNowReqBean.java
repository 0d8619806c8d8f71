/*
 * Request body for carrying out a follow-up. It holds a content text, a follow-up type, a list of
 * ids, a register id, a results object, a save-template flag and a script content object. The
 * results and script content reuse the nested Result and ScriptContent types of FollowUpRespBean,
 * so changing those types changes what this request carries.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class FollowUpDoNowReqBean {

    /**
     * content : 随访执行成功
     * followUpType : 1
     * ids : ["3478dce18d93425eb5f88388afa2ecd6"]
     * registerId : 3478dce18d93425eb5f88388afa2ecd6
     * results : {}
     * saveTemplateStatus : false
     * scriptContent : {"result":1,"resultText":"治愈","scriptId":"402882ff7207580001720e3411810002_0","scriptTypeId":"402882ff7207580001720e3411810002","weight":1}
     */

    private String content;
    private Integer followUpType;
    /**
     * The getter returns the stored list itself, so edits made through it change the request.
     */
    private List<String> ids;
    private String registerId;
    private FollowUpRespBean.Result results;
    private Boolean saveTemplateStatus;
    private FollowUpRespBean.ScriptContent scriptContent;

    public String getContent() {
        return content;
    }

    public Integer getFollowUpType() {
        return followUpType;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getRegisterId() {
        return registerId;
    }

    public FollowUpRespBean.Result getResults() {
        return results;
    }

    public FollowUpRespBean.ScriptContent getScriptContent() {
        return scriptContent;
    }

    /**
     * Returns a boxed Boolean that may be null; testing it directly in an if unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isSaveTemplateStatus() {
        return saveTemplateStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowUpType(Integer followUpType) {
        this.followUpType = followUpType;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setResults(FollowUpRespBean.Result results) {
        this.results = results;
    }

    public void setSaveTemplateStatus(Boolean saveTemplateStatus) {
        this.saveTemplateStatus = saveTemplateStatus;
    }

    public void setScriptContent(FollowUpRespBean.ScriptContent scriptContent) {
        this.scriptContent = scriptContent;
    }
}
