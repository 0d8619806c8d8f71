/*
 * Describes one custom column through its options and two Condition links, each naming another
 * column and option keys. Each Option has a key, a name, a delStatus and a selected flag, and
 * selected is the only value that can change after loading.
 */
package com.drasazo.veldafen.bean;

import java.util.List;

/**
 * A clinic-defined custom patient column: its options and the column/options it depends on.
 * freeFormType 0 is free text, 1 single choice, 2 multiple choice.
 */
public class NewPatientCustomInfoDetailRespBean {
    private String id;
    private String name;
    private String suffix;
    /**
     * Defaults to 0 when not set, which is the free-text coding given in the class comment.
     */
    private int freeFormType;
    private List<Option> options;
    /**
     * Both conditions are null when not set.
     */
    private Condition preCondition;
    private Condition postCondition;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getFreeFormType() {
        return freeFormType;
    }

    public List<Option> getOptions() {
        return options;
    }

    public Condition getPreCondition() {
        return preCondition;
    }

    public Condition getPostCondition() {
        return postCondition;
    }

    /**
     * One option of a choice column.
     */
    public static class Option {
        private String key;
        private String name;
        private int delStatus;
        /**
         * The option's only mutable state, set through setSelected; it defaults to false.
         */
        private boolean selected;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The column and the option keys a column depends on.
     */
    public static class Condition {
        private String columnSettingId;
        /**
         * optionKeys is a list, so one condition can name several options of that column.
         */
        private List<String> optionKeys;

        public String getColumnSettingId() {
            return columnSettingId;
        }

        public List<String> getOptionKeys() {
            return optionKeys;
        }
    }
}
