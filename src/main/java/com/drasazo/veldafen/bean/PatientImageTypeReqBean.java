/*
 * Carries an id, a register id and an image type id between Android components as a Parcelable,
 * with a plain getter and setter for each.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @desc 患者图像类型Bean;
 */
public class PatientImageTypeReqBean implements Parcelable {

    private String id;
    private String registerId;
    private String imageTypeId;

    /**
     * Leaves id and registerId null but sets imageTypeId to "-1", so a bean built this way has a
     * non-null type id until setImageTypeId changes it.
     */
    public PatientImageTypeReqBean() {
        imageTypeId = "-1";

    }

    public PatientImageTypeReqBean(String id, String registerId, String imageTypeId) {
        this.id = id;
        this.registerId = registerId;
        this.imageTypeId = imageTypeId;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * swaps values silently rather than failing.
     */
    protected PatientImageTypeReqBean(Parcel in) {
        id = in.readString();
        registerId = in.readString();
        imageTypeId = in.readString();
    }

    public static final Creator<PatientImageTypeReqBean> CREATOR = new Creator<PatientImageTypeReqBean>() {
        @Override
        public PatientImageTypeReqBean createFromParcel(Parcel in) {
            return new PatientImageTypeReqBean(in);
        }

        @Override
        public PatientImageTypeReqBean[] newArray(int size) {
            return new PatientImageTypeReqBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageTypeId(String imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(registerId);
        dest.writeString(imageTypeId);
    }
}
