/*
 * Copies patient fields from various server response beans into a caller-owned PatientInfo, one
 * static method per source type. Each method does nothing if either argument is null, and it
 * writes only the fields it names, so any target values a source does not cover stay as they were.
 * Doctor ids that arrive as strings are parsed to an Integer, and unparseable input becomes null.
 * Where an avatar is set it comes from the source's picture or avatar field, except for
 * follow-ups, whose URL is built from the oss id.
 */
package com.drasazo.veldafen.util;

import com.veldafen.imcore.http.bean.BindPatientListRespDTO;
import com.drasazo.veldafen.bean.CommunicationCaseTypeRespBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.FuzzySearchRespBean;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.bean.OrderDetailRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientSearchRespBean;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.bean.TodoMedicalRecordRespBean;

/**
 * 患者转换器
 */
public class PatientInfoConverter {

    /**
     * Sets oss id, id, name, phone, sex, age and tags; the avatar URL is left untouched.
     */
    public static void copyFromBindPatient(BindPatientListRespDTO.Inner me, PatientInfo patientInfo){
        if(me == null || patientInfo == null){
            return;
        }

        patientInfo.setOssId(me.getOssId());
        patientInfo.setPatientId(me.getPatientId());
        patientInfo.setPatientName(me.getPatientName());
        patientInfo.setPatientPhone(me.getPhone());
        patientInfo.setPatientSex(me.getSex());
        patientInfo.setPatientAge(me.getAge());
        patientInfo.setPatientTagList(me.getPatientTagList());
    }

