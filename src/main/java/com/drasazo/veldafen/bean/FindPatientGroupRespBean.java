/*
 * Response carrying patient groups in two forms, a list of plain strings and a list of GroupBean
 * objects; the getters return the stored lists unchanged.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

public class FindPatientGroupRespBean {
    private List<String> patientGroups;
    private List<GroupBean> groupList;

    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public List<String> getPatientGroups() {
        return patientGroups;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    public void setPatientGroups(List<String> patientGroups) {
        this.patientGroups = patientGroups;
    }
}
