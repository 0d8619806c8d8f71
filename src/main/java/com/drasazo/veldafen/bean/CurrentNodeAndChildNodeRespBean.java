/*
 * Holds one clinic node and its children of the same type, so the tree nests to any depth. A
 * node's children list stays null unless it is set.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * The organisation node of the current clinic with its child nodes (the clinic tree).
 */
public class CurrentNodeAndChildNodeRespBean {
    private int corpId;
    private String clinicName;
    private List<CurrentNodeAndChildNodeRespBean> children;

    public int getCorpId() {
        return corpId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public List<CurrentNodeAndChildNodeRespBean> getChildren() {
        return children;
    }
}
