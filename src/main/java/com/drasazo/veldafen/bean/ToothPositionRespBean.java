/*
 * Carries one tooth-position record as plain fields with accessors and makes it Parcelable so
 * Android components can pass it to each other. writeToParcel and the Parcel constructor form a
 * pair: each handles the same sixteen fields in the same order. CREATOR is the entry point Android
 * uses to reach that constructor. The isSelected flag is part of the parcel too, so a selection
 * made on one side survives the transfer.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ToothPositionRespBean implements Parcelable {
    private int tooth_type;
    private int who_modified;
    private String create_time;
    private String is_disabled;
    private int who_created;
    private String date_to;
    private String code_name;
    private int tooth_location;
    private String code_id;
    private String update_time;
    private String id;
    private String order_num;
    private String corp_id;
    private boolean is_inner;
    private String date_from;
    /**
     * Defaults to false; writeToParcel writes it last, so the Parcel constructor must also read it
     * last.
     */
    private boolean isSelected;

    /**
     * The no-argument constructor leaves every int at 0, every boolean false and every String
     * null.
     */
    public ToothPositionRespBean() {
    }

    public String getCode_id() {
        return code_id;
    }

    public String getCode_name() {
        return code_name;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getId() {
        return id;
    }

    public String getIs_disabled() {
        return is_disabled;
    }

    public String getOrder_num() {
        return order_num;
    }

    public int getTooth_location() {
        return tooth_location;
    }

    public int getTooth_type() {
        return tooth_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getWho_created() {
        return who_created;
    }

    public int getWho_modified() {
        return who_modified;
    }

    public boolean isIs_inner() {
        return is_inner;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_disabled(String is_disabled) {
        this.is_disabled = is_disabled;
    }

    public void setIs_inner(boolean is_inner) {
        this.is_inner = is_inner;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTooth_location(int tooth_location) {
        this.tooth_location = tooth_location;
    }

    public void setTooth_type(int tooth_type) {
        this.tooth_type = tooth_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWho_created(int who_created) {
        this.who_created = who_created;
    }

    public void setWho_modified(int who_modified) {
        this.who_modified = who_modified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. A Parcel carries no field names, so
        // adding, removing or reordering a write here without the same change in the Parcel
        // constructor shifts every later field. writeString accepts null and readString gives it
        // back as null.
        dest.writeInt(this.tooth_type);
        dest.writeInt(this.who_modified);
        dest.writeString(this.create_time);
        dest.writeString(this.is_disabled);
        dest.writeInt(this.who_created);
        dest.writeString(this.date_to);
        dest.writeString(this.code_name);
        dest.writeInt(this.tooth_location);
        dest.writeString(this.code_id);
        dest.writeString(this.update_time);
        dest.writeString(this.id);
        dest.writeString(this.order_num);
        dest.writeString(this.corp_id);
        // Booleans go out as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte((byte) (this.is_inner ? 1 : 0));
        dest.writeString(this.date_from);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    /**
     * Must read in exactly the write order of writeToParcel; for example, the first two readInt
     * calls fill tooth_type and then who_modified because those were the first two writeInt calls.
     */
    protected ToothPositionRespBean(Parcel in) {
        this.tooth_type = in.readInt();
        this.who_modified = in.readInt();
        this.create_time = in.readString();
        this.is_disabled = in.readString();
        this.who_created = in.readInt();
        this.date_to = in.readString();
        this.code_name = in.readString();
        this.tooth_location = in.readInt();
        this.code_id = in.readString();
        this.update_time = in.readString();
        this.id = in.readString();
        this.order_num = in.readString();
        this.corp_id = in.readString();
        this.is_inner = in.readByte() != 0;
        this.date_from = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unmarshalling;
     * createFromParcel delegates to the protected constructor above.
     */
    public static final Creator<ToothPositionRespBean> CREATOR = new Creator<ToothPositionRespBean>() {
        @Override
        public ToothPositionRespBean createFromParcel(Parcel source) {
            return new ToothPositionRespBean(source);
        }

        @Override
        public ToothPositionRespBean[] newArray(int size) {
            // Allocates an array of the requested size in which every slot starts as null.
            return new ToothPositionRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors into the parcel.
        return 0;
    }
}
