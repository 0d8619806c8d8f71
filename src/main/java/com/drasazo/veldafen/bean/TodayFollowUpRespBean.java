/*
 * Holds one follow-up record for a patient as plain fields with getters and setters, plus two
 * nested holders, ResultsDTO and ScriptContentDTO, reached through getResults and
 * getScriptContent. Nothing is computed or checked when a value is set. The only logic is in
 * getPatientAge and getPatientSex, which turn a missing value into -1 so callers always get a
 * primitive int. Nested objects and lists are stored and handed out by reference, so whoever holds
 * them shares one instance with this bean.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class TodayFollowUpRespBean {
    private String actualFollowUpPerson;
    private String actualFollowUpTime;
    private String content;
    private String followUpDoctor;
    private String followUpPerson;
    private String followUpPlaner;
    /**
     * Primitive int, so a bean whose status was never set reports 0, not an absent value, and
     * callers cannot tell "unset" from a real 0; followUpType behaves the same way.
     */
    private int followUpStatus;
    private String followUpTime;
    private int followUpType;
    private String id;
    /**
     * Kept as Integer rather than int so that an unset age stays null here; the public setter
     * takes an int and so never stores null.
     */
    private Integer patientAge;
    private String patientId;
    private String patientMedicalRecordNo;
    private String patientName;
    private String patientOssId;
    private String patientPhone;
    private String patientPhotoUrl;
    /**
     * Boxed for the same reason as patientAge; getPatientSex maps null to -1.
     */
    private Integer patientSex;
    private String registerArriveTime;
    private String registerId;
    /**
     * Both nested holders are null until setResults or setScriptContent is called, so callers must
     * check before reading through them.
     */
    private ResultsDTO results;
    private ScriptContentDTO scriptContent;
    private String visitingDoctor;

    public String getActualFollowUpPerson() {
        return actualFollowUpPerson;
    }

    public String getActualFollowUpTime() {
        return actualFollowUpTime;
    }

    public String getContent() {
        return content;
    }

    public String getFollowUpDoctor() {
        return followUpDoctor;
    }

    public String getFollowUpPerson() {
        return followUpPerson;
    }

    public String getFollowUpPlaner() {
        return followUpPlaner;
    }

    public int getFollowUpStatus() {
        return followUpStatus;
    }

    public String getFollowUpTime() {
        return followUpTime;
    }

    public int getFollowUpType() {
        return followUpType;
    }

    public String getId() {
        return id;
    }

    /**
     * Unboxes with a fallback: null gives -1, otherwise the stored number, e.g. a stored 35
     * returns 35. Because -1 is also a legal argument to setPatientAge, a stored -1 and a missing
     * age look the same to the caller.
     */
    public int getPatientAge() {
        return patientAge==null?-1:patientAge;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientMedicalRecordNo() {
        return patientMedicalRecordNo;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientOssId() {
        return patientOssId;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getPatientPhotoUrl() {
        return patientPhotoUrl;
    }

    /**
     * Same rule as getPatientAge: null becomes -1, and any stored value, including 0, is returned
     * unchanged.
     */
    public int getPatientSex() {
        return patientSex==null?-1:patientSex;
    }

    public String getRegisterArriveTime() {
        return registerArriveTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    public ResultsDTO getResults() {
        return results;
    }

    public ScriptContentDTO getScriptContent() {
        return scriptContent;
    }

    public String getVisitingDoctor() {
        return visitingDoctor;
    }

    public void setActualFollowUpPerson(String actualFollowUpPerson) {
        this.actualFollowUpPerson = actualFollowUpPerson;
    }

    public void setActualFollowUpTime(String actualFollowUpTime) {
        this.actualFollowUpTime = actualFollowUpTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFollowUpDoctor(String followUpDoctor) {
        this.followUpDoctor = followUpDoctor;
    }

    public void setFollowUpPerson(String followUpPerson) {
        this.followUpPerson = followUpPerson;
    }

    public void setFollowUpPlaner(String followUpPlaner) {
        this.followUpPlaner = followUpPlaner;
    }

    public void setFollowUpStatus(int followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    public void setFollowUpType(int followUpType) {
        this.followUpType = followUpType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The int is autoboxed into the Integer field, so after this call getPatientAge no longer
     * reports the missing case unless -1 itself was passed.
     */
    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientMedicalRecordNo(String patientMedicalRecordNo) {
        this.patientMedicalRecordNo = patientMedicalRecordNo;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientOssId(String patientOssId) {
        this.patientOssId = patientOssId;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPatientPhotoUrl(String patientPhotoUrl) {
        this.patientPhotoUrl = patientPhotoUrl;
    }

    /**
     * Autoboxes into the Integer field; once called, getPatientSex returns exactly this value.
     */
    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public void setRegisterArriveTime(String registerArriveTime) {
        this.registerArriveTime = registerArriveTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    /**
     * Stores the reference as given, so later changes to the passed ResultsDTO show through
     * getResults; passing null brings back the unset state.
     */
    public void setResults(ResultsDTO results) {
        this.results = results;
    }

    public void setScriptContent(ScriptContentDTO scriptContent) {
        this.scriptContent = scriptContent;
    }

    public void setVisitingDoctor(String visitingDoctor) {
        this.visitingDoctor = visitingDoctor;
    }

    /**
     * Holds a single results record (strings, a flag and two lists) with plain accessors and no
     * checks.
     */
    public static class ResultsDTO {
        private String audioUrl;
        /**
         * Declared as Object, so a value of any type can be stored, and readers must check the
         * runtime type before casting; doctorContactStatus works the same way.
         */
        private Object callResultCode;
        private String callResultName;
        private Object doctorContactStatus;
        private String fileId;
        /**
         * Primitive boolean, false until set.
         */
        private boolean saveTemplateStatus;
        /**
         * Element type is left open as List<?>, so elements can only be read as Object.
         */
        private List<?> scriptList;
        private List<String> selfDefines;

        public String getAudioUrl() {
            return audioUrl;
        }

        public Object getCallResultCode() {
            return callResultCode;
        }

        public String getCallResultName() {
            return callResultName;
        }

        public Object getDoctorContactStatus() {
            return doctorContactStatus;
        }

        public String getFileId() {
            return fileId;
        }

        /**
         * Returns the stored list itself, possibly null, so callers must null-check it, and any
         * change they make to it changes this object.
         */
        public List<?> getScriptList() {
            return scriptList;
        }

        public List<String> getSelfDefines() {
            return selfDefines;
        }

        public boolean isSaveTemplateStatus() {
            return saveTemplateStatus;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setCallResultCode(Object callResultCode) {
            this.callResultCode = callResultCode;
        }

        public void setCallResultName(String callResultName) {
            this.callResultName = callResultName;
        }

        public void setDoctorContactStatus(Object doctorContactStatus) {
            this.doctorContactStatus = doctorContactStatus;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setSaveTemplateStatus(boolean saveTemplateStatus) {
            this.saveTemplateStatus = saveTemplateStatus;
        }

        public void setScriptList(List<?> scriptList) {
            this.scriptList = scriptList;
        }

        public void setSelfDefines(List<String> selfDefines) {
            this.selfDefines = selfDefines;
        }
    }

    /**
     * Holds script settings: template identifiers and names, text content, two flags, an untyped
     * config and an untyped list, with plain accessors and no checks.
     */
    public static class ScriptContentDTO {
        /**
         * Object-typed like the two Object fields in ResultsDTO; any value may be stored, and
         * callers must check the runtime type before casting.
         */
        private Object aiConfig;
        private String aiTemplateId;
        private String aiTemplateName;
        private String content;
        private Object doctorContactStatus;
        private boolean saveTemplateStatus;
        private List<?> scriptList;
        private String scriptName;
        private String smsModelId;
        /**
         * Both boolean flags in this holder are primitives that default to false;
         * isStandardAiStatus and isSaveTemplateStatus read them.
         */
        private boolean standardAiStatus;

        public Object getAiConfig() {
            return aiConfig;
        }

        public String getAiTemplateId() {
            return aiTemplateId;
        }

        public String getAiTemplateName() {
            return aiTemplateName;
        }

        public String getContent() {
            return content;
        }

        public Object getDoctorContactStatus() {
            return doctorContactStatus;
        }

        public List<?> getScriptList() {
            return scriptList;
        }

        public String getScriptName() {
            return scriptName;
        }

        public String getSmsModelId() {
            return smsModelId;
        }

        public boolean isSaveTemplateStatus() {
            return saveTemplateStatus;
        }

        public boolean isStandardAiStatus() {
            return standardAiStatus;
        }

        public void setAiConfig(Object aiConfig) {
            this.aiConfig = aiConfig;
        }

        public void setAiTemplateId(String aiTemplateId) {
            this.aiTemplateId = aiTemplateId;
        }

        public void setAiTemplateName(String aiTemplateName) {
            this.aiTemplateName = aiTemplateName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDoctorContactStatus(Object doctorContactStatus) {
            this.doctorContactStatus = doctorContactStatus;
        }

        public void setSaveTemplateStatus(boolean saveTemplateStatus) {
            this.saveTemplateStatus = saveTemplateStatus;
        }

        public void setScriptList(List<?> scriptList) {
            this.scriptList = scriptList;
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        public void setSmsModelId(String smsModelId) {
            this.smsModelId = smsModelId;
        }

        public void setStandardAiStatus(boolean standardAiStatus) {
            this.standardAiStatus = standardAiStatus;
        }
    }
}
