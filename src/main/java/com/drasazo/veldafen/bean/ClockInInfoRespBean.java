/*
 * Holds a clock-in setup response and lets the whole object move between Android components as a
 * Parcelable. It carries a clock type, a shift name with start and end time strings, a list of
 * clock-in points and an index value; each point has coordinates, a name, a scope and an id.
 * writeToParcel and the Parcel constructor must visit the fields in the same order, because a
 * Parcel stores no field names. The nested point type is written and read as a typed list through
 * its own CREATOR. Boxed Integer fields travel behind a presence byte so that null survives the
 * round trip.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;

import java.util.List;

/**
 * The only declared constructor takes a Parcel, so Java adds no no-argument constructor. Code
 * outside this package and its subclasses gets instances through CREATOR.
 */
public class ClockInInfoRespBean implements Parcelable {

    /**
     * 打卡类型
     */
    @NullSafetyDefault(intValue = -1)
    private Integer clockType;

    /**
     * 班次名称
     */
    private String shiftName;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 打卡点位置信息
     */
    private List<InnerClass> hisClockAddrValidVoList;


    /**
     * Boxed so it can hold null; like clockType, its NullSafetyDefault annotation carries -1.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer matchClockInAddressIndex;


    /**
     * Reads in exactly the order writeToParcel wrote: a presence byte and int for clockType, three
     * strings, the point list, then a presence byte and int for the index. A 0 byte restores null
     * and reads no int; any other byte reads the int that follows.
     */
    protected ClockInInfoRespBean(Parcel in) {
        if (in.readByte() == 0) {
            clockType = null;
        } else {
            clockType = in.readInt();
        }
        shiftName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Gives null when the writer passed a null list, because writeTypedList records that case
        // as a negative length; otherwise InnerClass.CREATOR rebuilds each element.
        hisClockAddrValidVoList = in.createTypedArrayList(InnerClass.CREATOR);
        if (in.readByte() == 0) {
            matchClockInAddressIndex = null;
        } else {
            matchClockInAddressIndex = in.readInt();
        }
    }

    /**
     * Parcelable requires a static field with this exact name; the framework calls it to rebuild
     * single instances and arrays on the receiving side.
     */
    public static final Creator<ClockInInfoRespBean> CREATOR = new Creator<ClockInInfoRespBean>() {
        @Override
        public ClockInInfoRespBean createFromParcel(Parcel in) {
            return new ClockInInfoRespBean(in);
        }

        @Override
        public ClockInInfoRespBean[] newArray(int size) {
            return new ClockInInfoRespBean[size];
        }
    };

    public Integer getClockType() {
        return clockType;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<InnerClass> getHisClockAddrValidVoList() {
        return hisClockAddrValidVoList;
    }

    public Integer getMatchClockInAddressIndex() {
        return matchClockInAddressIndex;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setClockType(Integer clockType) {
        this.clockType = clockType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHisClockAddrValidVoList(List<InnerClass> hisClockAddrValidVoList) {
        this.hisClockAddrValidVoList = hisClockAddrValidVoList;
    }

    public void setMatchClockInAddressIndex(Integer matchClockInAddressIndex) {
        this.matchClockInAddressIndex = matchClockInAddressIndex;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A 0 byte marks a null Integer and no int follows it; 1 marks a value. For example, clockType
     * 3 writes byte 1 and then int 3, so the reader consumes two entries.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (clockType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(clockType);
        }
        dest.writeString(shiftName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeTypedList(hisClockAddrValidVoList);
        if (matchClockInAddressIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(matchClockInAddressIndex);
        }
    }

    /**
     * One clock-in point. The coordinates stay as strings, and only the scope is a primitive int,
     * so an unset scope reads as 0 rather than null.
     */
    public static class InnerClass implements Parcelable {

        /**
         * 经度
         */
        private String longitude;

        /**
         * 纬度
         */
        private String latitude;

        /**
         * 打卡点名称
         */
        private String clockAddrName;

        /**
         * 打卡点范围
         */
        private int clockAddrScope;

        /**
         * 打卡点id
         */
        private String clockAddrId;


        public String getClockAddrId() {
            return clockAddrId;
        }

        public String getClockAddrName() {
            return clockAddrName;
        }

        public int getClockAddrScope() {
            return clockAddrScope;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setClockAddrId(String clockAddrId) {
            this.clockAddrId = clockAddrId;
        }

        public void setClockAddrName(String clockAddrName) {
            this.clockAddrName = clockAddrName;
        }

        public void setClockAddrScope(int clockAddrScope) {
            this.clockAddrScope = clockAddrScope;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Must match writeToParcel below field for field. clockAddrScope sits between the name and
         * the id, so moving it on one side only would shift every later read.
         */
        protected InnerClass(Parcel in) {
            longitude = in.readString();
            latitude = in.readString();
            clockAddrName = in.readString();
            clockAddrScope = in.readInt();
            clockAddrId = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(clockAddrName);
            dest.writeInt(clockAddrScope);
            dest.writeString(clockAddrId);
        }

        public static final Creator<InnerClass> CREATOR = new Creator<InnerClass>() {
            @Override
            public InnerClass createFromParcel(Parcel in) {
                return new InnerClass(in);
            }

            @Override
            public InnerClass[] newArray(int size) {
                return new InnerClass[size];
            }
        };
    }
}
