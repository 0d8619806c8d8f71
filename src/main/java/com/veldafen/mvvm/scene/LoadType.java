/*
 * Kept on a PageLoader through getLoadType and setLoadType.
 */
package com.veldafen.mvvm.scene;

/**
 * Whether a page request refreshes the list (first page, list replaced) or loads the next page.
 */
public enum LoadType {
    REFRESH,
    LOAD_MORE
}
