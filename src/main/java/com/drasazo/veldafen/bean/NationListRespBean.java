/*
 * Represents one code-table row and doubles as a picker item: getPickerViewText returns code_name,
 * so that field is the label the picker shows. Fields keep snake_case names. The id-like fields
 * (code_id, corp_id, id, who_created, who_modified) carry NullSafetyIgnore. Apart from the picker
 * method, the class is plain storage.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import com.contrarywind.interfaces.IPickerViewData;

public class NationListRespBean implements IPickerViewData {

    @NullSafetyIgnore
    private String code_id;
    private String code_name;
    @NullSafetyIgnore
    private String corp_id;
    private String create_time;
    private String date_from;
    private String date_to;
    @NullSafetyIgnore
    private String id;
    /**
     * A String here, whereas NumberOwnerRespBean declares is_disabled as Boolean; its getter
     * returns the raw string with no parsing.
     */
    private String is_disabled;
    /**
     * Boxed Boolean read through isIs_inner, so it can be null, and unboxing it in a condition
     * would throw NullPointerException.
     */
    private Boolean is_inner;
    /**
     * A String here, while NumberOwnerRespBean keeps order_num as a Double, so a plain string
     * comparison puts "10" before "9".
     */
    private String order_num;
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

    public String getIs_disabled() {
        return is_disabled;
    }

    public String getOrder_num() {
        return order_num;
    }

    /**
     * Returns code_name unchanged, including null when it was never set; there is no fallback to
     * code_id.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_disabled(String is_disabled) {
        this.is_disabled = is_disabled;
    }

    public void setIs_inner(Boolean is_inner) {
        this.is_inner = is_inner;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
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
