/*
 * Pairs a long time mark with a float vertical offset in a mutable bean whose fields start at 0
 * and 0.0f, so an unset object cannot be told apart from one set to zero.
 */
package com.drasazo.veldafen.bean;

public class SchedulingChildViewTimeBean {
    private long markLongTime;
    private float offsetY;

    public SchedulingChildViewTimeBean() {
    }

    public long getMarkLongTime() {
        return markLongTime;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setMarkLongTime(long markLongTime) {
        this.markLongTime = markLongTime;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
