/*
 * Holds an int res and two titles, set together by the only constructor and changeable one at a
 * time through setters, with no checks on any value.
 */
package com.drasazo.veldafen.bean;

public class GuideBannerBean {
    public GuideBannerBean(int res, String parentTitle, String childTitle) {
        this.res = res;
        this.parentTitle = parentTitle;
        this.childTitle = childTitle;
    }

    private int res;
    private String parentTitle;
    private String childTitle;

    public String getChildTitle() {
        return childTitle;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public int getRes() {
        return res;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
