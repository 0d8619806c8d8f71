/*
 * Value holder whose five final fields are set only by the constructor and read through getters by
 * DialogHelper.
 */
package com.drasazo.veldafen.permission;

import java.util.List;

/**
 * View ids of one dialog that its registry entry changes: disabled, answering clicks with the
 * no-permission toast, made invisible, made visible, and hidden (GONE). A null list changes
 * nothing.
 */
public class DialogInfo {

    private final List<Integer> disabledIds;
    private final List<Integer> noPermissionClickIds;
    private final List<Integer> invisibleIds;
    private final List<Integer> visibleIds;
    /**
     * Ids here go to hideViews, the last call DialogHelper makes.
     */
    private final List<Integer> hiddenIds;

    /**
     * Parameters follow the order in which DialogHelper applies the lists.
     */
    public DialogInfo(List<Integer> disabledIds, List<Integer> noPermissionClickIds, List<Integer> invisibleIds,
                      List<Integer> visibleIds, List<Integer> hiddenIds) {
        // Lists are stored as passed, not copied, so later changes to a caller's list show through
        // the getters.
        this.disabledIds = disabledIds;
        this.noPermissionClickIds = noPermissionClickIds;
        this.invisibleIds = invisibleIds;
        this.visibleIds = visibleIds;
        this.hiddenIds = hiddenIds;
    }

    public List<Integer> getDisabledIds() {
        return disabledIds;
    }

    public List<Integer> getNoPermissionClickIds() {
        return noPermissionClickIds;
    }

    public List<Integer> getInvisibleIds() {
        return invisibleIds;
    }

    public List<Integer> getVisibleIds() {
        return visibleIds;
    }

    public List<Integer> getHiddenIds() {
        return hiddenIds;
    }

}
