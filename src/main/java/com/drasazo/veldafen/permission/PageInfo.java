/*
 * Value holder of five id lists for one screen, set once through the constructor and read by
 * PageNavigator.
 */
package com.drasazo.veldafen.permission;

import java.util.List;

/**
 * View ids of one screen that its registry entry changes: disabled, answering clicks with the
 * no-permission toast, made invisible, made visible, and made GONE. A null list changes nothing.
 */
public class PageInfo {

    private final List<Integer> disabledIds;
    private final List<Integer> noPermissionClickIds;
    private final List<Integer> invisibleIds;
    private final List<Integer> visibleIds;
    /**
     * Ids here go to goneViews, the last call PageNavigator makes.
     */
    private final List<Integer> goneIds;

    /**
     * Parameter order matches the order in which PageNavigator applies the lists.
     */
    public PageInfo(List<Integer> disabledIds, List<Integer> noPermissionClickIds, List<Integer> invisibleIds,
                    List<Integer> visibleIds, List<Integer> goneIds) {
        // Lists are kept as passed, not copied, so a later change to a caller's list shows through
        // the getters.
        this.disabledIds = disabledIds;
        this.noPermissionClickIds = noPermissionClickIds;
        this.invisibleIds = invisibleIds;
        this.visibleIds = visibleIds;
        this.goneIds = goneIds;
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

    public List<Integer> getGoneIds() {
        return goneIds;
    }

}
