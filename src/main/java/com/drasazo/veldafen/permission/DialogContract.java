/*
 * Contract a dialog implements so DialogHelper can push view-id lists into it; each list method
 * gets one list straight from a DialogInfo, and that list may be null.
 */
package com.drasazo.veldafen.permission;

import java.util.List;

/**
 * A dialog whose views DialogHelper changes from its registry entry.
 */
public interface DialogContract {

    void disableViews(List<Integer> ids);

    void bindNoPermissionClick(List<Integer> ids);

    void makeViewsInvisible(List<Integer> ids);

    void makeViewsVisible(List<Integer> ids);

    void hideViews(List<Integer> ids);

    DialogInfo findDialogInfo(String key);

    String getDialogKey();

    DialogSettings getSettings();

    void showAsync(DialogInfo info);

    void showNow(DialogInfo info);

    void hideAsync(DialogInfo info);

    void hideNow(DialogInfo info);

}
