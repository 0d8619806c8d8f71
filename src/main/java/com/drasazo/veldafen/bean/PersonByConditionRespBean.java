/*
 * Represents one person entry and exposes its name to two kinds of picker: getPickerViewText for
 * IPickerViewData and getShowName for MultiOptionPickerDialogFragment.OptionItem both return
 * personName. The id string and the Integer personId are separate fields, and nothing here keeps
 * them linked.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 按照岗位、科室、诊所获取人员列表
 */
public class PersonByConditionRespBean implements IPickerViewData, MultiOptionPickerDialogFragment.OptionItem {

    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private Integer personId;
    private String personName;

    /**
     * Leaves every field null; values arrive only through the setters.
     */
    public PersonByConditionRespBean() {
    }

    /**
     * Sets only personId and personName; id stays null.
     */
    public PersonByConditionRespBean(Integer personId, String personName) {
        this.personId = personId;
        this.personName = personName;
    }

    public String getId() {
        return id;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    @Override
    public String getPickerViewText() {
        // Delegates to getPersonName, as getShowName does, so both pickers show the same label.
        return getPersonName();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    @NonNull
    @Override
    public String getShowName() {
        return getPersonName();
    }
}
