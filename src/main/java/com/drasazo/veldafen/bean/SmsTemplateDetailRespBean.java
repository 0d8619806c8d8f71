/*
 * Template item that can be passed between Android components through a Parcel. writeToParcel
 * writes the five strings in order, and the Parcel constructor reads them back in that same order.
 * No setters exist, so an instance keeps the values it was built with.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One SMS template of a category.
 */
public class SmsTemplateDetailRespBean implements Parcelable {
    private String id;
    private String name;
    private String content;
    private String categoryId;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The only declared constructor; there is no public no-arg one. The read order must match
     * writeToParcel exactly, or values land in the wrong fields.
     */
    protected SmsTemplateDetailRespBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        content = in.readString();
        categoryId = in.readString();
        categoryName = in.readString();
    }

    public static final Creator<SmsTemplateDetailRespBean> CREATOR = new Creator<SmsTemplateDetailRespBean>() {
        @Override
        public SmsTemplateDetailRespBean createFromParcel(Parcel in) {
            return new SmsTemplateDetailRespBean(in);
        }

        @Override
        public SmsTemplateDetailRespBean[] newArray(int size) {
            return new SmsTemplateDetailRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added here and in the Parcel constructor at the same position.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(categoryId);
        dest.writeString(categoryName);
    }
}
