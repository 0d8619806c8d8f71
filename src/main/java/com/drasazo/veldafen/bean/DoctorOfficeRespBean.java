/*
 * Holds one department and its child departments of the same type, so the tree nests to any depth.
 * The constructor sets all ten fields, but only id, departmentName and children are readable, and
 * departmentName is also the picker text.
 */
package com.drasazo.veldafen.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * A department of the clinic with its sub-departments (department tree).
 */
public class DoctorOfficeRespBean implements IPickerViewData {
    private String id;
    private String clinicId;
    private String departmentCode;
    private String departmentName;
    /**
     * isInner, orderWeight and status are Integer rather than int, so each can be null when
     * absent.
     */
    private Integer isInner;
    private Integer orderWeight;
    private String parentId;
    private String remark;
    private Integer status;
    private List<DoctorOfficeRespBean> children;

    public DoctorOfficeRespBean(String id, String clinicId, String departmentCode, String departmentName, Integer isInner, Integer orderWeight, String parentId, String remark, Integer status, List<DoctorOfficeRespBean> children) {
        this.id = id;
        this.clinicId = clinicId;
        this.departmentCode = departmentCode;
        this.departmentName = departmentName;
        this.isInner = isInner;
        this.orderWeight = orderWeight;
        this.parentId = parentId;
        this.remark = remark;
        this.status = status;
        // The children list is stored as passed, not copied, so later changes to the caller's list
        // show up in this tree.
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public List<DoctorOfficeRespBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return departmentName;
    }
}
