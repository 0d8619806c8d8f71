/*
 * Holds one follow-up record with patient, doctor and timing fields, plus two nested parts: a
 * ScriptContent for the script, template and automated-call settings, and a Result for the call
 * outcome. Getters for boxed integer codes turn a missing value into -1, and boxed flags read
 * through is-getters turn a missing value into false, so callers get primitives without null
 * checks. Patient age, sex and storage id each live under two field names. The patient setters
 * write both fields. The patient getters read the patient field first and fall back to the shorter
 * one, so a record that has only the shorter field set still answers through the patient getter.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do the nested ScriptContent, AIConfig and Result, so a whole record
 * together with both nested parts can go through Java serialization.
 */
public class FollowUpRespBean implements Serializable {
    private String actualFollowUpPerson;
    private String actualFollowUpTime;
    /**
     * Second copy of the patient age. getPatientAge returns it when patientAge is null, and
     * setPatientAge overwrites it.
     */
    @NullSafetyIgnore
    private Integer age;
    @NullSafetyIgnore
    private Boolean bindMember;
    private String clinicShortName;
    /**
     * Top-level text of the record, separate from ScriptContent.content; setting one leaves the
     * other unchanged.
     */
    private String content;
    private String followUpDoctor;
    private String followUpDoctorId;
    private String followUpPerson;
    private String followUpPlaner;
    /**
     * Boxed so an absent status can be told apart from a real code; getFollowUpStatus maps null to
     * -1.
     */
    @NullSafetyIgnore
    private Integer followUpStatus;
    private String followUpTime;
    @NullSafetyIgnore
    private Integer followUpType;
    @NullSafetyIgnore
    private String id;
    /**
     * Second copy of the patient storage id, read by getPatientOssId as a fallback and overwritten
     * by setPatientOssId.
     */
    @NullSafetyIgnore
    private String ossId;
    @NullSafetyIgnore
    private Boolean otherCorpsRecord;
    /**
     * Preferred source for getPatientAge; when null, the age field is used instead.
     */
    @NullSafetyIgnore
    private Integer patientAge;
    @NullSafetyIgnore
    private String patientId;
    private String patientMedicalRecordNo;
    private String patientName;
    @NullSafetyIgnore
    private String patientOssId;
    private String patientPhone;
    @NullSafetyIgnore
    private Integer patientSex;
    private String registerArriveTime;
    @NullSafetyIgnore
    private String registerId;
    /**
     * Call outcome part. It may be null, and no getter here substitutes a default for it.
     */
    private Result results;
    /**
     * Script and template part. Like results, it is returned as stored and may be null.
     */
    private ScriptContent scriptContent;
    /**
     * Second copy of the patient sex code, read by getPatientSex when patientSex is null.
     */
    @NullSafetyIgnore
    private Integer sex;
    private String visitingDoctor;

    public FollowUpRespBean() {
    }

    public String getActualFollowUpPerson() {
        return this.actualFollowUpPerson;
    }

    public String getActualFollowUpTime() {
        return this.actualFollowUpTime;
    }

    /**
     * Returns the raw field, which may be null, whereas getPatientAge also consults patientAge
     * first.
     */
    public Integer getAge() {
        return this.age;
    }

    /**
     * Boxed accessor that can return null; isBindMember is the variant that maps null to false.
     */
    public Boolean getBindMember() {
        return this.bindMember;
    }

    public String getClinicShortName() {
        return this.clinicShortName;
    }

    public String getContent() {
        return this.content;
    }

    public String getFollowUpDoctor() {
        return this.followUpDoctor;
    }

    public String getFollowUpDoctorId() {
        return this.followUpDoctorId;
    }

    public String getFollowUpPerson() {
        return this.followUpPerson;
    }

    public String getFollowUpPlaner() {
        return this.followUpPlaner;
    }

