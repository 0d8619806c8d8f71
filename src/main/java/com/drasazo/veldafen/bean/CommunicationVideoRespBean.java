/*
 * Holds two lists of video entries, one under list and one under usual. Each entry carries an id,
 * a cover URL, a name and a favorite status. The entry type also serves as a row model: isSelected
 * tracks selection, and isTitle with titleName turns an entry into a group header, so one flat
 * list can mix headers and videos. The entries are Parcelable but the outer holder is not, so
 * passing a result between components means parceling the entries one by one or as a list.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class CommunicationVideoRespBean {

    /**
     * Both lists use the same entry type; either is null until it is set.
     */
    private List<UsualDTO> list;

    private List<UsualDTO> usual;

    public List<UsualDTO> getList() {
        return list;
    }

    public List<UsualDTO> getUsual() {
        return usual;
    }

    public void setList(List<UsualDTO> list) {
        this.list = list;
    }

    public void setUsual(List<UsualDTO> usual) {
        this.usual = usual;
    }

    public static class UsualDTO implements Parcelable {
        /**
         * 视频id
         */
        @NullSafetyIgnore
        private String videoId;

        /**
         * 视频封面
         */
        @NullSafetyIgnore
        private String thumbnailUrl;

        /**
         * 视频名称
         */
        private String videoName;

        /**
         * 收藏状态
         */
        private String favorStatus;

        /**
         * 是否选中
         */
        private boolean isSelected;

        /**
         * 该数据是否作为分组展示
         */
        private boolean isTitle;

        /**
         * 分组标题名称
         */
        private String titleName;


        /**
         * Public no-argument constructor for building header rows or blank entries in code; the
         * protected constructor below is only for restoring from a Parcel.
         */
        public UsualDTO() {
        }

        public String getFavorStatus() {
            return favorStatus;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getTitleName() {
            return titleName;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public boolean isTitle() {
            return isTitle;
        }

        public void setFavorStatus(String favorStatus) {
            this.favorStatus = favorStatus;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }


        /**
         * Reads in the order writeToParcel writes. isSelected is not in the stream, so a restored
         * entry always starts unselected, whatever its state was before it was parceled.
         */
        protected UsualDTO(Parcel in) {
            videoId = in.readString();
            thumbnailUrl = in.readString();
            videoName = in.readString();
            favorStatus = in.readString();
            // Any non-zero byte means true; the writer only ever sends 0 or 1.
            isTitle = in.readByte() != 0;
            titleName = in.readString();
        }

        public static final Creator<UsualDTO> CREATOR = new Creator<UsualDTO>() {
            @Override
            public UsualDTO createFromParcel(Parcel in) {
                return new UsualDTO(in);
            }

            @Override
            public UsualDTO[] newArray(int size) {
                return new UsualDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings and one byte. A new field must go at the same position here and in
         * the Parcel constructor, or every later read gets the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoId);
            dest.writeString(thumbnailUrl);
            dest.writeString(videoName);
            dest.writeString(favorStatus);
            dest.writeByte((byte) (isTitle ? 1 : 0));
            dest.writeString(titleName);
        }
    }
}
