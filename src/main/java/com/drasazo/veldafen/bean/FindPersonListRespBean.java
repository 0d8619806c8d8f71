/*
 * Holds one person entry from a list response: deletion and enable status, two ids, a name and an
 * update time. It also keeps a selection flag so it can serve as a SelectableOption. The option
 * picker shows personName, and selection state is read and written through the interface methods.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.drasazo.veldafen.widget.SelectableOption;

public class FindPersonListRespBean implements SelectableOption {

    /**
     * delStatus : true
     * enableStatus : 0
     * id : 402882ff7667d30001766823ea560001
     * personId : 0
     * personName : 1#办公室检查录音
     */

    @NullSafetyIgnore
    private Boolean delStatus;
    @NullSafetyIgnore
    private Integer enableStatus;
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private Integer personId;
    private String personName;
    private String updateTime;

    public FindPersonListRespBean() {
        super();
    }

    /**
     * Builds an entry with only a name, leaving every other response field null and isSelected
     * false.
     */
    public FindPersonListRespBean(String personName) {
        super();
        this.personName = personName;
    }

    /**
     * Kept beside the response data and starts false; only setSelected changes it.
     */
    private boolean isSelected;


    public Boolean getDelStatus() {
        return delStatus;
    }

    public Integer getEnableStatus() {
        return enableStatus;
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

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }


    public void setDelStatus(Boolean delStatus) {
        this.delStatus = delStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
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

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns personName, which is null for a bean made with the no-arg constructor whose name was
     * never set.
     */
    @Override
    public String showOptionPickerName() {
        return this.getPersonName();
    }
}
