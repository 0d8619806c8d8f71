/*
 * Tree node that can be passed between Android components through a Parcel. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in the same order. Each
 * child is rebuilt through CREATOR, so the whole subtree travels together. Any field added must be
 * written and read at the same position in both methods.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the patient source tree with its children.
 */
public class PatientSourceTreeRespBean implements Parcelable {
    private String id;
    private String codeId;
    private String medicalSettingName;
    /**
     * A no-arg instance starts with an empty list; the Parcel constructor replaces it with
     * whatever list is read.
     */
    private List<PatientSourceTreeRespBean> children = new ArrayList<>();
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getMedicalSettingName() {
        return medicalSettingName;
    }

    public List<PatientSourceTreeRespBean> getChildren() {
        return children;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PatientSourceTreeRespBean() {
    }

    protected PatientSourceTreeRespBean(Parcel in) {
        id = in.readString();
        codeId = in.readString();
        medicalSettingName = in.readString();
        // Each child is rebuilt through this same CREATOR, so a deep tree is read recursively.
        children = in.createTypedArrayList(CREATOR);
        selected = in.readByte() != 0;
    }

    public static final Creator<PatientSourceTreeRespBean> CREATOR = new Creator<PatientSourceTreeRespBean>() {
        @Override
        public PatientSourceTreeRespBean createFromParcel(Parcel in) {
            return new PatientSourceTreeRespBean(in);
        }

        @Override
        public PatientSourceTreeRespBean[] newArray(int size) {
            return new PatientSourceTreeRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(codeId);
        dest.writeString(medicalSettingName);
        dest.writeTypedList(children);
        // Written last, matching the last read in the Parcel constructor; 1 means selected, and
        // any nonzero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
