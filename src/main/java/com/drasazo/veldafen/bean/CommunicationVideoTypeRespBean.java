/*
 * Carries one video entry or one title row between components as a Parcelable. The all-argument
 * constructor builds entries directly, while the Parcel constructor and writeToParcel mirror each
 * other field by field, and CREATOR rebuilds instances from a Parcel. Only favorStatus can change
 * after construction.
 */
package com.drasazo.veldafen.bean;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A communication video of a category, or a group title row when isTitle is set.
 */
public class CommunicationVideoTypeRespBean implements Parcelable {
    private String videoId;
    private String thumbnailUrl;
    private String videoName;
    private String favorStatus;
    @NullSafetyIgnore
    private String ossId;
    private boolean isSelected;
    private boolean isTitle;
    private String titleName;

    public CommunicationVideoTypeRespBean(String videoId, String thumbnailUrl, String videoName, String favorStatus, String ossId, boolean isSelected, boolean isTitle, String titleName) {
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
        this.videoName = videoName;
        this.favorStatus = favorStatus;
        this.ossId = ossId;
        this.isSelected = isSelected;
        this.isTitle = isTitle;
        this.titleName = titleName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getFavorStatus() {
        return favorStatus;
    }

    public void setFavorStatus(String favorStatus) {
        this.favorStatus = favorStatus;
    }

    public String getOssId() {
        return ossId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public String getTitleName() {
        return titleName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: five strings, two flag
     * bytes, then titleName. Changing one side without the other shifts every later field.
     */
    protected CommunicationVideoTypeRespBean(Parcel in) {
        videoId = in.readString();
        thumbnailUrl = in.readString();
        videoName = in.readString();
        favorStatus = in.readString();
        ossId = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        isSelected = in.readByte() != 0;
        isTitle = in.readByte() != 0;
        titleName = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<CommunicationVideoTypeRespBean> CREATOR = new Creator<CommunicationVideoTypeRespBean>() {
        @Override
        public CommunicationVideoTypeRespBean createFromParcel(Parcel in) {
            return new CommunicationVideoTypeRespBean(in);
        }

        @Override
        public CommunicationVideoTypeRespBean[] newArray(int size) {
            return new CommunicationVideoTypeRespBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoId);
        dest.writeString(thumbnailUrl);
        dest.writeString(videoName);
        dest.writeString(favorStatus);
        dest.writeString(ossId);
        // Booleans go out as 1 for true and 0 for false. For example, a selected title row writes
        // 1 and then 1.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(titleName);
    }
}
