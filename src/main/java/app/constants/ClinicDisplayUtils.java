/*
 * Maps raw status codes, type strings and date text from clinic data to display labels, colors,
 * spannable text and drawable or color resource ids. Every method is static and keeps no state;
 * each builds its result from its arguments alone, so calls may come in any order. Most mappings
 * fall back to an empty string or a default resource for codes they do not list. getPatientAvatar
 * first picks an avatar set by age band and then an image by gender, and its age can come from
 * getAgeFromBirthday.
 */
package app.constants;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.drasazo.veldafen.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * 类名：临床相关显示工具
 */
public class ClinicDisplayUtils {
    /**
     * Codes 0, 1 and 2 give unprocessed, processing and processed labels; any other code leaves
     * the empty string.
     */
    public static String getProcessStateText(int processState) {
        String processStateString = "";
        if (processState == 0) {
            processStateString = "未处理";
        } else if (processState == 1) {
            processStateString = "处理中";
        } else if (processState == 2) {
            processStateString = "已处理";
        }
        return processStateString;
    }

    /**
     * Uses the same codes as getProcessStateText; any other code keeps the default string, so
     * Color.parseColor always gets a valid hex value.
     */
    public static int getProcessStateColor(int processState) {
        String processStateColorString = "#FFFFFF";
        if (processState == 0) {
            processStateColorString = "#FF4F28";
        } else if (processState == 1) {
            processStateColorString = "#3363FF";
        } else if (processState == 2) {
            processStateColorString = "#31D09F";
        }
        return Color.parseColor(processStateColorString);
    }

    /**
     * Builds a line such as "yyyy-MM-dd 上班迟到（HH:mm）" from one full timestamp. Types 0 and 1
     * (missed clock-in and clock-out) show only the label, types 2 and 3 (late arrival and early
     * leave) add the clock time in full-width brackets, and other types leave the label empty.
     */
    public static String getAttendanceRecordText(int type, String time) {
        // Creates the formats on every call, since SimpleDateFormat instances are not shared
        // between threads here; the input must carry seconds to match this pattern.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        DateFormat dateFormatTemp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat timeFormatTemp = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // Starts as null so that a failed parse falls through to the empty-string return below.
        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When the time text cannot be parsed, no date part is built and the whole result is
        // empty.
        if (date == null) return "";

        // Reformats the parsed date to the day only, dropping the time that the longer labels add
        // back.
        String dateString = dateFormatTemp.format(date);

        StringBuilder content = new StringBuilder();
        if (type == 0) {
            content.append("上班未打卡");
        } else if (type == 1) {
            content.append("下班未打卡");
        } else if (type == 2) {
            content.append("上班迟到");
            content.append("（");
            content.append(timeFormatTemp.format(date));
            content.append("）");
        } else if (type == 3) {
            content.append("下班早退");
            content.append("（");
            content.append(timeFormatTemp.format(date));
            content.append("）");
        } else {
            content.append("");
        }
        // An unknown type still returns the date followed by a trailing space.
        return dateString + " " + content;
    }

