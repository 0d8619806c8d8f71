/*
 * Maps a coded record whose keys are snake_case: ids, a code name, date range, ordering text,
 * audit fields and a children list. ChildrenDTO repeats the same fields and holds its own list of
 * ChildrenDTO, so the top object is the root of a tree of any depth. A full walk has to recurse,
 * or keep an explicit stack, on getChildren until it reaches a node whose list is null or empty.
 * All values come through plain setters with no checks, so any field may be null.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class ProvinceCityAreaRespBean {

    @NullSafetyIgnore
    private String code_id;
    private String code_name;
    @NullSafetyIgnore
    private String corp_id;
    /**
     * The time and date fields are raw strings that are never parsed here; their format is
     * whatever was set.
     */
    private String create_time;
    private String date_from;
    private String date_to;
    @NullSafetyIgnore
    private String id;
    /**
     * is_disabled is a String while is_inner is a Boolean, so testing is_disabled, for example
     * with Boolean.parseBoolean, depends on the exact text stored.
     */
    private String is_disabled;
    @NullSafetyIgnore
    private Boolean is_inner;
    /**
     * order_num is text, so sorting on it compares characters: "10" sorts before "9". Parse it to
     * a number first when numeric order matters.
     */
    private String order_num;
    @NullSafetyIgnore
    private String parent_id;
    @NullSafetyIgnore
    private String type;
    private String update_time;
    @NullSafetyIgnore
    private Integer who_created;
    @NullSafetyIgnore
    private Integer who_modified;
    /**
     * The root holds ChildrenDTO items, not ProvinceCityAreaRespBean items, so code that handles
     * both the root and the children deals with two types that have the same fields.
     */
    private List<ChildrenDTO> children;

    public List<ChildrenDTO> getChildren() {
        return children;
    }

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

    public String getParent_id() {
        return parent_id;
    }

    public String getType() {
        return type;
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

    /**
     * Returns the stored Boolean, which is null when unset; using it directly as an if condition
     * would then throw NullPointerException.
     */
    public Boolean isIs_inner() {
        return is_inner;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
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

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setType(String type) {
        this.type = type;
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

    public static class ChildrenDTO {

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
        private String is_disabled;
        private Boolean is_inner;
        private String order_num;
        @NullSafetyIgnore
        private String parent_id;
        @NullSafetyIgnore
        private String type;
        private String update_time;
        @NullSafetyIgnore
        private Integer who_created;
        @NullSafetyIgnore
        private Integer who_modified;
        /**
         * Self-referencing list that makes the tree recursive.
         * root.getChildren().get(0).getChildren() reaches the second level below the root, and
         * each further call goes one level deeper.
         */
        private List<ChildrenDTO> children;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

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

        public String getParent_id() {
            return parent_id;
        }

        public String getType() {
            return type;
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

        /**
         * Same null caveat as the outer isIs_inner: the stored Boolean comes back as is, null
         * included.
         */
        public Boolean isIs_inner() {
            return is_inner;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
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

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setType(String type) {
            this.type = type;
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
}
