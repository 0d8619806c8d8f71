/*
 * Tooth item built from type, position and name, with a selected flag that starts false. It can be
 * passed through a Parcel. writeToParcel writes the two boxed numbers with writeValue, the name as
 * a string and the flag as a byte, and the Parcel constructor reads them back in that order. Using
 * readValue and writeValue keeps a null tooth type or position null across the trip.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tooth of the tooth position chart; selected marks a chosen tooth.
 */
public class ToothPositionInfoRespBean implements Parcelable {
    private Integer toothType;
    private Integer toothPosition;
    private String toothBitName;
    private boolean isSelected;

    public ToothPositionInfoRespBean(Integer toothType, Integer toothPosition, String toothBitName) {
        this.toothType = toothType;
        this.toothPosition = toothPosition;
        this.toothBitName = toothBitName;
    }

    public Integer getToothType() {
        return toothType;
    }

    public Integer getToothPosition() {
        return toothPosition;
    }

    public String getToothBitName() {
        return toothBitName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    protected ToothPositionInfoRespBean(Parcel in) {
        // The values come back as Object and are cast to Integer. The read order must match
        // writeToParcel, or type and position swap.
        toothType = (Integer) in.readValue(Integer.class.getClassLoader());
        toothPosition = (Integer) in.readValue(Integer.class.getClassLoader());
        toothBitName = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<ToothPositionInfoRespBean> CREATOR = new Creator<ToothPositionInfoRespBean>() {
        @Override
        public ToothPositionInfoRespBean createFromParcel(Parcel in) {
            return new ToothPositionInfoRespBean(in);
        }

        @Override
        public ToothPositionInfoRespBean[] newArray(int size) {
            return new ToothPositionInfoRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toothType);
        dest.writeValue(toothPosition);
        dest.writeString(toothBitName);
        // The selection travels with the tooth, so a chosen state survives being passed; any
        // nonzero byte reads back as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
