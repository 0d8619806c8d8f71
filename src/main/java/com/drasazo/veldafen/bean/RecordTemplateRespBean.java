/*
 * Node of a template tree used as a picker item: each node has its own id, the id of its code set,
 * a parent id and a list of child nodes, and it may carry a medical-record template. getItemName
 * supplies the picker label, using the node's codeName and falling back to the template's disease
 * name when codeName is null or empty. The nested template class holds the text sections of a
 * medical record as strings, plus ids, a corp id and an inner flag.
 */
package com.drasazo.veldafen.bean;

import android.text.TextUtils;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.PickerItem;

import java.util.List;

/**
 *
 * 描述    : 模板查询专用实体
 */
public class RecordTemplateRespBean implements PickerItem {
    @NullSafetyIgnore
    private String id;//数据模板id
    @NullSafetyIgnore
    private String codeId;//模板集合id
    /**
     * Typed as Object, so whatever value arrives for this key is kept without conversion, and
     * callers must check its type before using it.
     */
    private Object isValue;
    private String codeName;//品类名称
    @NullSafetyIgnore
    private String parentId;//品类父ID
    /**
     * Children are of the same type, so nodes nest to any depth; the list stays null until it is
     * set.
     */
    private List<RecordTemplateRespBean> children;//子级数据目录
    private MedicalRecordTemplateVo hisMedicalRecordTemplateVo;//病历模板数据

    public List<RecordTemplateRespBean> getChildren() {
        return children;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public MedicalRecordTemplateVo getHisMedicalRecordTemplateVo() {
        return hisMedicalRecordTemplateVo;
    }

    public String getId() {
        return id;
    }

    public Object getIsValue() {
        return isValue;
    }

    /**
     * Supplies the picker label: codeName when it has text, otherwise the disease name of the
     * attached template, read through diseaseNameOf.
     */
    @Override
    public String getItemName() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one sends the
        // label to the template. For example, codeName Dental gives Dental, while codeName null
        // with a template whose diseaseName is Caries gives Caries.
        return TextUtils.isEmpty(codeName) ? MedicalRecordTemplateVo.diseaseNameOf(hisMedicalRecordTemplateVo) : codeName;
    }

    public String getParentId() {
        return parentId;
    }


    public void setChildren(List<RecordTemplateRespBean> children) {
        this.children = children;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setHisMedicalRecordTemplateVo(MedicalRecordTemplateVo hisMedicalRecordTemplateVo) {
        this.hisMedicalRecordTemplateVo = hisMedicalRecordTemplateVo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValue(Object isValue) {
        this.isValue = isValue;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Template payload of a node; besides its getters and setters, it offers diseaseNameOf so the
     * enclosing class can read diseaseName.
     */
    public static class MedicalRecordTemplateVo {
        @NullSafetyIgnore
        private String id;//病例模版ID
        private String allergicHistory;//过敏史
        private String assistCheck;//专科检查及辅助检查
        @NullSafetyIgnore
        private Integer corpId;
        private String currentPresentIllness;//检诊所见
        private String diagnosis;//初步诊断
        private String diseaseName;
        private String doctorAdvice;//医嘱
        private String familyHistory;//家族史
        private String historyPresentIllness;//现病史
        @NullSafetyIgnore
        private Integer isInner;//是否内置数据
        private String mainSuit;//主诉
        private String treatment;//处理记录
        private String treatmentPlan;//治疗方案
        @NullSafetyIgnore
        private String codeId;

        /**
         * Static and package-private so getItemName can read the field from the outer class; vo
         * must be non-null, since the field is read directly.
         */
        static String diseaseNameOf(MedicalRecordTemplateVo vo) {
            return vo.diseaseName;
        }
        public String getAllergicHistory() {
            return allergicHistory;
        }

        public String getAssistCheck() {
            return assistCheck;
        }

        /**
         * Returns checking, a field declared further down among the methods; Java allows this
         * forward reference inside a method body.
         */
        public String getChecking() {
            return checking;
        }

        public String getCodeId() {
            return codeId;
        }

        public Integer getCorpId() {
            return corpId;
        }

        public String getCurrentPresentIllness() {
            return currentPresentIllness;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public String getDoctorAdvice() {
            return doctorAdvice;
        }

        public String getFamilyHistory() {
            return familyHistory;
        }

        public String getHistoryPresentIllness() {
            return historyPresentIllness;
        }

        public String getId() {
            return id;
        }

        public Integer getIsInner() {
            return isInner;
        }

        public String getMainSuit() {
            return mainSuit;
        }

        public String getTreatment() {
            return treatment;
        }

        public String getTreatmentPlan() {
            return treatmentPlan;
        }

        /**
         * Declared after the getters but an ordinary instance field like the others, written by
         * setChecking and read by getChecking.
         */
        private String checking;//体格检查

        public void setAllergicHistory(String allergicHistory) {
            this.allergicHistory = allergicHistory;
        }

        public void setAssistCheck(String assistCheck) {
            this.assistCheck = assistCheck;
        }

        public void setChecking(String checking) {
            this.checking = checking;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public void setCorpId(Integer corpId) {
            this.corpId = corpId;
        }

        public void setCurrentPresentIllness(String currentPresentIllness) {
            this.currentPresentIllness = currentPresentIllness;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public void setDoctorAdvice(String doctorAdvice) {
            this.doctorAdvice = doctorAdvice;
        }

        public void setFamilyHistory(String familyHistory) {
            this.familyHistory = familyHistory;
        }

        public void setHistoryPresentIllness(String historyPresentIllness) {
            this.historyPresentIllness = historyPresentIllness;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsInner(Integer isInner) {
            this.isInner = isInner;
        }

        public void setMainSuit(String mainSuit) {
            this.mainSuit = mainSuit;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public void setTreatmentPlan(String treatmentPlan) {
            this.treatmentPlan = treatmentPlan;
        }
    }
}
