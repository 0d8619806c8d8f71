/*
 * Represents one code entry that can also sit in a picker, since getPickerViewText returns
 * code_name as the label. It shares NationListRespBean's snake_case fields, adds parent_id and
 * del_status, and uses typed values: Boolean for is_disabled and Double for order_num. Id-like
 * fields carry NullSafetyIgnore; everything else is plain storage with matching accessors.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

public class NumberOwnerRespBean implements IPickerViewData {
    @NullSafetyIgnore
    private String code_id;
    private String code_name;
    @NullSafetyIgnore
    private String corp_id;
    private String create_time;
    private String date_from;
    private String date_to;
    /**
     * del_status, is_disabled and is_inner are boxed Booleans read through isDel_status,
     * isIs_disabled and isIs_inner. These return the wrapper, so a missing value comes back as
     * null, and unboxing it in an if would throw NullPointerException.
     */
    private Boolean del_status;
    @NullSafetyIgnore
    private String id;
    private Boolean is_disabled;
    private Boolean is_inner;
    /**
     * A Double rather than a String, so comparisons are numeric: 9.0 comes before 10.0. A null
     * value must be handled before unboxing.
     */
    private Double order_num;
    /**
     * parent_id is only stored; nothing in this class uses it to link entries together.
     */
    @NullSafetyIgnore
    private String parent_id;
    private String update_time;
    @NullSafetyIgnore
    private Integer who_created;
    @NullSafetyIgnore
    private Integer who_modified;

    public String getCode_id() {
        return code_id;
    }

    public String getCode_name() {
        return code_name;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getId() {
        return id;
    }

    public Double getOrder_num() {
        return order_num;
    }

    public String getParent_id() {
        return parent_id;
    }

    /**
     * Returns code_name unchanged, null included, with no fallback to code_id.
     */
    @Override
    public String getPickerViewText() {
        return code_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public Integer getWho_created() {
        return who_created;
    }

    public Integer getWho_modified() {
        return who_modified;
    }

    public Boolean isDel_status() {
        return del_status;
    }

    public Boolean isIs_disabled() {
        return is_disabled;
    }

    public Boolean isIs_inner() {
        return is_inner;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public void setDel_status(Boolean del_status) {
        this.del_status = del_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_disabled(Boolean is_disabled) {
        this.is_disabled = is_disabled;
    }

    public void setIs_inner(Boolean is_inner) {
        this.is_inner = is_inner;
    }

    public void setOrder_num(Double order_num) {
        this.order_num = order_num;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWho_created(Integer who_created) {
        this.who_created = who_created;
    }

    public void setWho_modified(Integer who_modified) {
        this.who_modified = who_modified;
    }
}