    /**
     * Joins both numbers as "part/total" and colors only the part. For part 3 and total 10 the
     * text is "3/10" and the span covers index 0 to 1; for part -3 it covers "-3", including the
     * sign.
     */
    public static SpannableStringBuilder buildRatioSpannable(int partText, int totalText) {
        String contentTemp = partText + "/" + totalText;
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(contentTemp);
        ForegroundColorSpan partSpan = new ForegroundColorSpan(Color.parseColor("#FF4F28"));
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take the color while text
        // inserted after the part does not.
        spannableStr.setSpan(partSpan, 0, String.valueOf(partText).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    /**
     * Codes 0 to 10 each have a label; the same codes drive getOrderStateColorRes,
     * getOrderStateStressColorRes and the scheduling backgrounds, so a new state must be added to
     * all of them. Unknown codes give an empty string.
     */
    public static String getOrderStateText(int orderState) {
        switch (orderState) {
            case 0:
                return "已确认";
            case 1:
                return "待接诊";
            case 2:
                return "治疗中";
            case 3:
                return "已完成";
            case 4:
                return "未确认";
            case 5:
                return "待缴费";
            case 6:
                return "已缴费";
            case 7:
                return "已取消";
            case 8:
                return "已失约";
            case 9:
                return "咨询中";
            case 10:
                return "已离开";
            default:
                return "";
        }
    }

    /**
     * Returns the drawable for an image category key; the key must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    @DrawableRes
    public static int getImageTypeIcon(String type) {
        switch (type) {
            case "facing-photo-front":
                return R.drawable.facing_photo_front;
            case "facing-photo-front-smile":
                return R.drawable.facing_photo_front_smile;
            case "facing-photo-left-45":
                return R.drawable.facing_photo_left_45;
            case "facing-photo-left-90":
                return R.drawable.facing_photo_left_90;
            case "facing-photo-right-45":
                return R.drawable.facing_photo_right_45;
            case "facing-photo-right-90":
                return R.drawable.facing_photo_right_90;
            case "intraoral-front":
                return R.drawable.intraoral_front;
            // Both the hyphen and underscore spellings of the left inner key map to one drawable.
            case "intraoral-left-inner":
            case "intraoral-left_inner":
                return R.drawable.intraoral_left_inner;
            case "intraoral-right-inner":
                return R.drawable.intraoral_right_inner;
            case "intraoral-maxillary":
                return R.drawable.intraoral_maxillary;
            case "intraoral-mandible":
                return R.drawable.intraoral_mandible;
            case "intraoral-cover":
                return R.drawable.intraoral_cover;
            case "radiograph-panorama":
                return R.drawable.radiograph_panorama;
            case "radiograph-small-tooth":
                return R.drawable.radiograph_small_tooth;
            case "radiograph-ct":
                return R.drawable.radiograph_ct;
            case "radiograph-lateral":
                return R.drawable.radiograph_lateral;
            case "radiograph-ortho":
                return R.drawable.radiograph_ortho;
            case "radiograph-metacarpal-bone":
                return R.drawable.radiograph_metacarpal_bone;
            case "model-face":
                return R.drawable.model_face;
            case "model-maxillary-sinus":
                return R.drawable.model_maxillary_sinus;
            case "model-maxilla-bone":
                return R.drawable.model_maxilla_bone;
            case "model-mandible-bone":
                return R.drawable.model_mandible_bone;
            case "model-maxillary":
                return R.drawable.model_maxillary;
            case "model-mandible":
                return R.drawable.model_mandible;
            case "model-tooth":
                return R.drawable.model_tooth;
            case "model-airway":
                return R.drawable.model_airway;
            case "endoscope":
                return R.drawable.endoscope;
            case "model-microscope":
                return R.drawable.model_microscope;
            case "other-pic":
                return R.drawable.other_pic;
            case "other-plan":
                return R.drawable.other_plan;
            // Unlisted keys reuse the small-tooth radiograph drawable rather than failing.
            default:
                return R.drawable.radiograph_small_tooth;
        }
    }

    /**
     * State 1 gives the passed background and 2 the approving one; every other value, including 0
     * and negative codes, gets the rejected background.
     */
    @DrawableRes
    public static int getVacationApproveBg(int approveState) {
        switch (approveState) {
            case 1:
                return R.drawable.shape_vacation_approve_pass_bg;
            case 2:
                return R.drawable.shape_vacation_approving_bg;
            default:
                return R.drawable.shape_vacation_approve_reject_bg;
        }
    }

    /**
     * Returns false for 0, true for 1 and null both for null and for any other number, so callers
     * must handle a null result.
     */
    public static Boolean toBoolean(Integer value) {
        if (value == null) return null;
        if (value == 0) return false;
        if (value == 1) return true;
        return null;
    }

    /**
     * Used as the filter in joinNonEmpty, where it drops null and "" items.
     */
    private static boolean isNonEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /**
     * Returns whole years between the "yyyy-MM-dd" birthday and now, or null for any failure: null
     * or unparsable input, or a birthday later than now.
     */
    public static Integer getAgeFromBirthday(String birthday){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            //从传递进来的String参数中获取时间对象
            Date birthDay= sdf.parse(birthday);
            // Throwing here routes a null parse result to the shared catch, which returns null.
            if (birthDay == null){
                throw new IllegalArgumentException("birthDay formatter is illegal");
            }
            //获取现在的时间对象
            Calendar cal= Calendar.getInstance();
            // A future birthday is rejected the same way, so the result is never negative.
            if(cal.getTime().before(birthDay)){
                throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
            }
            //获取今年的年月日
            int nowYear= cal.get(Calendar.YEAR);
            int nowMonth= cal.get(Calendar.MONTH);
            int nowDay= cal.get(Calendar.DATE);
            //将时间切换成对应的生日时间
            cal.setTime(birthDay);
            //得到出生的年月日
            int brithYear= cal.get(Calendar.YEAR);
            int brithMonth= cal.get(Calendar.MONTH);
            int brithDay= cal.get(Calendar.DATE);
            //今年生日未到则减一岁
            int age= nowYear -brithYear;
            if (nowMonth <= brithMonth){
                if (nowMonth == brithMonth){
                    if (nowDay < brithDay){
                        age --;
                    }
                }else {
                    age--;
                }
            }
            return age;
        }catch(Exception e) {
            return null;
        }
    }

    /**
     * Null or unknown genders use the male adult image, as do the other age-band helpers below.
     */
    private static int getAdultAvatar(Integer gender) {
        if (gender == null) return R.mipmap.patient_male;
        if (gender == 0) return R.mipmap.patient_male;
        if (gender == 1) return R.mipmap.patient_female;
        return R.mipmap.patient_male;
    }

    private static int getYoungAvatar(Integer gender) {
        if (gender == null) return R.mipmap.patient_male;
        if (gender == 0) return R.mipmap.patient_young_boy;
        if (gender == 1) return R.mipmap.patient_young_girl;
        return R.mipmap.patient_male;
    }

    private static int getGrandparentAvatar(Integer gender) {
        if (gender == null) return R.mipmap.patient_male;
        if (gender == 0) return R.mipmap.patient_grand_father;
        if (gender == 1) return R.mipmap.patient_grand_mother;
        return R.mipmap.patient_male;
    }

    private static int getBabyAvatar(Integer gender) {
        if (gender == null) return R.mipmap.patient_male;
        if (gender == 0) return R.mipmap.patient_baby_boy;
        if (gender == 1) return R.mipmap.patient_baby_girl;
        return R.mipmap.patient_male;
    }
    /**
     * Ages below 4 get baby images, 4 to 14 young, 15 to 59 adult and 60 or over grandparent; a
     * null or negative age falls back to adult.
     */
    public static int getPatientAvatar(Integer gender, Integer age) {
        // Handling null first avoids unboxing a null Integer in the range checks below.
        if (age  == null || age < 0) return getAdultAvatar(gender);
        if (age >= 0 && age < 4) return getBabyAvatar(gender);
        if (age >= 4 && age < 15) return getYoungAvatar(gender);
        if (age >= 15 && age < 60) return getAdultAvatar(gender);
        return getGrandparentAvatar(gender);
    }

    /**
     * Null becomes -1 so the switch does not unbox null; -1 and every other unlisted code reach
     * the default label, which is the awaiting-payment text rather than an empty string.
     */
    public static String getVisitStatusText(Integer visitStatus) {
        // Reassigning the parameter only changes the local copy.
        if (visitStatus == null) visitStatus = -1;
        switch (visitStatus) {
            case 0:
                return "待分诊";
            case 1:
                return "待接诊";
            case 2:
                return "治疗中";
            case 3:
                return "已完成";
            case 4:
                return "预约未到";
            default:
                return "待缴费";
        }
    }

    /**
     * Null is mapped to -1 before the switch so that unboxing cannot throw; unlisted codes give an
     * empty string.
     */
    public static String getAppointmentStatusText(Integer status) {
        if (status == null) status = -1;
        switch (status) {
            case 0:
                return "未到诊";
            case 1:
                return "已到诊";
            case 2:
                return "已取消";
            case 3:
                return "已失约";
            case 4:
                return "待支付";
            case 5:
                return "已关闭";
            default:
                return "";
        }
    }

    /**
     * Maps male to 0, female to 1 and "其他" or any other text to 2; a null argument throws from the
     * string switch.
     */
    public static int getGenderCode(String genderText) {
        int genderCode;
        switch (genderText) {
            case "男":
                genderCode = 0;
                break;
            case "女":
                genderCode = 1;
                break;
            case "其他":
            default:
                genderCode = 2;
                break;
        }
        return genderCode;
    }

    /**
     * Inverse of getGenderCode for 0 and 1, but null returns an empty string while any other
     * number, not only 2, returns "其他".
     */
    public static String getGenderText(Integer gender) {
        if (gender == null)return "";
        String genderText;
        switch (gender) {
            case 0:
                genderText = "男";
                break;
            case 1:
                genderText = "女";
                break;
            default:
                genderText = "其他";
                break;

        }
        return genderText;
    }

    /**
     * State -1 uses one color and states 0 to 3 share the color used for unprocessed items and
     * ratio numerators; other values keep the default string.
     */
    public static int getAttendanceColor(int state) {
        String attendanceStatusColorString = "#FFFFFF";
        if (state == -1) {
            attendanceStatusColorString = "#999999";
        } else if (state == 0 || state == 1 || state == 2 || state == 3){
            attendanceStatusColorString = "#FF4F28";
        }
        return Color.parseColor(attendanceStatusColorString);
    }

    /**
     * Uses the same state codes as getAttendanceColor, with -1 as normal and 0 to 3 matching the
     * labels in getAttendanceRecordText; other states give an empty string.
     */
    public static String getAttendanceStatusText(int state) {
        String attendanceStatusString = "";
        switch (state) {
            case -1:
                attendanceStatusString = "正常";
                break;
            case 0:
                attendanceStatusString = "上班未打卡";
                break;
            case 1:
                attendanceStatusString = "下班未打卡";
                break;
            case 2:
                attendanceStatusString = "上班迟到";
                break;
            case 3:
                attendanceStatusString = "下班早退";
                break;
        }
        return attendanceStatusString;
    }

    /**
     * State 0 shows full attendance and state 1 shows an abnormal count, so count 2 gives "异常2次";
     * count is ignored for state 0, and other states give an empty string.
     */
    public static String getAttendanceCountText(int state, int count) {
        String attendanceCountString = "";
        if (state == 0) {
            attendanceCountString = "全勤";
        } else if (state == 1) {
            attendanceCountString = "异常" + count + "次";
        }
        return attendanceCountString;
    }

    /**
     * Uses the same state codes as getAttendanceCountText; any other state keeps the default
     * string.
     */
    public static int getAttendanceAbnormalColor(int state) {
        String attendanceStatusColorString = "#FFFFFF";
        if (state == 0) {
            attendanceStatusColorString = "#999999";
        } else if (state == 1){
            attendanceStatusColorString = "#FF4F28";

        }
        return Color.parseColor(attendanceStatusColorString);
    }

    /**
     * Case 10 and every unlisted state share the leave color.
     */
    @ColorRes
    public static int getOrderStateColorRes(int orderState) {
        switch (orderState) {
            case 0:
                return R.color.patient_order_state_confirmed;
            case 1:
                return R.color.patient_order_state_on_call;
            case 2:
                return R.color.patient_order_state_in_treatment;
            case 3:
                return R.color.patient_order_state_completed;
            case 4:
                return R.color.patient_order_state_unconfirmed;
            case 5:
                return R.color.patient_order_state_to_be_paid;
            case 6:
                return R.color.patient_order_state_paid;
            case 7:
                return R.color.patient_order_state_cancelled;
            case 8:
                return R.color.patient_order_state_break_dates;
            case 9:
                return R.color.patient_order_in_consult;
            case 10:
            default:
                return R.color.patient_order_leave;
        }
    }

    /**
     * Parallels getOrderStateColorRes case for case, returning the stress variant of each state's
     * color; 10 and unknown states also share the leave variant.
     */
    @ColorRes
    public static int getOrderStateStressColorRes(int orderState) {
        switch (orderState) {
            case 0:
                return R.color.patient_order_state_confirmed_stress;
            case 1:
                return R.color.patient_order_state_on_call_stress;
            case 2:
                return R.color.patient_order_state_in_treatment_stress;
            case 3:
                return R.color.patient_order_state_completed_stress;
            case 4:
                return R.color.patient_order_state_unconfirmed_stress;
            case 5:
                return R.color.patient_order_state_to_be_paid_stress;
            case 6:
                return R.color.patient_order_state_paid_stress;
            case 7:
                return R.color.patient_order_state_cancelled_stress;
            case 8:
                return R.color.patient_order_state_break_dates_stress;
            case 9:
                return R.color.patient_order_state_in_consult_stress;
            case 10:
            default:
                return R.color.patient_order_state_leave_stress;
        }
    }

    /**
     * Codes 0 to 4 have labels; any other code gives an empty string.
     */
    public static String getFollowUpStatusText(int status) {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "未随访";
                break;
            case 1:
                statusStr = "已随访";
                break;
            case 2:
                statusStr = "随访中";
                break;
            case 3:
                statusStr = "随访超时";
                break;
            case 4:
                statusStr = "随访无果";
                break;
        }
        return statusStr;
    }

