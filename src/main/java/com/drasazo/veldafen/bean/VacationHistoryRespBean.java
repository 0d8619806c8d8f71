/*
 * Carries one vacation history record of ten nullable fields, exposed through plain getters and
 * setters, and lets it be sent between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and that order is also the order of
 * the public constructor's parameters. CREATOR is the static field Android uses to rebuild
 * instances from the parcel stream.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class VacationHistoryRespBean implements Parcelable {

    private String vacationStartTime;
    private String vacationEndTime;
    private String vacationReason;
    private String clinicName;
    private String approveTime;
    private String applicant;
    private String approver;
    private String approveDate;
    @NullSafetyIgnore
    private String applicantId;
    @NullSafetyIgnore
    private Integer vacationStatus;



    /**
     * The parameters follow the order in which writeToParcel writes the fields, not the order in
     * which the fields are declared.
     */
    public VacationHistoryRespBean(Integer vacationStatus, String approveTime, String vacationStartTime, String vacationEndTime, String vacationReason, String applicantId, String clinicName, String applicant, String approver, String approveDate) {
        this.vacationStatus = vacationStatus;
        this.approveTime = approveTime;
        this.vacationStartTime = vacationStartTime;
        this.vacationEndTime = vacationEndTime;
        this.vacationReason = vacationReason;
        this.applicantId = applicantId;
        this.clinicName = clinicName;
        this.applicant = applicant;
        this.approver = approver;
        this.approveDate = approveDate;
    }




    public String getApplicant() {
        return applicant;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public String getApprover() {
        return approver;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getVacationEndTime() {
        return vacationEndTime;
    }

    public String getVacationReason() {
        return vacationReason;
    }

    public String getVacationStartTime() {
        return vacationStartTime;
    }

    public Integer getVacationStatus() {
        return vacationStatus;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public void setVacationEndTime(String vacationEndTime) {
        this.vacationEndTime = vacationEndTime;
    }

    public void setVacationReason(String vacationReason) {
        this.vacationReason = vacationReason;
    }

    public void setVacationStartTime(String vacationStartTime) {
        this.vacationStartTime = vacationStartTime;
    }

    public void setVacationStatus(Integer vacationStatus) {
        this.vacationStatus = vacationStatus;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the contents bitmask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot carry null, so a presence byte comes first. A null status writes only 0,
        // while a status of 3 writes 1 and then 3. The reader checks this byte before it decides
        // whether to read an int.
        if (this.vacationStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.vacationStatus);
        }
        // Parcel.writeString accepts null and readString gives it back as null, so the nine String
        // fields need no flag. Any change to this order must be made in the Parcel constructor
        // too, or every later field reads the value of another.
        dest.writeString(this.approveTime);
        dest.writeString(this.vacationStartTime);
        dest.writeString(this.vacationEndTime);
        dest.writeString(this.vacationReason);
        dest.writeString(this.applicantId);
        dest.writeString(this.clinicName);
        dest.writeString(this.applicant);
        dest.writeString(this.approver);
        dest.writeString(this.approveDate);
    }

    /**
     * Reads the stream in exactly the order writeToParcel wrote it. Because it is protected, code
     * outside the package and subclasses gets instances through CREATOR.
     */
    protected VacationHistoryRespBean(Parcel in) {
        if (in.readByte() == 0) {
            this.vacationStatus = null;
        } else {
            this.vacationStatus = in.readInt();
        }
        this.approveTime = in.readString();
        this.vacationStartTime = in.readString();
        this.vacationEndTime = in.readString();
        this.vacationReason = in.readString();
        this.applicantId = in.readString();
        this.clinicName = in.readString();
        this.applicant = in.readString();
        this.approver = in.readString();
        this.approveDate = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<VacationHistoryRespBean> CREATOR = new Creator<VacationHistoryRespBean>() {
        @Override
        public VacationHistoryRespBean createFromParcel(Parcel source) {
            return new VacationHistoryRespBean(source);
        }

        @Override
        public VacationHistoryRespBean[] newArray(int size) {
            return new VacationHistoryRespBean[size];
        }
    };
}
