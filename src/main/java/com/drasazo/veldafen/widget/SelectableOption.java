/*
 * Lets the multiple-choice option list read and toggle each entry's selected state and get the
 * text it shows.
 */
package com.drasazo.veldafen.widget;

/**
 * An entry of a multiple-choice option list (CommonOptionsSelectDialog, CommonOptionSelectAdapter):
 * its text and its selection state.
 */
public interface SelectableOption {
    boolean isSelected();

    void setSelected(boolean selected);

    String showOptionPickerName();
}
