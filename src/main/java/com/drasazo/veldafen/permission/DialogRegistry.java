/*
 * Static holder of one eagerly created map and one settings object, shared across the app.
 */
package com.drasazo.veldafen.permission;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog entries keyed by the dialog's class name. A dialog without an entry gets null and stays
 * as its layout draws it.
 */
public class DialogRegistry {

    private static final Map<String, DialogInfo> DIALOG_INFO_MAP = new HashMap<>();

    private static final DialogSettings SETTINGS = new DialogSettings();

    private DialogRegistry() {
    }

    /**
     * Returns the live map, not a copy, so writes through it change the registry for every reader.
     */
    public static Map<String, DialogInfo> getDialogInfoMap() {
        return DIALOG_INFO_MAP;
    }

    public static DialogSettings getSettings() {
        return SETTINGS;
    }

}
