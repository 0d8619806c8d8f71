/*
 * Keeps the signed-in user's profile and auth data as Gson JSON strings in the MMKV "UserInfo"
 * store, next to plain phone entries and a corp id kept in the "App" store. Every getter reads and
 * parses the stored JSON again on each call. Each profile setter loads the bean, changes one field
 * and writes the whole JSON back. Reads of the two JSON entries lock on the class object; writes
 * do not. The corp id saved by setCorpId is kept apart from the corp id inside the profile JSON.
 */
package com.drasazo.veldafen.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.veldafen.bean.UserAuthInfoBean;
import com.drasazo.veldafen.bean.UserInfoBean;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.util.PositionMatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoManager {

    /**
     * Key of the UserInfoBean JSON that saveUserInfo writes and getUserInfo parses.
     */
    public static final String userInfoKey = "UserInfoKey";

    /**
     * Key of the UserAuthInfoBean JSON, which is stored apart from the profile and read only
     * through getUserAuthInfo.
     */
    public static final String userAuthInfoKey = "UserAuthInfoKey";

    public static final String phoneKey = "phone";

    /**
     * This key lives in the "App" store, so clearUserInfo leaves it in place.
     */
    public static final String corpIdKey = "CorpId";

    public static final String smsCodePhoneKey = "sms_code_phone";

    /**
     * One Gson instance is shared for both serializing and parsing.
     */
    private static final Gson gson = new Gson();

    //静态内部类方式实现单例
    private static class InstanceHolder {
        /**
         * The JVM creates this the first time getInstance loads the holder class. The public
         * injected constructor can still build other instances, but all state lives in MMKV, so
         * every instance sees the same data.
         */
        private static final UserInfoManager instance = new UserInfoManager();

        static UserInfoManager getInstance() {
            return instance;
        }
    }

    @Inject
    public UserInfoManager() {
    }

    public static void setPhone(String phone) {
        MmkvUtil.putString("UserInfo", phoneKey, phone);
    }

    public static void setCorpId(int corpId) {
        MmkvUtil.putInt("App", corpIdKey, corpId);
    }

    public static void setSmsCodePhone(String phone) {
        MmkvUtil.putString("UserInfo", smsCodePhoneKey, phone);
    }

    public static UserInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static String getPhone() {
        return MmkvUtil.getString("UserInfo", phoneKey, "");
    }

    /**
     * Returns -1 when setCorpId has never been called.
     */
    public static int getSavedCorpId() {
        return MmkvUtil.getInt("App", corpIdKey, -1);
    }

    public static String getSmsCodePhone() {
        return MmkvUtil.getString("UserInfo", smsCodePhoneKey, "");
    }

    /**
     * Compares with Integer.equals rather than ==, so boxed values outside the small-integer cache
     * still match: 200 against a stored 200 gives true. Returns false when no profile is saved or
     * corpId is null.
     */
    public boolean isSameCorp(Integer corpId) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        if (corpId == null) {
            return false;
        }
        return corpId.equals(userInfoBean.getCorpId());
    }

    /**
     * Replaces the whole auth entry; nothing is merged with the earlier value.
     */
    public void saveUserAuthInfo(UserAuthInfoBean userInfoBean) {
        MmkvUtil.putString("UserInfo", userAuthInfoKey, gson.toJson(userInfoBean));
    }

    public void saveUserInfo(UserInfoBean userInfoBean) {
        MmkvUtil.putString("UserInfo", userInfoKey, gson.toJson(userInfoBean));
    }

    /**
     * Read-modify-write of the profile; it does nothing when no profile is saved, so saveUserInfo
     * must run first.
     */
    public void setAvatar(String url) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        userInfoBean.setAvatar(url);
        saveUserInfo(userInfoBean);
    }

    public void setClinicAvatar(String clinicLogoUrl) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setClinicAvatar(clinicLogoUrl);
            saveUserInfo(userInfoBean);
        }
    }

    public void setClinicName(String clinicName) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setClinicName(clinicName);
            saveUserInfo(userInfoBean);
        }
    }

    public void setCorps(List<UserInfoBean.CorpsDTO> corps) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            userInfoBean.setCorps(corps);
            saveUserInfo(userInfoBean);
        }
    }

    public void setNickName(String nickName) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        userInfoBean.setNickName(nickName);
        saveUserInfo(userInfoBean);
    }

    /**
     * Removes only the profile and auth JSON. The phone, SMS-code phone and saved corp id remain.
     */
    public void clearUserInfo() {
        MmkvUtil.remove("UserInfo", userInfoKey);
        MmkvUtil.remove("UserInfo", userAuthInfoKey);
    }

    /**
     * Reads from the auth entry, not from the profile, so it stays null until saveUserAuthInfo has
     * run.
     */
    @Nullable
    public List<UserInfoBean.AuthsDTO> getAuths() {
        UserAuthInfoBean userInfoBean = getUserAuthInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getAuths();
    }

    public String getAvatar() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getAvatar();
    }

    @Nullable
    public String getClinicAvatar() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getClinicAvatar();
    }

    @Nullable
    public String getClinicId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getClinicId();
    }

    @Nullable
    public String getClinicName() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getClinicName();
    }

    @Nullable
    public Integer getCorpId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getCorpId();
    }

    /**
     * Empty only when no profile is saved; a profile without corps can still give null, which
     * isMultiClinic checks.
     */
    public List<UserInfoBean.CorpsDTO> getCorps() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return Collections.emptyList();
        }
        return userInfoBean.getCorps();
    }

    @Nullable
    public Integer getGender() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getGender();
    }

    @Nullable
    public String getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getId();
    }

    @Nullable
    public Integer getPersonId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getPersonId();
    }
    @Nullable
    public String getPersonKeyId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getPersonKeyId();
    }

    @Nullable
    public String getCellPhone() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getCellPhone();
    }


    @Nullable
    public UserAuthInfoBean getUserAuthInfo() {
        // Locking on the class object makes reads from every instance wait for one another.
        synchronized (UserInfoManager.class) {
            String json = MmkvUtil.getString("UserInfo", userAuthInfoKey, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            // The anonymous TypeToken captures the target type; for this non-generic bean it
            // equals UserAuthInfoBean.class.
            Type type = new TypeToken<UserAuthInfoBean>() {
            }.getType();
            return gson.fromJson(json, type);
        }
    }

    @Nullable
    public String getId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getId();
    }

    /**
     * Each call returns a newly parsed bean, so changes to it are kept only if passed to
     * saveUserInfo.
     */
    @Nullable
    public UserInfoBean getUserInfo() {
        synchronized (UserInfoManager.class) {
            String json = MmkvUtil.getString("UserInfo", userInfoKey, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return gson.fromJson(json, UserInfoBean.class);
        }
    }

    @Nullable
    public String getNickName() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return null;
        }
        return userInfoBean.getNickName();
    }

    /**
     * Boolean.TRUE.equals treats a null status as inactive.
     */
    public boolean isChainActive() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        return Boolean.TRUE.equals(userInfoBean.getChainStatus());
    }

    public boolean hasPermission(int authCode) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        // The match between code and profile is decided entirely by PositionMatcher.
        return PositionMatcher.hasPosition(authCode, userInfoBean);
    }

    /**
     * roleCode must not be null, since equals is called on it. The roles are scanned in order and
     * the first match returns true.
     */
    public boolean hasRoleCode(String roleCode) {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        List<UserInfoBean.RolesDTO> roleDTOS = userInfoBean.getRoles();
        if (ListUtils.isEmpty(roleDTOS)) {
            return false;
        }
        for (UserInfoBean.RolesDTO roleDTO : roleDTOS) {
            if (roleCode.equals(roleDTO.getRoleCode())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasBasePermission() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        // Same result as hasPermission(PositionMatcher.CODE_1).
        return PositionMatcher.hasPosition(PositionMatcher.CODE_1, userInfoBean);
    }

    public boolean isNodeActive() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return false;
        }
        return Boolean.TRUE.equals(userInfoBean.getNodeStatus());
    }

    /**
     * The same value as getPersonId, under the name the coupon binding reads.
     */
    @Nullable
    public Integer getCurrentPersonId() {
        return getPersonId();
    }

    /**
     * True when the account works in more than one clinic of the chain.
     */
    public boolean isMultiClinic() {
        // Two or more corps give true; one, none or null give false.
        List<UserInfoBean.CorpsDTO> corps = getCorps();
        return corps != null && corps.size() > 1;
    }

    /**
     * The ids of the account's positions, empty when no profile is saved.
     */
    public List<String> getPositionCodes() {
        // Always returns a new mutable list, and position ids are copied in the order they are
        // stored, nulls included.
        UserInfoBean userInfoBean = getUserInfo();
        List<String> codes = new ArrayList<>();
        if (userInfoBean == null || userInfoBean.getInfos() == null || userInfoBean.getInfos().getPositions() == null) {
            return codes;
        }
        for (UserInfoBean.InfosDTO.PositionsDTO position : userInfoBean.getInfos().getPositions()) {
            codes.add(position.getPositionId());
        }
        return codes;
    }

}
