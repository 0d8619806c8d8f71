/*
 * Read-only contract for the data shown by a patient search item; HisPatientListVosDTO implements
 * it, and its getAvatar returns the picture URL.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.imcore.http.bean.PatientTag;

import java.util.List;

/**
 * desc 患者Item查找View的数据
 */
public interface ISearchViewData {

    Integer getAge();

    /**
     * 头像Url
     */
    String getAvatar();

    String getMedicalType();

    String getPatientName();

    List<PatientTag> getPatientTagList();

    String getPhone();

    /**
     * 性别
     */
    Integer getSex();
}
