/*
 * Holds one doctor's entry in a list response and moves it across Android Parcels. The entry has
 * an id, name, department, reception periods, two counts, working status, a selection flag and an
 * order doctor id. The parcel constructor and writeToParcel are a matched pair: they handle the
 * same nine fields in the same fixed order. Each nullable Integer goes over as a presence byte,
 * followed by an int only when a value is present. The platform rebuilds instances through the
 * Creator, and the getters and setters give plain field access.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class DoctorListRespBean implements Parcelable {

    /**
     * doctorId : 1
     * doctorName :
     * departmentId : 111111
     * receptionPeriods :
     * receivingNum : 4
     * unReceivedNum : 13
     * workingStatus : 0
     * selected : false
     */

    @NullSafetyIgnore
    private Integer doctorId;
    private String doctorName;
    @NullSafetyIgnore
    private String departmentId;
    private String receptionPeriods;
    private Integer receivingNum;
    private Integer unReceivedNum;
    @NullSafetyIgnore
    private Integer workingStatus;
    /**
     * Selection state kept alongside the response data; the setter takes a plain boolean and the
     * parcel stores it as a single byte.
     */
    private boolean isSelected;

    private String orderDoctorId;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side and not the other shifts every later read and corrupts the rest of the
     * object.
     */
    protected DoctorListRespBean(Parcel in) {
        // Presence byte: 0 means the value was null and no int follows, so readInt must be
        // skipped; any other byte means an int follows. For doctorId 1 the stream holds byte 1
        // then int 1, and for null it holds only byte 0.
        if (in.readByte() == 0) {
            doctorId = null;
        } else {
            doctorId = in.readInt();
        }
        doctorName = in.readString();
        departmentId = in.readString();
        receptionPeriods = in.readString();
        if (in.readByte() == 0) {
            receivingNum = null;
        } else {
            receivingNum = in.readInt();
        }
        if (in.readByte() == 0) {
            unReceivedNum = null;
        } else {
            unReceivedNum = in.readInt();
        }
        if (in.readByte() == 0) {
            workingStatus = null;
        } else {
            workingStatus = in.readInt();
        }
        // Any nonzero byte reads back as true, which matches the 1 that writeToParcel writes for
        // true.
        isSelected = in.readByte() != 0;
        orderDoctorId = in.readString();
    }

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel; newArray only
     * allocates, so every slot starts null.
     */
    public static final Creator<DoctorListRespBean> CREATOR = new Creator<DoctorListRespBean>() {
        @Override
        public DoctorListRespBean createFromParcel(Parcel in) {
            return new DoctorListRespBean(in);
        }

        @Override
        public DoctorListRespBean[] newArray(int size) {
            return new DoctorListRespBean[size];
        }
    };

    public String getDepartmentId() {
        return departmentId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOrderDoctorId() {
        return orderDoctorId;
    }

    public Integer getReceivingNum() {
        return receivingNum;
    }

    public String getReceptionPeriods() {
        return receptionPeriods;
    }

    public Integer getUnReceivedNum() {
        return unReceivedNum;
    }

    public Integer getWorkingStatus() {
        return workingStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrderDoctorId(String orderDoctorId) {
        this.orderDoctorId = orderDoctorId;
    }

    public void setReceivingNum(Integer receivingNum) {
        this.receivingNum = receivingNum;
    }

    public void setReceptionPeriods(String receptionPeriods) {
        this.receptionPeriods = receptionPeriods;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUnReceivedNum(Integer unReceivedNum) {
        this.unReceivedNum = unReceivedNum;
    }

    public void setWorkingStatus(Integer workingStatus) {
        this.workingStatus = workingStatus;
    }


    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the parcel constructor. Strings are written directly
     * because writeString accepts null. The boxed Integers need the presence byte because writeInt
     * takes a primitive, and unboxing null would throw NullPointerException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (doctorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(doctorId);
        }
        dest.writeString(doctorName);
        dest.writeString(departmentId);
        dest.writeString(receptionPeriods);
        if (receivingNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(receivingNum);
        }
        if (unReceivedNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(unReceivedNum);
        }
        if (workingStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(workingStatus);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(orderDoctorId);
    }
}
