/*
 * Holds a three-level response tree: the outer object carries a codeId and codeName plus two
 * lists, menus and projects, and each ChildrenMenu in turn carries its own list of ChildrenProject
 * leaves. The same ChildrenProject type therefore appears both directly under the outer object and
 * nested inside menus. The classes only store and return values; getters hand back the stored
 * lists and boxed numbers exactly as set, with no copying, defaulting or validation. The fields
 * marked NullSafetyIgnore are the ids and codes, while the unmarked ones are names, prices, units,
 * status and lists.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class DisposalProjectRespBean {

    /**
     * Menus sit beside childrenProjects, and projects can be reached either inside a menu or
     * through the outer list, so gathering every project means reading both lists.
     */
    private List<ChildrenMenu> childrenMenus;
    private List<ChildrenProject> childrenProjects;
    @NullSafetyIgnore
    private String codeId;
    private String codeName;
    @NullSafetyIgnore
    private String parentId;

    /**
     * Returns the stored list itself, or null if never set, so changes made through the returned
     * list are visible to this object.
     */
    public List<ChildrenMenu> getChildrenMenus() {
        return childrenMenus;
    }

    public List<ChildrenProject> getChildrenProjects() {
        return childrenProjects;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setChildrenMenus(List<ChildrenMenu> childrenMenus) {
        this.childrenMenus = childrenMenus;
    }

    public void setChildrenProjects(List<ChildrenProject> childrenProjects) {
        this.childrenProjects = childrenProjects;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Middle level of the tree: one menu entry with its own id, codeId and parentId, owning the
     * projects listed under it.
     */
    public static class ChildrenMenu {

        private List<ChildrenProject> childrenProjects;
        @NullSafetyIgnore
        private String codeId;
        private String codeName;
        @NullSafetyIgnore
        private String id;
        @NullSafetyIgnore
        private String parentId;

        public List<ChildrenProject> getChildrenProjects() {
            return childrenProjects;
        }

        public String getCodeId() {
            return codeId;
        }

        public String getCodeName() {
            return codeName;
        }

        public String getId() {
            return id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setChildrenProjects(List<ChildrenProject> childrenProjects) {
            this.childrenProjects = childrenProjects;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public void setCodeName(String codeName) {
            this.codeName = codeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
    }

    /**
     * Leaf entry of the tree, describing one project with its price, unit, status, charge mode and
     * discount fields.
     */
    public static class ChildrenProject {

        @NullSafetyIgnore
        private String chargeMode;
        @NullSafetyIgnore
        private String ctDiscountId;
        @NullSafetyIgnore
        private String disposalCode;
        private String disposalName;
        @NullSafetyIgnore
        private String id;
        /**
         * lowestCtDiscount is an Integer, while its id and name are separate strings; all three
         * are set independently and nothing keeps them consistent.
         */
        @NullSafetyIgnore
        private Integer lowestCtDiscount;
        @NullSafetyIgnore
        private String lowestCtDiscountId;
        private String lowestCtDiscountName;
        @NullSafetyIgnore
        private String parentId;
        private String parentName;
        /**
         * price and status are boxed, so they stay null until set; unlike the Item getters in
         * DisposalReqBean, getPrice and getStatus return that null, and unboxing it into a float
         * or int throws NullPointerException.
         */
        private Float price;
        private Integer status;
        private String unit;

        public String getChargeMode() {
            return chargeMode;
        }

        public String getCtDiscountId() {
            return ctDiscountId;
        }

        public String getDisposalCode() {
            return disposalCode;
        }

        public String getDisposalName() {
            return disposalName;
        }

        public String getId() {
            return id;
        }

        public Integer getLowestCtDiscount() {
            return lowestCtDiscount;
        }

        public String getLowestCtDiscountId() {
            return lowestCtDiscountId;
        }

        public String getLowestCtDiscountName() {
            return lowestCtDiscountName;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public Float getPrice() {
            return price;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUnit() {
            return unit;
        }

        public void setChargeMode(String chargeMode) {
            this.chargeMode = chargeMode;
        }

        public void setCtDiscountId(String ctDiscountId) {
            this.ctDiscountId = ctDiscountId;
        }

        public void setDisposalCode(String disposalCode) {
            this.disposalCode = disposalCode;
        }

        public void setDisposalName(String disposalName) {
            this.disposalName = disposalName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLowestCtDiscount(Integer lowestCtDiscount) {
            this.lowestCtDiscount = lowestCtDiscount;
        }

        public void setLowestCtDiscountId(String lowestCtDiscountId) {
            this.lowestCtDiscountId = lowestCtDiscountId;
        }

        public void setLowestCtDiscountName(String lowestCtDiscountName) {
            this.lowestCtDiscountName = lowestCtDiscountName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
