/*
 * Holds the numeric position ids and answers whether a user holds a given position. It flattens
 * the user's positions into a list of id strings and compares them with the decimal text of the
 * code.
 */
package com.drasazo.veldafen.util;

import com.drasazo.veldafen.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff position ids as the server numbers them, and checks of the signed-in user's positions.
 */
public class PositionMatcher {

    /**
     * 医生
     */
    public static final int CODE_1 = 1;

    /**
     * 咨询师
     */
    public static final int CODE_2 = 2;

    /**
     * 助理
     */
    public static final int CODE_6 = 6;

    /**
     * A user holding only this position records consults of type 1.
     */
    public static final int CODE_12 = 12;

    /**
     * True when any of the user's positions has this id.
     */
    public static boolean hasPosition(int code, UserInfoBean userInfo) {
        // The numeric code is compared as text, so 12 matches "12" but not "012" or " 12".
        return positionIds(userInfo).contains(String.valueOf(code));
    }

    /**
     * True when the user holds exactly one position and it has this id.
     */
    public static boolean isSolePosition(int code, UserInfoBean userInfo) {
        return isSolePosition(code, positionIds(userInfo));
    }

    public static boolean isSolePosition(int code, List<String> positionIds) {
        // A list of ["12"] with code 12 gives true; ["12","1"] gives false because the size must
        // be exactly one; a null list gives false.
        return positionIds != null && positionIds.size() == 1 && String.valueOf(code).equals(positionIds.get(0));
    }

    private static List<String> positionIds(UserInfoBean userInfo) {
        List<String> ids = new ArrayList<>();
        // Missing infos or positions yield an empty list, so every check answers false for such a
        // user.
        if (userInfo == null || userInfo.getInfos() == null || userInfo.getInfos().getPositions() == null) {
            return ids;
        }
        for (UserInfoBean.InfosDTO.PositionsDTO position : userInfo.getInfos().getPositions()) {
            // A null position id is added as null and, compared with equals, never matches any
            // code.
            ids.add(position.getPositionId());
        }
        return ids;
    }

}
