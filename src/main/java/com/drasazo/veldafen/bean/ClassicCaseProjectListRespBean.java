/*
 * One selectable project for the classic-case pickers. It serves the single picker through
 * getPickerViewText and the multi-option dialog through getShowName, both showing name, and keeps
 * a selected flag the pickers can toggle. It is Serializable, so a chosen list can be passed in a
 * Bundle or Intent extra.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.contrarywind.interfaces.IPickerViewData;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;
import java.io.Serializable;

/**
 * A project (case category) of classic cases; code "-1" is the "all" entry built by the app.
 */
public class ClassicCaseProjectListRespBean implements Serializable, IPickerViewData, MultiOptionPickerDialogFragment.OptionItem {
    private String code;
    private String name;
    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public ClassicCaseProjectListRespBean() {
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /** 主诉选择（分诊）显示项目名称 */
    @NonNull
    @Override
    public String getShowName() {
        return getName();
    }
}
