/*
 * Holds a group's id, name and order number; the only constructor requires all three, and each
 * setter later overwrites one field directly.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class GroupBean {

    public GroupBean(String id,String groupName,int orderNum){
        this.id = id;
        this.groupName = groupName;
        this.orderNum = orderNum;
    }

    private String groupName;

    private int orderNum;

    /**
     * The only field in this class marked NullSafetyIgnore.
     */
    @NullSafetyIgnore
    private String id;

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
