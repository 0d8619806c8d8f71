/*
 * Contract a screen implements. PageNavigator drives its five list methods, while the remaining
 * methods expose the screen's key, its entry lookup and a PageRouter.
 */
package com.drasazo.veldafen.permission;

import java.util.List;

/**
 * A screen whose views PageNavigator changes from its registry entry.
 */
public interface PageView {

    void showPage(PageInfo pageInfo);

    void hidePage(PageInfo pageInfo);

    void showPageNow(PageInfo pageInfo);

    void hidePageNow(PageInfo pageInfo);

    PageInfo getPageInfo(String pageKey);

    String getPageKey();

    PageRouter getPageManager();

    void disableViews(List<Integer> viewIds);

    void setClickListeners(List<Integer> viewIds);

    void hideViews(List<Integer> viewIds);

    void showViews(List<Integer> viewIds);

    void goneViews(List<Integer> viewIds);

}
