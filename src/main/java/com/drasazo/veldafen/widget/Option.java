/*
 * An immutable code and name pair. The code is exposed both as code and as value, and the name
 * serves as the picker text through PickerItem.
 */
package com.drasazo.veldafen.widget;

/**
 * One choice of a fixed list: the code saved and the name shown.
 */
public class Option implements PickerItem {
    private final int code;
    private final String name;

    public Option(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    /**
     * The code under the name the consult fields use.
     */
    public int getValue() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getItemName() {
        return name;
    }
}
