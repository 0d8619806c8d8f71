/*
 * Clinic tree node that can be passed between components as a Parcelable. corpId, corpName and
 * children are data fields, while isSelected, hierarchy and itemType are UI state that is
 * parcelled with them. children nests the same type, so a whole tree is parcelled recursively.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A clinic the user may log in to, with its sub-clinics. hierarchy, itemType and isSelected are set
 * by the clinic dialog.
 */
public class ChangeLoginClinicRespBean implements Parcelable {
    private Integer corpId;
    private String corpName;
    /**
     * Starts empty, so a new node can be walked without a null check.
     */
    private List<ChangeLoginClinicRespBean> children = new ArrayList<>();
    private boolean isSelected;
    private int hierarchy;
    private int itemType;

    public Integer getCorpId() {
        return corpId;
    }

    public String getCorpName() {
        return corpName;
    }

    public List<ChangeLoginClinicRespBean> getChildren() {
        return children;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ChangeLoginClinicRespBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other misreads every later field.
     */
    protected ChangeLoginClinicRespBean(Parcel in) {
        // readValue and writeValue keep a null corpId, which readInt could not.
        corpId = (Integer) in.readValue(Integer.class.getClassLoader());
        corpName = in.readString();
        // Each child is rebuilt through this same CREATOR, recursing down the tree.
        children = in.createTypedArrayList(CREATOR);
        // The boolean travels as one byte: 1 for true, 0 for false.
        isSelected = in.readByte() != 0;
        hierarchy = in.readInt();
        itemType = in.readInt();
    }

    public static final Creator<ChangeLoginClinicRespBean> CREATOR = new Creator<ChangeLoginClinicRespBean>() {
        @Override
        public ChangeLoginClinicRespBean createFromParcel(Parcel in) {
            return new ChangeLoginClinicRespBean(in);
        }

        @Override
        public ChangeLoginClinicRespBean[] newArray(int size) {
            return new ChangeLoginClinicRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(corpId);
        dest.writeString(corpName);
        dest.writeTypedList(children);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(hierarchy);
        dest.writeInt(itemType);
    }
}
