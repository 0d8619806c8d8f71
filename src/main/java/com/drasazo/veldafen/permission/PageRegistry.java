/*
 * Static registry holding a screen map and a PageRouter, both created once and shared, plus a
 * factory for AppointmentMenu. The menu object keeps no state: each of its methods asks
 * PermissionRegistry when called and negates the answer.
 */
package com.drasazo.veldafen.permission;

import com.drasazo.veldafen.layoutpermission.PermissionCodes;
import com.drasazo.veldafen.layoutpermission.PermissionRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen entries keyed by the screen's class name, and the appointment menu as the granted
 * permissions allow it. A screen without an entry gets null and stays as its layout draws it.
 */
public class PageRegistry {

    private static final Map<String, PageInfo> PAGE_INFO_MAP = new HashMap<>();

    private static final PageRouter PAGE_MANAGER = new PageRouter();

    private PageRegistry() {
    }

    public static Map<String, PageInfo> getPageInfoMap() {
        return PAGE_INFO_MAP;
    }

    /**
     * Returns the single shared PageRouter, not a new one per call.
     */
    public static PageRouter getPageManager() {
        return PAGE_MANAGER;
    }

    /**
     * Read at call time, so it follows the permissions loaded last.
     */
    public static AppointmentMenu getAppointmentMenu() {
        // Returns a fresh object on each call; holding on to one also works, since it caches
        // nothing.
        return new AppointmentMenu();
    }

    /**
     * Which appointment actions to leave out of the more-actions menu.
     */
    public static class AppointmentMenu {

        /**
         * Each method answers the inverse of hasPermission for one code; for example, a missing
         * APPOINTMENT_EDIT grant makes this return true.
         */
        public boolean hideModifyAppointment() {
            return !PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_EDIT);
        }

        public boolean hideCancelAppointment() {
            return !PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL);
        }

        public boolean hideAgainAppointment() {
            return !PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_AGAIN);
        }

        public boolean hideConfirmAppointment() {
            return !PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CONFIRM);
        }

        public boolean hideCancelConfirm() {
            return !PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL_CONFIRM);
        }

    }

}
