/*
 * Carries one tooth-check record between screens, with an isSelected flag for UI selection. Most
 * values are paired as a raw ID or code plus a matching "Show" string for display. writeToParcel
 * flattens the record into an Android Parcel, and the protected Parcel constructor rebuilds it
 * through CREATOR, so those two must handle the same fields in the same order. Of all the setters,
 * only setSelected notifies data-binding observers; the others change their fields silently.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veldafen.authhttp.nullsafety.NullSafetyDefault;
import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

public class ToothCheckRespBean extends BaseObservable implements Parcelable {

    /**
     * Only this field carries an int value in its annotation; the fields marked below use the
     * ignore form instead, and the plain "Show" strings carry no mark at all.
     */
    @NullSafetyDefault(intValue = -1)
    private Integer toothPosition;
    @NullSafetyIgnore
    private String symptomId;
    private String symptomName;
    @NullSafetyIgnore
    private String symptomMainId;
    @NullSafetyIgnore
    private String treatmentRelMainId;
    @NullSafetyIgnore
    private Integer emergency;
    /**
     * Each "Show" string sits beside the raw value it is named after and is parceled immediately
     * after that value.
     */
    private String emergencyShow;
    @NullSafetyIgnore
    private String disposalProjectParentId;
    private String disposalProjectParentShow;
    @NullSafetyIgnore
    private String disposalProjectId;
    private String disposalProjectShow;
    @NullSafetyIgnore
    private Integer treatmentTimeSuggestion;
    private String treatmentTimeSuggestionShow;
    @NullSafetyIgnore
    private Integer associateStatus;
    private String associateStatusShow;
    @NullSafetyIgnore
    private Integer treatmentStatus;
    private String treatmentStatusShow;
    @NullSafetyIgnore
    private Integer followStatus;
    private String followStatusShow;
    private String checkTime;
    @NullSafetyIgnore
    private String toothExamId;
    private String receptionTime;
    @NullSafetyIgnore
    private String registerId;
    private String seekMedicName;

    private boolean isSelected;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading in exactly that order;
     * the parcel holds no field names, so one swapped or missing read shifts every later value.
     * symptomName is read after symptomMainId and treatmentRelMainId, not in declaration order.
     */
    protected ToothCheckRespBean(Parcel in) {
        // Each nullable Integer is preceded by a presence byte: 0 means null and nothing follows
        // it, while any other value means an int follows. For example, toothPosition 12 is stored
        // as byte 1 then int 12, and null is stored as byte 0 alone.
        if (in.readByte() == 0) {
            toothPosition = null;
        } else {
            toothPosition = in.readInt();
        }
        symptomId = in.readString();
        symptomMainId = in.readString();
        treatmentRelMainId = in.readString();
        symptomName = in.readString();
        if (in.readByte() == 0) {
            emergency = null;
        } else {
            emergency = in.readInt();
        }
        emergencyShow = in.readString();
        disposalProjectParentId = in.readString();
        disposalProjectParentShow = in.readString();
        disposalProjectId = in.readString();
        disposalProjectShow = in.readString();
        if (in.readByte() == 0) {
            treatmentTimeSuggestion = null;
        } else {
            treatmentTimeSuggestion = in.readInt();
        }
        treatmentTimeSuggestionShow = in.readString();
        if (in.readByte() == 0) {
            associateStatus = null;
        } else {
            associateStatus = in.readInt();
        }
        associateStatusShow = in.readString();
        if (in.readByte() == 0) {
            treatmentStatus = null;
        } else {
            treatmentStatus = in.readInt();
        }
        treatmentStatusShow = in.readString();
        if (in.readByte() == 0) {
            followStatus = null;
        } else {
            followStatus = in.readInt();
        }
        followStatusShow = in.readString();
        checkTime = in.readString();
        toothExamId = in.readString();
        receptionTime = in.readString();
        registerId = in.readString();
        seekMedicName = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for a selected item.
        isSelected = in.readByte() != 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; adding a field needs a
     * matching write and read at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed Integer cannot be written with writeInt, so a 0 or 1 marker byte comes
        // first and the int is written only when present.
        if (toothPosition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(toothPosition);
        }
        // writeString also stores null, so the string fields need no marker byte.
        dest.writeString(symptomId);
        dest.writeString(symptomMainId);
        dest.writeString(treatmentRelMainId);
        dest.writeString(symptomName);
        if (emergency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(emergency);
        }
        dest.writeString(emergencyShow);
        dest.writeString(disposalProjectParentId);
        dest.writeString(disposalProjectParentShow);
        dest.writeString(disposalProjectId);
        dest.writeString(disposalProjectShow);
        if (treatmentTimeSuggestion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(treatmentTimeSuggestion);
        }
        dest.writeString(treatmentTimeSuggestionShow);
        if (associateStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(associateStatus);
        }
        dest.writeString(associateStatusShow);
        if (treatmentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(treatmentStatus);
        }
        dest.writeString(treatmentStatusShow);
        if (followStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(followStatus);
        }
        dest.writeString(followStatusShow);
        dest.writeString(checkTime);
        dest.writeString(toothExamId);
        dest.writeString(receptionTime);
        dest.writeString(registerId);
        dest.writeString(seekMedicName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag the Parcelable
     * contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable classes must expose a public static CREATOR; the framework calls createFromParcel
     * to rebuild one object and newArray to allocate arrays of this type.
     */
    public static final Creator<ToothCheckRespBean> CREATOR = new Creator<ToothCheckRespBean>() {
        @Override
        public ToothCheckRespBean createFromParcel(Parcel in) {
            return new ToothCheckRespBean(in);
        }

        @Override
        public ToothCheckRespBean[] newArray(int size) {
            // Returns an array whose slots all start as null.
            return new ToothCheckRespBean[size];
        }
    };

    /**
     * Getters return the boxed values as stored, so any integer getter here can return null, for
     * instance after the parcel carried a 0 marker byte.
     */
    public Integer getAssociateStatus() {
        return associateStatus;
    }

    public String getAssociateStatusShow() {
        return associateStatusShow;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getDisposalProjectId() {
        return disposalProjectId;
    }

    public String getDisposalProjectParentId() {
        return disposalProjectParentId;
    }

    public String getDisposalProjectParentShow() {
        return disposalProjectParentShow;
    }

    public String getDisposalProjectShow() {
        return disposalProjectShow;
    }

    public Integer getEmergency() {
        return emergency;
    }

    public String getEmergencyShow() {
        return emergencyShow;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public String getFollowStatusShow() {
        return followStatusShow;
    }

    public String getReceptionTime() {
        return receptionTime;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getSeekMedicName() {
        return seekMedicName;
    }

    public String getSymptomId() {
        return symptomId;
    }

    public String getSymptomMainId() {
        return symptomMainId;
    }

    public String getSymptomName() {
        return symptomName;
    }

    public String getToothExamId() {
        return toothExamId;
    }

    public Integer getToothPosition() {
        return toothPosition;
    }

    public String getTreatmentRelMainId() {
        return treatmentRelMainId;
    }

    public Integer getTreatmentStatus() {
        return treatmentStatus;
    }

    public String getTreatmentStatusShow() {
        return treatmentStatusShow;
    }

    public Integer getTreatmentTimeSuggestion() {
        return treatmentTimeSuggestion;
    }

    public String getTreatmentTimeSuggestionShow() {
        return treatmentTimeSuggestionShow;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setters other than setSelected only assign their field and fire no change event.
     */
    public void setAssociateStatus(Integer associateStatus) {
        this.associateStatus = associateStatus;
    }

    public void setAssociateStatusShow(String associateStatusShow) {
        this.associateStatusShow = associateStatusShow;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setDisposalProjectId(String disposalProjectId) {
        this.disposalProjectId = disposalProjectId;
    }

    public void setDisposalProjectParentId(String disposalProjectParentId) {
        this.disposalProjectParentId = disposalProjectParentId;
    }

    public void setDisposalProjectParentShow(String disposalProjectParentShow) {
        this.disposalProjectParentShow = disposalProjectParentShow;
    }

    public void setDisposalProjectShow(String disposalProjectShow) {
        this.disposalProjectShow = disposalProjectShow;
    }

    public void setEmergency(Integer emergency) {
        this.emergency = emergency;
    }

    public void setEmergencyShow(String emergencyShow) {
        this.emergencyShow = emergencyShow;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowStatusShow(String followStatusShow) {
        this.followStatusShow = followStatusShow;
    }

    public void setReceptionTime(String receptionTime) {
        this.receptionTime = receptionTime;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setSeekMedicName(String seekMedicName) {
        this.seekMedicName = seekMedicName;
    }

    /**
     * Unlike every other setter, this one calls notifyPropertyChanged, so bound views redraw after
     * a selection change.
     */
    public void setSelected(boolean selected) {
        // The field is assigned before the notification so that observers calling isSelected()
        // already see the new value.
        isSelected = selected;
        // data binding id of the "selected" property
        notifyPropertyChanged(133);
    }

    public void setSymptomId(String symptomId) {
        this.symptomId = symptomId;
    }

    public void setSymptomMainId(String symptomMainId) {
        this.symptomMainId = symptomMainId;
    }

    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public void setToothExamId(String toothExamId) {
        this.toothExamId = toothExamId;
    }

    public void setToothPosition(Integer toothPosition) {
        this.toothPosition = toothPosition;
    }

    public void setTreatmentRelMainId(String treatmentRelMainId) {
        this.treatmentRelMainId = treatmentRelMainId;
    }

    public void setTreatmentStatus(Integer treatmentStatus) {
        this.treatmentStatus = treatmentStatus;
    }

    public void setTreatmentStatusShow(String treatmentStatusShow) {
        this.treatmentStatusShow = treatmentStatusShow;
    }

    public void setTreatmentTimeSuggestion(Integer treatmentTimeSuggestion) {
        this.treatmentTimeSuggestion = treatmentTimeSuggestion;
    }

    public void setTreatmentTimeSuggestionShow(String treatmentTimeSuggestionShow) {
        this.treatmentTimeSuggestionShow = treatmentTimeSuggestionShow;
    }
}
