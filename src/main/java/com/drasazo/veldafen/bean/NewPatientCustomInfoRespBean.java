/*
 * Holds one column's property name and its visible and required codes as ints, and passes between
 * components as a Parcelable. The only constructor reads from a Parcel and is called by CREATOR,
 * and writeToParcel writes the same three values in the same order.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of one patient column: its property name and whether it is shown (visible 1) and
 * required (required 1).
 */
public class NewPatientCustomInfoRespBean implements Parcelable {
    private String columnProp;
    private int visible;
    private int required;

    public String getColumnProp() {
        return columnProp;
    }

    public int getVisible() {
        return visible;
    }

    public int getRequired() {
        return required;
    }

    /**
     * Reads columnProp, visible and required in the order writeToParcel writes them. Reordering
     * one side misreads every later field.
     */
    protected NewPatientCustomInfoRespBean(Parcel in) {
        columnProp = in.readString();
        visible = in.readInt();
        required = in.readInt();
    }

    public static final Creator<NewPatientCustomInfoRespBean> CREATOR = new Creator<NewPatientCustomInfoRespBean>() {
        @Override
        public NewPatientCustomInfoRespBean createFromParcel(Parcel in) {
            return new NewPatientCustomInfoRespBean(in);
        }

        @Override
        public NewPatientCustomInfoRespBean[] newArray(int size) {
            return new NewPatientCustomInfoRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(columnProp);
        dest.writeInt(visible);
        dest.writeInt(required);
    }
}
