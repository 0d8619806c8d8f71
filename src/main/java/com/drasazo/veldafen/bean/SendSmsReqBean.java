/*
 * Setter-only request body used for both template sends and edited sends. customFlag is a
 * primitive, so it always has a value and defaults to false. Every other field is a reference and
 * stays null until set.
 */
package com.drasazo.veldafen.bean;

/**
 * Body of an SMS sent to a patient from a template, or with edited text when customFlag is set.
 */
public class SendSmsReqBean {
    private String patientId;
    private String patientName;
    private String birthDay;
    /**
     * Boxed, so unset is different from false, unlike customFlag.
     */
    private Boolean confirmMYSign;
    private String templateCategory;
    private String templateName;
    private String templateId;
    /**
     * When this flag is set, templateContent carries the text. The template id and name are set
     * separately, and this setter does not clear them.
     */
    private boolean customFlag;
    private String templateContent;

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setConfirmMYSign(Boolean confirmMYSign) {
        this.confirmMYSign = confirmMYSign;
    }

    public void setTemplateCategory(String templateCategory) {
        this.templateCategory = templateCategory;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setCustomFlag(boolean customFlag) {
        this.customFlag = customFlag;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public SendSmsReqBean() {
    }
}
