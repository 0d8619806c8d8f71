/*
 * Holds the consult form's fixed choice lists as shared, read-only constants, handed out without
 * copying.
 */
package com.drasazo.veldafen.widget;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The fixed choice lists of the consult form.
 */
public final class OptionsProvider {
    /**
     * 回访方式: the codes a consult's revertWay holds.
     */
    private static final List<Option> REVERT_WAYS = Collections.unmodifiableList(Arrays.asList(
            new Option(0, "电话"), new Option(1, "微信"), new Option(2, "短信"), new Option(3, "到店")));

    private OptionsProvider() {
    }

    public static List<Option> getRevertWayOptions() {
        return REVERT_WAYS;
    }

    /**
     * This returns the same unmodifiable list, so a caller's add or remove throws
     * UnsupportedOperationException instead of changing it for every user.
     */
    public static List<Option> getOptions() {
        return REVERT_WAYS;
    }
}
