package com.drasazo.veldafen.bean;

/**
 * One tool of the workbench tool kit grid, with its unread badge number.
 */
public class WorkBenchToolKitsBean {
    private String name;
    private int resId;
    private String toolKitKey;
    /**
     * Not set by the constructor, so a new tile reads 0 until setBadgeNumber runs.
     */
    private int badgeNumber;

    public WorkBenchToolKitsBean(String name, int resId, String toolKitKey) {
        this.name = name;
        this.resId = resId;
        this.toolKitKey = toolKitKey;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getToolKitKey() {
        return toolKitKey;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }
}
