/*
 * Stateless static entry points; both pass to one private routine that feeds each DialogInfo list
 * into the matching DialogContract method.
 */
package com.drasazo.veldafen.permission;

/**
 * Applies a dialog's registry entry to its views. hide runs once the content is set, show again
 * each time the dialog is shown; both apply the whole entry, and a null entry does nothing.
 */
public class DialogHelper {

    private DialogHelper() {
    }

    public static void show(DialogContract dialog, DialogInfo info) {
        apply(dialog, info);
    }

    public static void hide(DialogContract dialog, DialogInfo info) {
        apply(dialog, info);
    }

    private static void apply(DialogContract dialog, DialogInfo info) {
        if (dialog == null || info == null) {
            return;
        }
        // The order is fixed: disable, no-permission clicks, invisible, visible, hidden; an id in
        // several lists receives each of those calls in turn.
        dialog.disableViews(info.getDisabledIds());
        dialog.bindNoPermissionClick(info.getNoPermissionClickIds());
        dialog.makeViewsInvisible(info.getInvisibleIds());
        dialog.makeViewsVisible(info.getVisibleIds());
        dialog.hideViews(info.getHiddenIds());
    }

}
