/*
 * Describes a follow-up rule: an identifying code, id and name; integer settings for creation,
 * enabling, ordering, count and trigger timing; a list of planned follow-up steps as PlanInfo; and
 * a list of trigger entries as RuleTriggerInfo. All numeric fields are boxed Integers returned as
 * stored, so unset values come back as null instead of the -1 that FollowUpRespBean substitutes.
 * Neither the class nor its two nested types implements Serializable. The two-argument constructor
 * fills only id and name, leaving both lists null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

/**
 * Placed on the whole class, whereas the other beans here put the annotation on single fields.
 */
@NullSafetyIgnore
public class FollowUpRuleRespBean {
    private String code;
    private Integer createType;
    private Integer enableStatus;
    private String id;
    private String name;
    private Integer num;
    /**
     * Null until setPlanList is called, including after the id-and-name constructor, so callers
     * that iterate it need a null check.
     */
    private List<PlanInfo> planList;
    /**
     * Also null until set, so callers must check it before iterating, just as with planList.
     */
    private List<RuleTriggerInfo> ruleTriggerInfos;
    private Integer sort;
    private Integer timeType;
    private Integer triggerTime;
    private Integer triggerType;

    /**
     * One planned step of a rule. The doctor and the person are each held as an integer value, a
     * display name and an integer type; planTime and planType are plain integers. All of them are
     * returned exactly as stored, with no defaults.
     */
    public static class PlanInfo {
        private String content;
        private String id;
        private Integer planDoctor;
        private String planDoctorName;
        private Integer planDoctorType;
        private Integer planPerson;
        private String planPersonName;
        private Integer planPersonType;
        private Integer planTime;
        private Integer planType;

        public PlanInfo() {
        }

        public String getContent() {
            return this.content;
        }

        public String getId() {
            return this.id;
        }

        public Integer getPlanDoctor() {
            return this.planDoctor;
        }

        public String getPlanDoctorName() {
            return this.planDoctorName;
        }

        public Integer getPlanDoctorType() {
            return this.planDoctorType;
        }

        public Integer getPlanPerson() {
            return this.planPerson;
        }

        public String getPlanPersonName() {
            return this.planPersonName;
        }

        public Integer getPlanPersonType() {
            return this.planPersonType;
        }

        public Integer getPlanTime() {
            return this.planTime;
        }

        public Integer getPlanType() {
            return this.planType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlanDoctor(Integer planDoctor) {
            this.planDoctor = planDoctor;
        }

        public void setPlanDoctorName(String planDoctorName) {
            this.planDoctorName = planDoctorName;
        }

        public void setPlanDoctorType(Integer planDoctorType) {
            this.planDoctorType = planDoctorType;
        }

        public void setPlanPerson(Integer planPerson) {
            this.planPerson = planPerson;
        }

        public void setPlanPersonName(String planPersonName) {
            this.planPersonName = planPersonName;
        }

        public void setPlanPersonType(Integer planPersonType) {
            this.planPersonType = planPersonType;
        }

        public void setPlanTime(Integer planTime) {
            this.planTime = planTime;
        }

        public void setPlanType(Integer planType) {
            this.planType = planType;
        }
    }

    /**
     * One trigger entry of a rule: an id, a name and an integer content type, each nullable and
     * passed through unchanged.
     */
    public static class RuleTriggerInfo {
        private Integer contentType;
        private String id;
        private String name;

        public RuleTriggerInfo() {
        }

        public Integer getContentType() {
            return this.contentType;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public void setContentType(Integer contentType) {
            this.contentType = contentType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public FollowUpRuleRespBean() {
    }

    public String getCode() {
        return this.code;
    }

    public Integer getCreateType() {
        return this.createType;
    }

    public Integer getEnableStatus() {
        return this.enableStatus;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Integer getNum() {
        return this.num;
    }

    /**
     * Returns the stored list reference, so edits made by the caller change this bean; the result
     * may be null.
     */
    public List<PlanInfo> getPlanList() {
        return this.planList;
    }

    /**
     * Returns the stored trigger list reference without copying it; the result may be null.
     */
    public List<RuleTriggerInfo> getRuleTriggerInfos() {
        return this.ruleTriggerInfos;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getTimeType() {
        return this.timeType;
    }

    public Integer getTriggerTime() {
        return this.triggerTime;
    }

    public Integer getTriggerType() {
        return this.triggerType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlanList(List<PlanInfo> planList) {
        this.planList = planList;
    }

    public void setRuleTriggerInfos(List<RuleTriggerInfo> ruleTriggerInfos) {
        this.ruleTriggerInfos = ruleTriggerInfos;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public void setTriggerTime(Integer triggerTime) {
        this.triggerTime = triggerTime;
    }

    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * Creates a rule known only by id and name. Every other field, including both lists and all
     * integer settings, stays null.
     */
    public FollowUpRuleRespBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
