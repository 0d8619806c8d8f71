/*
 * Data binding adapters that show, hide, disable or block views according to PermissionRegistry.
 * setPermissionOperate is the generic case, and LayoutPermissionHelper also calls it for annotated
 * rules. The other methods map a numeric or string status to the permission codes that decide
 * whether one action view is visible.
 */
package com.drasazo.veldafen.layoutpermission;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.ToastUtils;

public class PermissionBindingAdapters {

    /**
     * A null flag counts as permitted. DISABLE toggles enabled. SHOW_TOAST swallows touches when
     * denied; when permitted it clears the touch listener, which removes any other listener too.
     * PLACE_HOLDER is the reverse case, visible only when denied. INVISIBLE and GONE hide the view
     * when denied.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"permissionOperate", "hasPermission"})
    public static void setPermissionOperate(View view, final PermissionOperate operate, Boolean isHasPermission) {
        if (view == null) {
            return;
        }
        if (isHasPermission == null) {
            isHasPermission = true;
        }
        switch (operate) {
            case DISABLE:
                view.setEnabled(isHasPermission);
                break;
            case SHOW_TOAST:
                if (isHasPermission) {
                    view.setOnTouchListener(null);
                } else {
                    view.setOnTouchListener((v, event) -> onNoPermissionTouch(v, event));
                }
                break;
            case PLACE_HOLDER:
                view.setVisibility(isHasPermission ? View.GONE : View.VISIBLE);
                break;
            case INVISIBLE:
                view.setVisibility(isHasPermission ? View.VISIBLE : View.INVISIBLE);
                break;
            case GONE:
                view.setVisibility(isHasPermission ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Returns true for every event, so the view never receives the touch or a click; only
     * ACTION_UP shows the toast, one per tap.
     */
    private static boolean onNoPermissionTouch(View view, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            ToastUtils.showPureTextToast(view.getContext().getString(R.string.operate_have_no_permission));
        }
        return true;
    }

    /**
     * A null or unlisted status hides the view. Statuses 0, 4 and 8 all accept edit, cancel or
     * again; 0 adds cancel-confirm and 4 adds confirm; the other listed statuses need only again.
     * Example: with only APPOINTMENT_CONFIRM granted, the view shows for 4 but is hidden for 0 and
     * 8.
     */
    @BindingAdapter(value = {"appointmentMoreActionStatus"})
    public static void setAppointmentMoreActionVisibility(View view, Integer status) {
        if (status == null) {
            view.setVisibility(View.GONE);
            return;
        }
        boolean hasPermission;
        switch (status) {
            case 0:
                hasPermission = PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_EDIT)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_AGAIN)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL_CONFIRM);
                break;
            case 8:
                hasPermission = PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_EDIT)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_AGAIN);
                break;
            case 4:
                hasPermission = PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_EDIT)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CANCEL)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_AGAIN)
                        || PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_CONFIRM);
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                hasPermission = PermissionRegistry.hasPermission(PermissionCodes.APPOINTMENT_AGAIN);
                break;
            default:
                hasPermission = false;
                break;
        }
        view.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

    /**
     * Not a binding adapter, so it is called directly. Only status "1" or "2" consults the edit
     * permission; any other value, null included, hides the view.
     */
    public static void setMedicalHistoryEditVisibility(View view, String status) {
        if (view == null) {
            return;
        }
        if ("1".equals(status) || "2".equals(status)) {
            boolean hasPermission = PermissionRegistry.hasPermission(PermissionCodes.PATIENT_DETAIL_MEDICAL_HISTORY_EDIT);
            setPermissionOperate(view, PermissionOperate.GONE, hasPermission);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only statuses 0 and 4 can show the view, and then only when update or cancel is granted.
     */
    @BindingAdapter(value = {"medicalRecordMoreActionStatus"})
    public static void setMedicalRecordMoreActionVisibility(View view, Integer status) {
        if (status == null) {
            view.setVisibility(View.GONE);
            return;
        }
        if (status == 0 || status == 4) {
            if (PermissionRegistry.hasPermission(PermissionCodes.PATIENT_DETAIL_RECORD_APPOINTMENT_UPDATE)
                    || PermissionRegistry.hasPermission(PermissionCodes.PATIENT_DETAIL_RECORD_APPOINTMENT_CANCEL)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: null status, actionVisible explicitly false (null passes), the base
     * attendance code, then the code for the status. Example: status 9 with referral granted but
     * attendance not granted is hidden by the third check.
     */
    @BindingAdapter(value = {"todayPatientRegisterStatus", "actionVisible"})
    public static void setTodayPatientRegisterVisibility(View view, Integer status, Boolean actionVisible) {
        if (status == null) {
            view.setVisibility(View.GONE);
            return;
        }

        if (actionVisible != null && !actionVisible) {
            view.setVisibility(View.GONE);
            return;
        }

        if (!PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE)) {
            view.setVisibility(View.GONE);
            return;
        }

        // Statuses 0 and 4 need registration, 1 needs reception, 2, 3 and 5 need appointment-again
        // or referral, and 9 needs referral; any other status is hidden.
        switch (status) {
            case 0:
            case 4:
                view.setVisibility(PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE_REGISTRATION)
                        ? View.VISIBLE : View.GONE);
                break;
            case 1:
                view.setVisibility(PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE_RECEPTION) ? View.VISIBLE : View.GONE);
                break;
            case 2:
            case 3:
            case 5:
                view.setVisibility(PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE_APPOINTMENT_AGAIN)
                        || PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE_REFERRAL) ? View.VISIBLE : View.GONE);
                break;
            case 9:
                view.setVisibility(PermissionRegistry.hasPermission(PermissionCodes.PATIENT_TODAY_ATTENDANCE_REFERRAL) ? View.VISIBLE : View.GONE);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

}