    /**
     * Returns a hex string, not a parsed color int, so callers must parse it themselves; codes 4
     * and above and negatives keep the default.
     */
    public static String getFollowUpColorHex(int status) {
        String color = "#FF7700";//默认橙色
        switch (status) {
            case 0:
                color = "#3363FF"; // 蓝色
                break;
            case 1:
            case 2:
                color = "#666666"; // 中性灰
                break;
            case 3:
                color = "#FF4F28"; // 红色
                break;
        }
        return color;
    }

    /**
     * Joins only non-null, non-empty items with " | ", so ("a", null, "", "b") gives "a | b" and
     * all-empty input gives "".
     */
    public static String joinNonEmpty(String... items) {
        return String.join(" | ",
                Arrays.stream(items)
                        .filter(ClinicDisplayUtils::isNonEmpty)
                        .collect(Collectors.toList())
        );
    }

    /**
     * Charge modes arrive as numeric strings; mode 6 and any unlisted mode share the VIP card
     * icons, and selected picks the selected or normal variant.
     */
    @DrawableRes
    public static int getChargeTypeSelectorIcon(String chargeMode, boolean selected) {
        switch (chargeMode) {
            case "1": return selected ? R.drawable.svg_cash_selected : R.drawable.svg_cash_normal;
            case "8": return selected ? R.drawable.svg_cash_card_selected : R.drawable.svg_cash_card_normal;
            case "6": return selected ? R.drawable.svg_vip_card_selected : R.drawable.svg_vip_card_normal;
            case "5": return selected ? R.drawable.svg_medicare_card_selected : R.drawable.svg_medicare_card_normal;
            default:  return selected ? R.drawable.svg_vip_card_selected : R.drawable.svg_vip_card_normal;
        }
    }

