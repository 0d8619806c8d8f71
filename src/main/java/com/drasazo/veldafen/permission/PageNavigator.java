/*
 * Stateless static entry points; both fall to one private routine that maps each PageInfo list
 * onto a PageView method.
 */
package com.drasazo.veldafen.permission;

/**
 * Applies a screen's registry entry to its views. showPage runs once the screen is bound,
 * hidePage on each resume; both apply the whole entry, and a null entry does nothing.
 */
public class PageNavigator {

    private PageNavigator() {
    }

    public static void showPage(PageView page, PageInfo info) {
        apply(page, info);
    }

    public static void hidePage(PageView page, PageInfo info) {
        apply(page, info);
    }

    private static void apply(PageView page, PageInfo info) {
        if (page == null || info == null) {
            return;
        }
        // The order is fixed: disable, no-permission clicks, invisible, visible, gone. The
        // invisible list goes to hideViews and the visible list to showViews.
        page.disableViews(info.getDisabledIds());
        page.setClickListeners(info.getNoPermissionClickIds());
        page.hideViews(info.getInvisibleIds());
        page.showViews(info.getVisibleIds());
        page.goneViews(info.getGoneIds());
    }

}
