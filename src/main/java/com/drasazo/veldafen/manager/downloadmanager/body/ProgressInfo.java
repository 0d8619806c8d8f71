/*
 * Holds one progress snapshot for a transfer: the bytes done, the total length, the bytes and
 * milliseconds since the previous report, and a finished flag. Percent and speed are derived from
 * these fields. The setters are package-private, so only classes in this package fill it in, and
 * listeners read it through the getters. It is also a Parcelable: writeToParcel writes the six
 * fields in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.drasazo.veldafen.manager.downloadmanager.body;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressInfo implements Parcelable {

    /**
     * 当前已下载的字节数
     */
    private long currentBytes;
    /**
     * 当前文件总字节数
     */
    private long contentLength;

    /**
     * 每次回调花费的时间
     */
    private long intervalTime;
    /**
     * 当前已下载字节数-上一次下载回调中字节数，
     * 就是这段时间下载了多少字节
     */
    private long eachBytes;
    /**
     * id
     */
    private long id;
    /**
     * 是否下载完了
     */
    private boolean finish;

    /**
     * Only the id is set here; every count starts at 0 and finish starts at false until the
     * package setters run.
     */
    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getEachBytes() {
        return eachBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 读取本次回调间隔耗时
     *
     * @return IntervalTime。
     */
    public long getIntervalTime() {
        return intervalTime;
    }

    /**
     * 获取当前下载进度百分比
     *
     * @return Percent。
     */
    public int getPercent() {
        // Integer division truncates, for example 250 of 1000 bytes gives 25000 / 1000 = 25. The
        // result is 0 when either count is 0 or negative, which includes an unknown length of -1.
        return getCurrentBytes() > 0 && getContentLength() > 0 ? (int) ((getCurrentBytes() * 100) / getContentLength()) : 0;
    }

    /**
     * 获取当前平均下载速度(bytes/sec)
     *
     * @return Speed。
     */
    public long getSpeed() {
        // Converts bytes per millisecond interval to bytes per second: 5000 bytes over 250 ms
        // gives 5,000,000 / 250 = 20000. The result is 0 when either value is 0 or negative.
        return getEachBytes() > 0 && getIntervalTime() > 0 ? (getEachBytes() * 1000) / getIntervalTime() : 0;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public long getId() {
        return id;
    }

    public boolean isFinish() {
        return finish;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{" +
                "id=" + id +
                ", currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", eachBytes=" + eachBytes +
                ", intervalTime=" + intervalTime +
                ", finish=" + finish +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor; changing one
        // without the other shifts every value into the wrong field.
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeLong(this.intervalTime);
        dest.writeLong(this.eachBytes);
        dest.writeLong(this.id);
        // The boolean is stored as a byte, 1 for true, and read back as true for any nonzero byte.
        dest.writeByte(this.finish ? (byte) 1 : (byte) 0);
    }

    protected ProgressInfo(Parcel in) {
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        this.intervalTime = in.readLong();
        this.eachBytes = in.readLong();
        this.id = in.readLong();
        this.finish = in.readByte() != 0;
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Creator<ProgressInfo> CREATOR = new Creator<ProgressInfo>() {
        @Override
        public ProgressInfo createFromParcel(Parcel source) {
            return new ProgressInfo(source);
        }

        @Override
        public ProgressInfo[] newArray(int size) {
            return new ProgressInfo[size];
        }
    };
}