    /**
     * Mode 8 uses the other-charge icon here, unlike the selector icons, and unlisted modes fall
     * back to the VIP icon; a null mode throws from the string switch.
     */
    @DrawableRes
    public static int getChargeTypeIcon(String chargeMode) {
        switch (chargeMode) {
            case "1": return R.drawable.svg_charge_cash;
            case "5": return R.drawable.svg_charge_medicare_card;
            case "8": return R.drawable.svg_charge_other;
            case "6": return R.drawable.svg_charge_vip;
            default:  return R.drawable.svg_charge_vip;
        }
    }

    /**
     * Null is mapped to 3, which lands in the default gray background along with any other
     * unlisted status.
     */
    @DrawableRes
    public static int getDoctorStatusBg(Integer status) {
        if (status == null) status = 3;
        switch (status) {
            case 1: return R.drawable.shape_doctor_status_green_bg;
            case 2: return R.drawable.shape_doctor_status_orange_bg;
            default: return R.drawable.shape_doctor_status_gray_bg;
        }
    }

    /**
     * Only statuses 1 and 2 have labels; null, which becomes 3, and every other value give an
     * empty string.
     */
    public static String getDoctorStatusText(Integer status) {
        if (status == null) status = 3;
        switch (status) {
            case 1: return "空闲";
            case 2: return "忙碌";
            default: return "";
        }
    }

