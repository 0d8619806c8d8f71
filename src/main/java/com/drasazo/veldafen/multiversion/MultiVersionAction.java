/*
 * The three ways MultiVersionManager can treat an annotated view, chosen per entry by its action.
 */
package com.drasazo.veldafen.multiversion;

public enum MultiVersionAction {

    /**
     * 拦截点击
     */
    BLOCK_CLICK_AND_SHOW_DIALOG,
    /**
     * 设置占位view
     */
    PLACE_HOLDER_VIEW,
    /**
     * 隐藏
     */
    GONE,
}
