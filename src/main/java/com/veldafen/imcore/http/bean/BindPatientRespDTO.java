/*
 * Holds the bindPatient result as a success flag and a tip string. It implements Parcelable, so it
 * can travel in a Bundle; writeToParcel and the Parcel constructor must read and write the fields
 * in the same order.
 */
package com.veldafen.imcore.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BindPatientRespDTO implements Parcelable {

    /**
     * Parcelable requires this static CREATOR; it rebuilds an instance through the Parcel
     * constructor below.
     */
    public static final Creator<BindPatientRespDTO> CREATOR = new Creator<BindPatientRespDTO>() {
        @Override
        public BindPatientRespDTO createFromParcel(Parcel in) {
            return new BindPatientRespDTO(in);
        }

        @Override
        public BindPatientRespDTO[] newArray(int size) {
            return new BindPatientRespDTO[size];
        }
    };

    public BindPatientRespDTO(boolean ret, String tips) {
        this.ret = ret;
        this.tips = tips;
    }

    private boolean ret;
    private String tips;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTips() {
        return tips;
    }

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes ret as a single byte, 1 for true and 0 for false, then tips; the constructor
        // below reads them back in this order.
        dest.writeByte((byte) (ret ? 1 : 0));
        dest.writeString(tips);
    }

    public BindPatientRespDTO(Parcel in) {
        // Any nonzero byte reads back as true; for example, the 1 written for ret = true gives
        // true again.
        ret = in.readByte() != 0;
        tips = in.readString();
    }
}
