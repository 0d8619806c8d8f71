/*
 * Builds a request body that pairs one patient id with a list of group ids, plus a type that
 * starts at 1.
 */
package com.drasazo.veldafen.bean;

import com.drasazo.veldafen.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupBatchReqBean {

    private List<String> groupIds;
    private List<String> patientIds;
    private Integer type = 1;

    public GroupBatchReqBean(List<? extends GroupBean> groups, String patientId) {
        // singletonList results are fixed-size, so adding to patientIds here, or to either list
        // from the second constructor, throws UnsupportedOperationException; groupIds from this
        // constructor is a growable ArrayList.
        patientIds = Collections.singletonList(patientId);
        groupIds = new ArrayList<>();
        // When ListUtils.isEmpty reports groups as empty, groupIds stays an empty list rather than
        // null; otherwise ids are copied in order, so groups with ids a and b give [a, b].
        if(!ListUtils.isEmpty(groups)) {
            for (GroupBean group:groups) {
                groupIds.add(group.getId());
            }
        }
    }

    public GroupBatchReqBean(String groupId, String patientId) {
        groupIds = Collections.singletonList(groupId);
        patientIds = Collections.singletonList(patientId);
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public List<String> getPatientIds() {
        return patientIds;
    }

    public Integer getType() {
        return type;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setPatientIds(List<String> patientIds) {
        this.patientIds = patientIds;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