    /**
     * Takes the avatar from the case's picture URL; phone and tags are not copied.
     */
    public static void copyFromCommunicationCase(CommunicationCaseTypeRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setAvatarUrl(me.getPictureUrl());
        you.setPatientId(me.getPatientId());
        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setOssId(me.getOssId());
    }
    /**
     * The avatar URL is derived from the patient oss id through ImageUtil rather than read from
     * the bean. The doctor name comes from the follow-up doctor, and no doctor id is set.
     */
    public static void copyFromFollowUp(FollowUpRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getPatientOssId());
        String avatarUrl = ImageUtil.buildOssViewUrl(me.getPatientOssId());
        you.setAvatarUrl(avatarUrl);

        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getPatientSex());
        you.setPatientAge(me.getPatientAge());
        you.setDoctorName(me.getFollowUpDoctor());
        you.setPatientId(me.getPatientId());
        you.setPatientPhone(me.getPatientPhone());
        you.setMedicalRecordNo(me.getPatientMedicalRecordNo());
    }
    /**
     * Covers the widest set of fields, including birthday, tags, clinic, source and the
     * last-registration details.
     */
    public static void copyFromFuzzySearch(FuzzySearchRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getPictureUrl());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setPatientId(me.getPatientId());
        you.setPatientName(me.getPatientName());
        you.setPatientPhone(me.getPhone());
        you.setPatientBirthday(me.getBirthdate());
        // Integer.parseInt throws NumberFormatException for null, "", non-digits or values beyond
        // int range, so "42" gives 42 while "12a" or "3000000000" leaves a null doctor id.
        try {
            you.setDoctorId(Integer.parseInt(me.getDoctorId()));
        }
        catch (NumberFormatException e){
            you.setDoctorId(null);
        }
        you.setDoctorName(me.getDoctorName());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
        you.setPatientTagList(me.getPatientTagVoList());
        you.setOtherCorpsPatient(me.getOtherCorpsPatient());
        you.setClinicShortName(me.getClinicShortName());
        you.setPatientSource(me.getPatientSource());
        you.setLastRegisterDate(me.getLastRegisterDate());
        you.setLastRegisterDoctorName(me.getLastRegisterDoctorName());
        you.setLastRegisterCorp(me.getLastRegisterCorp());
        you.setLastRegisterCorpName(me.getLastRegisterCorpName());
    }
    /**
     * Copies the doctor id as the bean holds it, with no parse step, along with medical type and
     * tags; the last-registration and clinic fields are not set.
     */
    public static void copyFromOrderDetail(OrderDetailRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getPictureUrl());
        you.setPatientName(me.getPatientName());
        you.setPatientAge(me.getAge());
        you.setPatientPhone(me.getPhone());
        you.setPatientSex(me.getSex());
        you.setDoctorName(me.getDoctorName());
        you.setDoctorId(me.getDoctorId());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
        you.setPatientBirthday(me.getBirthdate());
        you.setMedicalType(me.getMedicalType());
        you.setPatientTagList(me.getPatientTagList());
    }
    /**
     * Uses the same field set as the fuzzy-search copy without doctor id and name, and adds
     * medical type.
     */
    public static void copyFromPatientBean(PatientBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getPictureUrl());
        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setPatientPhone(me.getPhone());
        you.setPatientId(me.getPatientId());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
        you.setPatientBirthday(me.getBirthdate());
        you.setMedicalType(me.getMedicalType());
        you.setPatientTagList(me.getPatientTagList());
        you.setOtherCorpsPatient(me.getOtherCorpsPatient());
        you.setClinicShortName(me.getClinicShortName());
        you.setPatientSource(me.getPatientSource());
        you.setLastRegisterDate(me.getLastRegisterDate());
        you.setLastRegisterDoctorName(me.getLastRegisterDoctorName());
        you.setLastRegisterCorp(me.getLastRegisterCorp());
        you.setLastRegisterCorpName(me.getLastRegisterCorpName());
    }

    /**
     * Works like the patient-bean copy but without birthday, and the avatar comes from the avatar
     * field.
     */
    public static void copyFromHisPatient(HisPatientListVosDTO me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getAvatar());
        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setPatientPhone(me.getPhone());
        you.setPatientId(me.getPatientId());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
        you.setMedicalType(me.getMedicalType());
        you.setPatientTagList(me.getPatientTagList());
        you.setOtherCorpsPatient(me.getOtherCorpsPatient());
        you.setClinicShortName(me.getClinicShortName());
        you.setPatientSource(me.getPatientSource());
        you.setLastRegisterDate(me.getLastRegisterDate());
        you.setLastRegisterDoctorName(me.getLastRegisterDoctorName());
        you.setLastRegisterCorp(me.getLastRegisterCorp());
        you.setLastRegisterCorpName(me.getLastRegisterCorpName());
    }

    /**
     * Copies only the basic identity fields: ids, avatar, name, phone, sex and age.
     */
    public static void copyFromPatientSearch(PatientSearchRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getPictureUrl());
        you.setPatientId(me.getPatientId());
        you.setPatientName(me.getPatientName());
        you.setPatientPhone(me.getPhone());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
    }

    /**
     * Combines the patient-bean field set with the doctor name and a parsed doctor id, taking the
     * avatar from the avatar field.
     */
    public static void copyFromTodayPatient(TodayPatientBean.RegisterPatientVo me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setOssId(me.getOssId());
        you.setAvatarUrl(me.getAvatar());
        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setPatientPhone(me.getPhone());
        // A doctor id that does not parse as an int is stored as null rather than failing the
        // copy.
        try {
            you.setDoctorId(Integer.parseInt(me.getDoctorId()));
        }
        catch (NumberFormatException e){
            you.setDoctorId(null);
        }
        you.setDoctorName(me.getDoctorName());
        you.setPatientId(me.getPatientId());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
        you.setPatientBirthday(me.getBirthdate());
        you.setMedicalType(me.getMedicalType());
        you.setPatientTagList(me.getPatientTagList());
        you.setOtherCorpsPatient(me.getOtherCorpsPatient());
        you.setClinicShortName(me.getClinicShortName());
        you.setPatientSource(me.getPatientSource());
        you.setLastRegisterDate(me.getLastRegisterDate());
        you.setLastRegisterDoctorName(me.getLastRegisterDoctorName());
        you.setLastRegisterCorp(me.getLastRegisterCorp());
        you.setLastRegisterCorpName(me.getLastRegisterCorpName());
    }

    /**
     * No oss id or avatar is set, so a reused target keeps its earlier image fields.
     */
    public static void copyFromReturnVisit(ReturnVisitRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setPatientId(me.getPatientId());
        you.setPatientName(me.getPatientName());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        you.setPatientPhone(me.getPhone());
        you.setPatientId(me.getPatientId());
        you.setMedicalRecordNo(me.getMedicalRecordNo());
    }

    /**
     * Sets the oss id but no avatar URL, phone or record number, together with a parsed doctor id.
     */
    public static void copyFromTodoMedicalRecord(TodoMedicalRecordRespBean me, PatientInfo you){
        if(me == null || you == null){
            return;
        }
        you.setOssId(me.getOssId());
        you.setPatientSex(me.getSex());
        you.setPatientAge(me.getAge());
        // The same parse rule applies as for the other string doctor ids, so an empty id becomes
        // null.
        try {
            you.setDoctorId(Integer.parseInt(me.getDoctorId()));
        }
        catch (NumberFormatException e){
            you.setDoctorId(null);
        }
        you.setDoctorName(me.getDoctorName());
        you.setPatientId(me.getPatientId());
        you.setPatientName(me.getPatientName());


    }

}
