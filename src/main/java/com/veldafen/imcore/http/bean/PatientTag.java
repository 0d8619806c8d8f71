/*
 * Models a patient tag: short and full category names, background and font colours, a system tag
 * flag, creation time and an image id. It is both Serializable and Parcelable. For Parcel
 * transfer, writeToParcel and the Parcel constructor form a pair that must keep the same field
 * order and the same null markers, or fields read back shifted.
 */
package com.veldafen.imcore.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.io.Serializable;

public class PatientTag implements Serializable, Parcelable {

    private String shortName;// 类别简写
    private String fullName;// 类别全称
    @NullSafetyIgnore
    private String backgroundColor;// 标签背景色
    @NullSafetyIgnore
    private String fontColor;// 字体颜色
    private Boolean systemTag;// 是否为系统标签
    @NullSafetyIgnore
    private String createTime;// 创建时间
    @NullSafetyIgnore
    private Integer imageId;//标签小图 id

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, the systemTag
     * byte, createTime, then the imageId presence byte and optional int.
     */
    public PatientTag(Parcel in) {
        shortName = in.readString();
        fullName = in.readString();
        backgroundColor = in.readString();
        fontColor = in.readString();
        byte systemTagVal = in.readByte();
        // Decodes the three-state byte. 0 gives null; any other value gives value == 1. For
        // example, false is written as 2, and 2 == 1 reads back as false.
        systemTag = systemTagVal == 0 ? null : systemTagVal == 1;
        createTime = in.readString();
        // A presence byte precedes imageId because a null Integer cannot be written with writeInt.
        // 0 means null; otherwise the next int is the id.
        if (in.readByte() == 0) {
            imageId = null;
        } else {
            imageId = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getShortName() {
        return shortName;
    }

    public Boolean getSystemTag() {
        return systemTag;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSystemTag(Boolean systemTag) {
        this.systemTag = systemTag;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, with string values in single quotes and the Boolean and Integer
        // printed bare, so null appears as the text null.
        return "PatientTag{" +
                "shortName='" + shortName + '\'' +
                ", fullName='" + fullName + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", fontColor='" + fontColor + '\'' +
                ", systemTag=" + systemTag +
                ", createTime='" + createTime + '\'' +
                ", imageId=" + imageId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortName);
        dest.writeString(fullName);
        dest.writeString(backgroundColor);
        dest.writeString(fontColor);
        // Encodes the boxed Boolean as one byte so null survives the trip: null becomes 0, true
        // becomes 1 and false becomes 2.
        dest.writeByte((byte) (systemTag == null ? 0 : systemTag ? 1 : 2));
        dest.writeString(createTime);
        // Writes 0 and nothing more for a null imageId; otherwise writes 1 and then the int. The
        // constructor depends on this marker to know whether to read an int.
        if (imageId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(imageId);
        }
    }

    /**
     * Parcelable requires this static CREATOR; it delegates to the Parcel constructor.
     */
    public static final Creator<PatientTag> CREATOR = new Creator<PatientTag>() {
        @Override
        public PatientTag createFromParcel(Parcel in) {
            return new PatientTag(in);
        }

        @Override
        public PatientTag[] newArray(int size) {
            return new PatientTag[size];
        }
    };
}
