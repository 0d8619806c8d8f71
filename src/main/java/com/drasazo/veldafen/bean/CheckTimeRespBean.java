/*
 * Describes one selectable time entry with its creation time, a doctor name, a follow-up person
 * name and two ids. Implementing IPickerViewData lets a PickerView list show these beans directly,
 * with getPickerViewText supplying each row's label.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

public class CheckTimeRespBean implements IPickerViewData {

    private String activeTime;

    private String createTime;

    private String examDoctorName;

    private String followPersonName;

    /**
     * id and registerId are the only two fields marked NullSafetyIgnore here; the four name and
     * time strings are not.
     */
    @NullSafetyIgnore
    private String id;
    @NullSafetyIgnore
    private String registerId;

    public String getActiveTime() {
        return activeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExamDoctorName() {
        return examDoctorName;
    }

    public String getFollowPersonName() {
        return followPersonName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns activeTime unchanged, so its stored text is exactly what the picker row shows;
     * returning a different field here changes the label of every row.
     */
    @Override
    public String getPickerViewText() {
        return getActiveTime();
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExamDoctorName(String examDoctorName) {
        this.examDoctorName = examDoctorName;
    }

    public void setFollowPersonName(String followPersonName) {
        this.followPersonName = followPersonName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }
}