    /**
     * A null status becomes -1, while a stored 0 stays 0. For example, a record with no status
     * reads as -1, so callers comparing against real status codes should treat -1 as unknown.
     */
    public int getFollowUpStatus() {
        Integer followUpStatus = this.followUpStatus;
        return followUpStatus == null ? -1 : followUpStatus.intValue();
    }

    public String getFollowUpTime() {
        return this.followUpTime;
    }

    /**
     * Same null-to--1 mapping as getFollowUpStatus: an unset type reads as -1, and any stored
     * value is unboxed as is.
     */
    public int getFollowUpType() {
        Integer followUpType = this.followUpType;
        return followUpType == null ? -1 : followUpType.intValue();
    }

    public String getId() {
        return this.id;
    }

    public String getOssId() {
        return this.ossId;
    }

    public Boolean getOtherCorpsRecord() {
        return this.otherCorpsRecord;
    }

    /**
     * Prefers patientAge and falls back to age. With patientAge null and age 34 the result is 34;
     * with patientAge 40 and age 34 it is 40; with both null it is null.
     */
    public Integer getPatientAge() {
        Integer patientAge = this.patientAge;
        return patientAge == null ? this.age : patientAge;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public String getPatientMedicalRecordNo() {
        return this.patientMedicalRecordNo;
    }

    public String getPatientName() {
        return this.patientName;
    }

    /**
     * Prefers patientOssId and falls back to ossId. It returns null only when both are null.
     */
    public String getPatientOssId() {
        String patientOssId = this.patientOssId;
        return patientOssId == null ? this.ossId : patientOssId;
    }

    public String getPatientPhone() {
        return this.patientPhone;
    }

    /**
     * Prefers patientSex and falls back to sex. The result stays boxed and can be null when both
     * fields are null.
     */
    public Integer getPatientSex() {
        Integer patientSex = this.patientSex;
        return patientSex == null ? this.sex : patientSex;
    }

    public String getRegisterArriveTime() {
        return this.registerArriveTime;
    }

    public String getRegisterId() {
        return this.registerId;
    }

    public Result getResults() {
        return this.results;
    }

    public ScriptContent getScriptContent() {
        return this.scriptContent;
    }

    public Integer getSex() {
        return this.sex;
    }

    public String getVisitingDoctor() {
        return this.visitingDoctor;
    }

    /**
     * A missing flag reads as false, so an unset record and an explicit false look the same here.
     */
    public boolean isBindMember() {
        Boolean bindMember = this.bindMember;
        return bindMember == null ? false : bindMember.booleanValue();
    }

    public void setActualFollowUpPerson(String actualFollowUpPerson) {
        this.actualFollowUpPerson = actualFollowUpPerson;
    }

    public void setActualFollowUpTime(String actualFollowUpTime) {
        this.actualFollowUpTime = actualFollowUpTime;
    }

    /**
     * Takes a primitive, so after this call the flag is never null; only a record never passed
     * through this setter can hold null.
     */
    public void setBindMember(boolean bindMember) {
        this.bindMember = Boolean.valueOf(bindMember);
    }

    public void setClinicShortName(String clinicShortName) {
        this.clinicShortName = clinicShortName;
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

    /**
     * Because the parameter is an int, this setter cannot restore the unknown state. Passing -1
     * stores -1, which getFollowUpStatus then reports exactly as it reports null.
     */
    public void setFollowUpStatus(int followUpStatus) {
        this.followUpStatus = Integer.valueOf(followUpStatus);
    }

    public void setFollowUpTime(String followUpTime) {
        this.followUpTime = followUpTime;
    }

    /**
     * Same as setFollowUpStatus: it always stores a value, and -1 reads back the same as an unset
     * type.
     */
    public void setFollowUpType(int followUpType) {
        this.followUpType = Integer.valueOf(followUpType);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherCorpsRecord(Boolean otherCorpsRecord) {
        this.otherCorpsRecord = otherCorpsRecord;
    }

    /**
     * Writes both age fields so getAge and getPatientAge agree afterwards. Passing null clears
     * both, and getPatientAge then returns null.
     */
    public void setPatientAge(Integer patientAge) {
        this.patientAge = patientAge;
        this.age = patientAge;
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

    /**
     * Writes both id fields so getOssId and getPatientOssId return the same value; null clears
     * both.
     */
    public void setPatientOssId(String patientOssId) {
        this.patientOssId = patientOssId;
        this.ossId = patientOssId;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    /**
     * Writes both sex fields. For example, setPatientSex(1) makes getSex and getPatientSex both
     * return 1.
     */
    public void setPatientSex(Integer patientSex) {
        this.patientSex = patientSex;
        this.sex = patientSex;
    }

    public void setRegisterArriveTime(String registerArriveTime) {
        this.registerArriveTime = registerArriveTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setResults(Result results) {
        this.results = results;
    }

    public void setScriptContent(ScriptContent scriptContent) {
        this.scriptContent = scriptContent;
    }

    public void setVisitingDoctor(String visitingDoctor) {
        this.visitingDoctor = visitingDoctor;
    }

    /**
     * Script settings for a follow-up. Its boxed flags are read through is-getters that treat null
     * as false, and its nested AIConfig reports unset numbers as -1.
     */
    public static class ScriptContent implements Serializable {
        private AIConfig aiConfig;
        @NullSafetyIgnore
        private String aiTemplateId;
        private String aiTemplateName;
        private String content;
        private String doctorContactStatus;
        @NullSafetyIgnore
        private Boolean saveTemplateStatus;
        private List<String> scriptList;
        private String scriptName;
        @NullSafetyIgnore
        private Boolean standardAiStatus;
        @NullSafetyIgnore
        private String smsModelId;

        /**
         * Automated call settings. All four fields are boxed integers whose getters return -1 when
         * unset, while the setters take int and so always store a value.
         */
        @NullSafetyIgnore
        public static class AIConfig implements Serializable {
            private Integer manualStatus;
            private Integer minuteInterval;
            private Integer reDial;
            private Integer repeatRule;

            public AIConfig() {
            }

            public int getManualStatus() {
                Integer manualStatus = this.manualStatus;
                return manualStatus == null ? -1 : manualStatus.intValue();
            }

            /**
             * For example, an unset minuteInterval reads as -1, so callers cannot tell it apart
             * from an explicitly stored -1.
             */
            public int getMinuteInterval() {
                Integer minuteInterval = this.minuteInterval;
                return minuteInterval == null ? -1 : minuteInterval.intValue();
            }

            public int getReDial() {
                Integer reDial = this.reDial;
                return reDial == null ? -1 : reDial.intValue();
            }

            public int getRepeatRule() {
                Integer repeatRule = this.repeatRule;
                return repeatRule == null ? -1 : repeatRule.intValue();
            }

            public void setManualStatus(int manualStatus) {
                this.manualStatus = Integer.valueOf(manualStatus);
            }

            public void setMinuteInterval(int minuteInterval) {
                this.minuteInterval = Integer.valueOf(minuteInterval);
            }

            public void setReDial(int reDial) {
                this.reDial = Integer.valueOf(reDial);
            }

            public void setRepeatRule(int repeatRule) {
                this.repeatRule = Integer.valueOf(repeatRule);
            }
        }

        public ScriptContent() {
        }

        /**
         * Builds a script that carries only an SMS template id and its text. Every other field
         * stays null, and both flags read false through their is-getters.
         */
        public ScriptContent(String smsModelId, String content) {
            this.smsModelId = smsModelId;
            this.content = content;
        }

        public AIConfig getAiConfig() {
            return this.aiConfig;
        }

        public String getAiTemplateId() {
            return this.aiTemplateId;
        }

        public String getAiTemplateName() {
            return this.aiTemplateName;
        }

        public String getContent() {
            return this.content;
        }

        public String getDoctorContactStatus() {
            return this.doctorContactStatus;
        }

        /**
         * Returns the stored list reference itself, so changes made by the caller show in this
         * object; the result can be null.
         */
        public List<String> getScriptList() {
            return this.scriptList;
        }

        public String getScriptName() {
            return this.scriptName;
        }

        public String getSmsModelId() {
            return this.smsModelId;
        }

        /**
         * Maps a null flag to false. The field becomes non-null only through
         * setSaveTemplateStatus, which takes a primitive.
         */
        public boolean isSaveTemplateStatus() {
            Boolean saveTemplateStatus = this.saveTemplateStatus;
            return saveTemplateStatus == null ? false : saveTemplateStatus.booleanValue();
        }

        /**
         * Maps a null flag to false, the same way isSaveTemplateStatus does.
         */
        public boolean isStandardAiStatus() {
            Boolean standardAiStatus = this.standardAiStatus;
            return standardAiStatus == null ? false : standardAiStatus.booleanValue();
        }

        public void setAiConfig(AIConfig aiConfig) {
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

        public void setDoctorContactStatus(String doctorContactStatus) {
            this.doctorContactStatus = doctorContactStatus;
        }

        public void setSaveTemplateStatus(boolean saveTemplateStatus) {
            this.saveTemplateStatus = Boolean.valueOf(saveTemplateStatus);
        }

        public void setScriptList(List<String> scriptList) {
            this.scriptList = scriptList;
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        public void setSmsModelId(String smsModelId) {
            this.smsModelId = smsModelId;
        }

        public void setStandardAiStatus(boolean standardAiStatus) {
            this.standardAiStatus = Boolean.valueOf(standardAiStatus);
        }
    }

    /**
     * Outcome of a follow-up call. Unlike in ScriptContent, saveTemplateStatus is a primitive
     * here, so it defaults to false and has no null state.
     */
    public static class Result implements Serializable {
        @NullSafetyIgnore
        private String audioUrl;
        private String callResultCode;
        private String callResultName;
        private String doctorContactStatus;
        @NullSafetyIgnore
        private String fileId;
        private List<String> scriptList;
        /**
         * Primitive boolean, so a Result created with the no-argument constructor starts at false.
         */
        private boolean saveTemplateStatus;
        private List<String> selfDefines;

        public Result() {
        }

        /**
         * Fills only the flag and the self-defined list; the audio, file, code, name, status and
         * script fields stay null.
         */
        public Result(boolean saveTemplateStatus, List<String> selfDefines) {
            this.saveTemplateStatus = saveTemplateStatus;
            this.selfDefines = selfDefines;
        }

        public String getAudioUrl() {
            return this.audioUrl;
        }

        public String getCallResultCode() {
            return this.callResultCode;
        }

        public String getCallResultName() {
            return this.callResultName;
        }

        public String getDoctorContactStatus() {
            return this.doctorContactStatus;
        }

        public String getFileId() {
            return this.fileId;
        }

        public List<String> getScriptList() {
            return this.scriptList;
        }

        public List<String> getSelfDefines() {
            return this.selfDefines;
        }

        public boolean isSaveTemplateStatus() {
            return this.saveTemplateStatus;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setCallResultCode(String callResultCode) {
            this.callResultCode = callResultCode;
        }

        public void setCallResultName(String callResultName) {
            this.callResultName = callResultName;
        }

        public void setDoctorContactStatus(String doctorContactStatus) {
            this.doctorContactStatus = doctorContactStatus;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setSaveTemplateStatus(boolean saveTemplateStatus) {
            this.saveTemplateStatus = saveTemplateStatus;
        }

        public void setScriptList(List<String> scriptList) {
            this.scriptList = scriptList;
        }

        public void setSelfDefines(List<String> selfDefines) {
            this.selfDefines = selfDefines;
        }
    }
}
