/*
 * String keys naming sync events: logout, layout permission, clinic change and current-patient
 * update.
 */
package com.veldafen.eventsync;

public class SyncEvents {

    public static final String LOGOUT = "logout";
    public static final String LAYOUT_PERMISSION = "layoutPermission";
    public final static String CHANGED_CLINIC = "changedClinic";

    // 更新当前病人
    public static final String UPDATE_PATIENT = "updatePatient";

}
