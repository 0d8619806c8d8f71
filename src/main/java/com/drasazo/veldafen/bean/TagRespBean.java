/*
 * Tag item whose server values are read-only; the selected flag is local state that can change and
 * starts false.
 */
package com.drasazo.veldafen.bean;

/**
 * A custom patient tag with its font colour; selected marks a chosen tag.
 */
public class TagRespBean {
    private String id;
    private String tagName;
    /**
     * The font colour stays the string received; nothing here parses or validates it.
     */
    private String fontColor;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public String getFontColor() {
        return fontColor;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
