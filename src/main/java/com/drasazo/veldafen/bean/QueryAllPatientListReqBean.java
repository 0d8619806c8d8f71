/*
 * Collects the filters for a patient list query: a keyword, group ids, patient type, two date
 * ranges and several Integer flags. Each field is set on its own through its setter with no
 * checks, so an unset filter stays null, and the start and end of each range are never compared.
 * toString renders every field as one line of text.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class QueryAllPatientListReqBean {
    //关键字
    private String key;
    //分组id列表
    private List<String> groupIdList;
    //患者类型
    private Integer patientType;
    //首次登记开始时间
    private String firstRegisterDateStart;
    //首次登记结束时间
    private String firstRegisterDateEnd;
    //最近就诊开始时间
    private String treatmentDateStart;
    //最近就诊结束时间
    private String treatmentDateEnd;
    //是否会员
    private Integer isMember;
    //是否欠费
    private Integer isArrearage;
    //是否绑定微信
    private Integer isBindWeChat;
    /**
     * Like the other flags, it is an Integer rather than a Boolean, so besides null it can hold
     * any int value; nothing here limits it.
     */
    private Integer isRelation;
    //是否有图像资料
    private Integer hasImage;

    public String getFirstRegisterDateEnd() {
        return firstRegisterDateEnd;
    }

    public String getFirstRegisterDateStart() {
        return firstRegisterDateStart;
    }

    public List<String> getGroupIdList() {
        return groupIdList;
    }

    public Integer getHasImage() {
        return hasImage;
    }

    public Integer getIsArrearage() {
        return isArrearage;
    }

    public Integer getIsBindWeChat() {
        return isBindWeChat;
    }

    public Integer getIsMember() {
        return isMember;
    }

    public Integer getIsRelation() {
        return isRelation;
    }

    public String getKey() {
        return key;
    }

    public Integer getPatientType() {
        return patientType;
    }

    public String getTreatmentDateEnd() {
        return treatmentDateEnd;
    }

    public String getTreatmentDateStart() {
        return treatmentDateStart;
    }

    /**
     * Dates are strings, and nothing ties the start to the end; setting only the start leaves the
     * end null.
     */
    public void setFirstRegisterDateEnd(String firstRegisterDateEnd) {
        this.firstRegisterDateEnd = firstRegisterDateEnd;
    }

    public void setFirstRegisterDateStart(String firstRegisterDateStart) {
        this.firstRegisterDateStart = firstRegisterDateStart;
    }

    /**
     * Stores the caller's list itself, so changes the caller makes to it later also change this
     * request.
     */
    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }

    public void setHasImage(Integer hasImage) {
        this.hasImage = hasImage;
    }

    public void setIsArrearage(Integer isArrearage) {
        this.isArrearage = isArrearage;
    }

    public void setIsBindWeChat(Integer isBindWeChat) {
        this.isBindWeChat = isBindWeChat;
    }

    public void setIsMember(Integer isMember) {
        this.isMember = isMember;
    }

    public void setIsRelation(Integer isRelation) {
        this.isRelation = isRelation;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPatientType(Integer patientType) {
        this.patientType = patientType;
    }

    public void setTreatmentDateEnd(String treatmentDateEnd) {
        this.treatmentDateEnd = treatmentDateEnd;
    }

    public void setTreatmentDateStart(String treatmentDateStart) {
        this.treatmentDateStart = treatmentDateStart;
    }

    @NonNull
    @Override
    public String toString() {
        // Strings are wrapped in single quotes while numbers and the list are not, so a null key
        // prints as key='null', which looks the same as the text "null". The list prints through
        // its own toString, for example groupIdList=[g1, g2].
        return "QueryAllPatientListReqBean{" +
                "key='" + key + '\'' +
                ", groupIdList=" + groupIdList +
                ", patientType=" + patientType +
                ", firstRegisterDateStart='" + firstRegisterDateStart + '\'' +
                ", firstRegisterDateEnd='" + firstRegisterDateEnd + '\'' +
                ", treatmentDateStart='" + treatmentDateStart + '\'' +
                ", treatmentDateEnd='" + treatmentDateEnd + '\'' +
                ", isMember=" + isMember +
                ", isArrearage=" + isArrearage +
                ", isBindWeChat=" + isBindWeChat +
                ", isRelation=" + isRelation +
                ", hasImage=" + hasImage +
                '}';
    }
}