    /**
     * Uses the order state codes from getOrderStateText, with 10 and unknown states falling to the
     * leave background.
     */
    @DrawableRes
    public static int getSchedulingBlockBg(int state) {
        switch (state) {
            case 0: return R.drawable.shape_scheduling_child_view_confirmed_bg;
            case 1: return R.drawable.shape_scheduling_child_view_on_call_bg;
            case 2: return R.drawable.shape_scheduling_child_view_in_treatment_bg;
            case 3: return R.drawable.shape_scheduling_child_view_completed_bg;
            case 4: return R.drawable.shape_scheduling_child_view_unconfirmed_bg;
            case 5: return R.drawable.shape_scheduling_child_view_to_be_paid_bg;
            case 6: return R.drawable.shape_scheduling_child_view_paid_bg;
            case 7: return R.drawable.shape_scheduling_child_view_cancelled_bg;
            case 8: return R.drawable.shape_scheduling_child_view_break_dates_bg;
            case 9: return R.drawable.shape_scheduling_child_view_in_consult_bg;
            default: return R.drawable.shape_scheduling_child_view_leave_bg;
        }
    }

    /**
     * Mirrors getSchedulingBlockBg case for case, returning the mark drawable for each state
     * instead of the block background.
     */
    @DrawableRes
    public static int getSchedulingMarkBg(int state) {
        switch (state) {
            case 0: return R.drawable.shape_scheduling_child_view_mark_confirmed_bg;
            case 1: return R.drawable.shape_scheduling_child_view_mark_on_call_bg;
            case 2: return R.drawable.shape_scheduling_child_view_mark_in_treatment_bg;
            case 3: return R.drawable.shape_scheduling_child_view_mark_completed_bg;
            case 4: return R.drawable.shape_scheduling_child_view_mark_unconfirmed_bg;
            case 5: return R.drawable.shape_scheduling_child_view_mark_to_be_paid_bg;
            case 6: return R.drawable.shape_scheduling_child_view_mark_paid_bg;
            case 7: return R.drawable.shape_scheduling_child_view_mark_cancelled_bg;
            case 8: return R.drawable.shape_scheduling_child_view_mark_break_dates_bg;
            case 9: return R.drawable.shape_scheduling_child_view_mark_in_consult_bg;
            default: return R.drawable.shape_scheduling_child_view_mark_leave_bg;
        }
    }
}
