package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;

/**
 * A project (case category) of classic cases; code "-1" is the "all" entry built by the app.
 */
public class ClassicCaseProjectListRespBean implements Serializable, IPickerViewData {
    private String code;
    private String name;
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
}
