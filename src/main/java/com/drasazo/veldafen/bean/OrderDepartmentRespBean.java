/*
 * Represents a department node that can hold child departments of the same type, forming a tree
 * through children, and serves as a picker item labelled by departmentName. Ids, codes and numeric
 * flags carry NullSafetyIgnore; name, remark, personNum and children do not. Nothing here builds
 * or walks the tree; the class only stores it.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OrderDepartmentRespBean implements IPickerViewData {

    /**
     * The list has the same type as the enclosing class, so nesting can go to any depth. The
     * reference is stored and returned as given and stays null until set.
     */
    private List<OrderDepartmentRespBean> children;
    @NullSafetyIgnore
    private String clinicId;
    @NullSafetyIgnore
    private String departmentCode;
    private String departmentName;
    @NullSafetyIgnore
    private String id;
    /**
     * isInner and status are Integers rather than Booleans, so they can hold any number or null.
     */
    @NullSafetyIgnore
    private Integer isInner;
    @NullSafetyIgnore
    private Integer orderWeight;
    /**
     * Stored separately from children; nothing in this class keeps parentId and the children lists
     * consistent.
     */
    @NullSafetyIgnore
    private String parentId;
    /**
     * Primitive int, so a missing count reads 0.
     */
    private int personNum;
    private String remark;
    @NullSafetyIgnore
    private Integer status;

    public List<OrderDepartmentRespBean> getChildren() {
        return children;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public Integer getIsInner() {
        return isInner;
    }

    public Integer getOrderWeight() {
        return orderWeight;
    }

    public String getParentId() {
        return parentId;
    }

    public int getPersonNum() {
        return personNum;
    }

    /**
     * Calls getDepartmentName rather than reading the field, so a subclass that overrides that
     * getter also changes the picker label.
     */
    @Override
    public String getPickerViewText() {
        return getDepartmentName();
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setChildren(List<OrderDepartmentRespBean> children) {
        this.children = children;
    }

    public void setClinicId(String clinicId) {
        this.clinicId = clinicId;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsInner(Integer isInner) {
        this.isInner = isInner;
    }

    public void setOrderWeight(Integer orderWeight) {
        this.orderWeight = orderWeight;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
