/*
 * Holds a user's display and access data: nickname, personal and clinic avatars, clinic name, and
 * lists of organisations, function strings and authorisation nodes. The organisation and
 * authorisation lists reuse UserInfoBean's nested CorpsDTO and AuthsDTO types, so any change to
 * those classes also changes what this bean holds and prints. Accessors only read or assign
 * fields.
 */
package com.drasazo.veldafen.bean;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.nullsafety.NullSafetyIgnore;

import java.util.List;

public class UserAuthInfoBean {
    private String nickName;
    private String avatar;
    @NullSafetyIgnore
    private String clinicAvatar;
    /**
     * Elements are UserInfoBean.CorpsDTO, which also carry selection state through
     * SelectableOption.
     */
    private List<UserInfoBean.CorpsDTO> corps;
    private List<String> functions;
    /**
     * Each AuthsDTO can hold nested AuthsDTO children, so this list holds the top nodes of a tree.
     */
    private List<UserInfoBean.AuthsDTO> auths;
    private String clinicName;

    public String getClinicName() {
        return clinicName;
    }

    public void setClinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<UserInfoBean.CorpsDTO> getCorps() {
        return corps;
    }

    public void setCorps(List<UserInfoBean.CorpsDTO> corps) {
        this.corps = corps;
    }

    public List<UserInfoBean.AuthsDTO> getAuths() {
        return auths;
    }

    public void setAuths(List<UserInfoBean.AuthsDTO> auths) {
        this.auths = auths;
    }

    public String getClinicAvatar() {
        return clinicAvatar;
    }

    public void setClinicAvatar(String clinicAvatar) {
        this.clinicAvatar = clinicAvatar;
    }

    public List<String> getFunctions() {
        return functions;
    }

    @NonNull
    @Override
    public String toString() {
        // Strings are single-quoted and lists use their own toString, so nickName "Ann" with a
        // null avatar starts UserAuthInfoBean{nickName='Ann', avatar='null', and corps shows each
        // CorpsDTO's text inside brackets.
        return "UserAuthInfoBean{" +
                "nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", clinicAvatar='" + clinicAvatar + '\'' +
                ", corps=" + corps +
                ", auths=" + auths +
                ", clinicName='" + clinicName + '\'' +
                '}';
    }
}
