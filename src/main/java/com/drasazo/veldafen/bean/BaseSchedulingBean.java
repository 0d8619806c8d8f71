/*
 * Holds one drag flag that starts false, so unless setHideViewWhenDrag(true) is called the view is
 * not hidden while dragging.
 */
package com.drasazo.veldafen.bean;

public class BaseSchedulingBean {
    /**
     * 拖动时是否隐藏该view
     */
    private boolean hideViewWhenDrag = false;

    public boolean isHideViewWhenDrag() {
        return hideViewWhenDrag;
    }

    public void setHideViewWhenDrag(boolean hideViewWhenDrag) {
        this.hideViewWhenDrag = hideViewWhenDrag;
    }
}
