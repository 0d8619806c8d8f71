/*
 * Holds a login response: a numeric result code and message, an access token and refresh token
 * with their timing fields, and a list of CorpInfo entries, each reached through plain getters and
 * setters. The class itself carries the NullSafetyIgnore annotation. CorpInfo implements Android's
 * Parcelable, so a single entry can be written into a Parcel and rebuilt from one.
 */
package com.drasazo.veldafen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

@NullSafetyIgnore
public class GlobalLoginRespBean {

    /**
     * Only PWD_ERROR is final, so only it is a compile-time constant usable as a switch case
     * label; the other two are static fields any code can reassign, so comparisons read their
     * current values.
     */
    public static final int PWD_ERROR = 46001003;
    public static int INVITATION_CODE_EXPIRED_CODE = 46002023;
    public static int NEED_CHECK_CODE = 46001001;

    private String accessToken;

    private List<CorpInfo> clinicList;

    /**
     * Primitive int, so it reads 0 when never set, whereas the String fields read null.
     */
    private int code;

    private String createdTime;

    /**
     * Held as a String; arithmetic on it needs a parse first, and Integer.parseInt throws
     * NumberFormatException if the text is null or not a number.
     */
    private String expiredInSec;

    private String expiredTime;

    private String msg;

    private String refreshToken;

    private String updatedTime;

    public String getAccessToken() {
        return accessToken;
    }

    public List<CorpInfo> getClinicList() {
        return clinicList;
    }

    public int getCode() {
        return code;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExpiredInSec() {
        return expiredInSec;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setClinicList(List<CorpInfo> clinicList) {
        this.clinicList = clinicList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExpiredInSec(String expiredInSec) {
        this.expiredInSec = expiredInSec;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public final static class CorpInfo implements Parcelable {

        private String clinicName;

        private String corpId;

        private boolean isSelected;

        /**
         * Reads in the exact order writeToParcel writes: clinicName, corpId, then one byte, where
         * any nonzero byte becomes true. Reordering either side without the other corrupts the
         * rebuilt object.
         */
        protected CorpInfo(Parcel in) {
            clinicName = in.readString();
            corpId = in.readString();
            isSelected = in.readByte() != 0;
        }

        /**
         * Parcelable requires this public static field named CREATOR; newArray returns an array of
         * the given size holding only nulls.
         */
        public static final Creator<CorpInfo> CREATOR = new Creator<CorpInfo>() {
            @Override
            public CorpInfo createFromParcel(Parcel in) {
                return new CorpInfo(in);
            }

            @Override
            public CorpInfo[] newArray(int size) {
                return new CorpInfo[size];
            }
        };

        public String getClinicName() {
            return clinicName;
        }

        public String getCorpId() {
            return corpId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clinicName);
            dest.writeString(corpId);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}
