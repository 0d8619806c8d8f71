/*
 * Describes one mark on a time axis: a flag, a time as text, a time as a long and a vertical
 * offset as a float.
 */
package com.drasazo.veldafen.bean;

public class TimeLineBean {

    private boolean isHourLine; //是否是整点时间轴
    private String markTime;
    /**
     * markTime and markLongTime are set separately; nothing keeps the text and the long value in
     * agreement.
     */
    private long markLongTime;
    private float offsetY;

    public long getMarkLongTime() {
        return markLongTime;
    }

    public String getMarkTime() {
        return markTime;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public boolean isHourLine() {
        return isHourLine;
    }

    public void setHourLine(boolean hourLine) {
        isHourLine = hourLine;
    }

    public void setMarkLongTime(long markLongTime) {
        this.markLongTime = markLongTime;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
