/*
 * Lets a single-choice list ask any entry for the text it shows.
 */
package com.drasazo.veldafen.widget;

/**
 * An entry of a single-choice list (CommonSelectItemDialog): the text shown for it.
 */
public interface PickerItem {
    String getItemName();
}
