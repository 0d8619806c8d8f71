/*
 * Static data-binding adapters that turn patient, appointment and tag fields into text, colours,
 * icons and visibility on list rows and patient headers. Data binding calls each annotated method
 * whenever the value bound to its layout attribute changes, so every call must fully set or reset
 * what it owns on the view. Several adapters share the same colour tables for visit settings and
 * register statuses, and showLastRegister takes its text from buildLastRegisterText, which is
 * public and returns a plain string. No adapter keeps state between calls; the wait and lateness
 * labels are computed from the clock only when the binding runs.
 */
package com.drasazo.veldafen.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.constants.ClinicDisplayUtils;

import com.google.android.flexbox.FlexboxLayout;
import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.TagRespBean;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.PatientInfoView;

import java.util.List;

public class PatientInfoBindingAdapters {
    @BindingAdapter("setPatientInfoViewModel")
    public static void setPatientInfoModel(PatientInfoView patientInfoView, PatientInfoViewModel model) {
        patientInfoView.setModel(model);
    }

    /**
     * Produces one line of the form start-end | doctor | projects, or hides the view when there is
     * no appointment object.
     */
    @BindingAdapter("showAppointmentInfo")
    public static void showAppointmentInfo(TextView textView, TodayPatientBean.RegisterPatientVo patient) {
        /* 没有预约就什么都不显示 */
        if (patient == null) {
            // Clearing the text as well as hiding keeps a recycled row from showing a previous
            // patient's appointment if it is later made visible.
            textView.setText(null);
            textView.setVisibility(View.GONE);
            return;
        }
        /* 预约时间 | 医生 | 项目1、项目2 */
        StringBuilder builder = new StringBuilder();
        // Both times are expected as yyyy-MM-dd HH:mm:ss and cut down to hour and minute, so a
        // slot stored from nine to half past nine prints as 09:00-09:30.
        String start = DateUtils.convertDateFormat(
                patient.getAppointmentStartTime(),
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
        );
        String end = DateUtils.convertDateFormat(
                patient.getAppointmentEndTime(),
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
        );
        builder.append(start).append("-").append(end);
        String doctor = patient.getDoctorName();
        //状态为未确认或已确认时显示预约医生
        if (patient.getRegisterStatus()==4||patient.getRegisterStatus() == 0) {
            doctor = patient.getAppointmentDoctorName();
        }
        // An empty doctor name falls back to a fixed "doctor not assigned" label, so the doctor
        // segment is always present and the line always has at least two segments.
        if (!TextUtils.isEmpty(doctor)) {
            builder.append(" | ").append(doctor);
        } else {
            builder.append(" | ").append("未指定医生");
        }
        if (!ListUtils.isEmpty(patient.getAppointmentProject())) {
            builder.append(" | ");
            // Project names are joined with the Chinese enumeration comma, added only between
            // items: three projects A, B and C give "A、B、C" with no trailing separator.
            for (int i = 0; i < patient.getAppointmentProject().size(); i++) {
                TodayPatientBean.RegisterPatientVo.AppointmentProject p = patient.getAppointmentProject().get(i);
                builder.append(p.getProjectName());
                if (i < patient.getAppointmentProject().size() - 1) {
                    builder.append("、");
                }
            }
        }
        textView.setText(builder);

        // The time range and the doctor segment are always appended, so builder is never empty at
        // this point and the view ends up VISIBLE whenever patient is non-null.
        textView.setVisibility(TextUtils.isEmpty(builder) ? View.GONE : View.VISIBLE);
    }
    @BindingAdapter({"avatarUrl", "patientSex", "patientAge","patientOssId"})
    public static void loadPatientAvatar(ImageView imageView, String avatarUrl, Integer patientSex, Integer patientAge,String patientOssId) {
        // When all four bound values are null the method returns without touching the view, so
        // whatever image it already shows is kept.
        if (avatarUrl == null && patientSex == null && patientAge == null&&patientOssId==null) {
            return;
        } else {
            // The fallback avatar is picked from sex and age by ClinicDisplayUtils; ImageUtil then
            // receives patientOssId, the URL and that fallback together.
            int defaultAvatar = ClinicDisplayUtils.getPatientAvatar(patientSex, patientAge);
            ImageUtil.loadImage(imageView.getContext(), imageView,patientOssId,avatarUrl, defaultAvatar);
        }
    }

    /**
     * 显示本次预约信息
     */
    @BindingAdapter({"appointmentStartTime", "appointmentEndTime", "appointmentDoctorName"})
    public static void showBookingInfo(TextView textView, String start, String end, String appointmentDoctorName) {
        if (textView == null) {
            return;
        }
        String startTime = DateUtils.convertDateFormat(
                start,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
        );
        String endTime = DateUtils.convertDateFormat(
                end,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
        );
        // The dash is added only when both times converted to non-empty text; a start of 09:00 and
        // an end of 09:30 give "本次预约：09:00-09:30".
        boolean enableEndTime = !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime);
        StringBuilder builder = new StringBuilder();
        builder.append("本次预约：")
                .append(startTime);
        if (enableEndTime) {
            builder.append("-");
        }
        builder.append(endTime);
        // The doctor name is wrapped in full-width parentheses only when it is non-empty, so an
        // appointment without a doctor ends right after the times.
        if (!TextUtils.isEmpty(appointmentDoctorName)) {
            builder.append("（").append(appointmentDoctorName).append("）");
        }
        textView.setText(builder.toString());
    }

    @BindingAdapter("showFullMedicalSettingName")
    public static void showMedicalSettingBadge(TextView textView, String medicalSettingName) {
        // Empty or null names hide the badge with GONE, so it takes no room in the row; a
        // non-empty name always makes it visible again.
        if (TextUtils.isEmpty(medicalSettingName)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            // The 4 dp corner radius is converted to pixels so the rounding looks the same on
            // every screen density.
            gradientDrawable.setCornerRadius(UiUtil.dpToPx(textView.getContext(), 4.0F));
            int backgroundColor;
            int textColor;
            // Three known setting names each get their own text and background pair and any other
            // non-empty name gets the default pair; showMedicalSettingInitial repeats this table,
            // so both must be changed together to keep the full badge and the initial in matching
            // colours.
            switch (medicalSettingName) {
                case "复查":
                    textColor = Color.parseColor("#133EAA");
                    backgroundColor = Color.parseColor("#DFE9FF");
                    break;
                case "初诊":
                    textColor = Color.parseColor("#62059B");
                    backgroundColor = Color.parseColor("#F3DDFF");
                    break;
                case "复诊":
                    textColor = Color.parseColor("#DD5A00");
                    backgroundColor = Color.parseColor("#FFF9D1");
                    break;
                default:
                    textColor = Color.parseColor("#FF16AD");
                    backgroundColor = Color.parseColor("#FFE9F7");
                    break;
            }
            textView.setText(medicalSettingName);
            textView.setTextColor(textColor);
            // Only horizontal padding of 4 dp is set; top and bottom are zero, so the badge height
            // follows the text.
            textView.setPadding(UiUtil.dpToPx(textView.getContext(),4.0F), 0, UiUtil.dpToPx(textView.getContext(), 4.0F), 0);
            gradientDrawable.setColor(backgroundColor);
            textView.setBackground(gradientDrawable);
        }
    }

    @BindingAdapter("showMedicalRecordNo")
    public static void showMedicalRecordNo(TextView textView, String medicalRecordNo) {
        // A null number returns without clearing, so the view keeps its previous text; an empty
        // string still shows the prefix with nothing after it.
        if (medicalRecordNo == null) {
            return;
        }
        textView.setText("病历号：" + medicalRecordNo);
    }

    @BindingAdapter("showMedicalSettingName")
    public static void showMedicalSettingInitial(TextView textView, String medicalSettingName) {
        if (TextUtils.isEmpty(medicalSettingName)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // An OvalShape fills the view's bounds, so the background is a circle only when the
            // view's width and height are equal.
            ShapeDrawable roundDrawable = new ShapeDrawable();
            roundDrawable.setShape(new OvalShape());
            int backgroundColor;
            int textColor;
            switch (medicalSettingName) {
                case "复查":
                    textColor = Color.parseColor("#133EAA");
                    backgroundColor = Color.parseColor("#DFE9FF");
                    break;
                case "初诊":
                    textColor = Color.parseColor("#62059B");
                    backgroundColor = Color.parseColor("#F3DDFF");
                    break;
                case "复诊":
                    textColor = Color.parseColor("#DD5A00");
                    backgroundColor = Color.parseColor("#FFF9D1");
                    break;
                default:
                    textColor = Color.parseColor("#FF16AD");
                    backgroundColor = Color.parseColor("#FFE9F7");
                    break;
            }
            // Only the first character of the name is shown, for example "复查" shows "复"; the empty
            // check above guarantees substring(0, 1) has a character to take.
            textView.setText(medicalSettingName.substring(0, 1));
            textView.setTextColor(textColor);
            roundDrawable.getPaint().setColor(backgroundColor);
            textView.setBackground(roundDrawable);
        }
    }

    @BindingAdapter("showMedicalType")
    public static void showMedicalTypeIcon(ImageView imageView, String medicalType) {
        // Only the codes "3" and "4" show an icon, the resources sign_first_visit and
        // sign_subsequent_visit; equals on the literal keeps a null code in the hidden branch.
        if ("3".equals(medicalType)) {
            imageView.setImageResource(R.mipmap.sign_first_visit);
            imageView.setVisibility(View.VISIBLE);
        } else if ("4".equals(medicalType)) {
            imageView.setImageResource(R.mipmap.sign_subsequent_visit);
            imageView.setVisibility(View.VISIBLE);
        } else {
            //其他类型不显示
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * 列表中的欠费标签
     */
    @BindingAdapter("showOwingStatus")
    public static void showOwingStatus(TextView textView, Boolean onOweing) {
        // 处于欠费状态，显示对应文字
        if (onOweing != null && onOweing) {
            // A null flag counts as not owing; the else branch clears both text and background so
            // a reused row does not keep the tag.
            UiUtil.applyTagStyleHex(textView.getContext(), textView, "欠", "#FFFF4F28", "#FFFFEFEC");
        } else {
            textView.setText("");
            textView.setBackground(null);
        }
    }

    @BindingAdapter("showPatientInfo")
    public static void showPatientInfo(TextView textView, String text) {
        textView.setText(text);
    }

    @BindingAdapter("showPatientInfoWithVisible")
    public static void showPatientInfoWithVisible(TextView textView, String text) {
        textView.setText(text);
        // Empty or null text hides the view with GONE, so it takes no layout space, while
        // showPatientInfo above sets the text and leaves visibility alone.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * A visit counts as at another clinic only when a corp id is given and differs from the
     * current user's corp id from UserInfoManager. Brackets appear when there is a doctor name or
     * another clinic, and " | " only when both are true. For example doctor A at another clinic B
     * gives "上次就诊：<date>（A | B）", doctor A at the same clinic gives "上次就诊：<date>（A）", and no
     * doctor at the same clinic gives only the prefix and the date.
     */
    public static String buildLastRegisterText(String lastRegisterDate, String lastRegisterDoctorName, Integer lastRegisterCorp, String lastRegisterCorpName) {
        boolean otherClinic =  lastRegisterCorp != null && !lastRegisterCorp.equals(UserInfoManager.getInstance().getCorpId());
        boolean showBackets = !TextUtils.isEmpty(lastRegisterDoctorName) ||otherClinic;
        boolean showBar = !TextUtils.isEmpty(lastRegisterDoctorName) && otherClinic;
        StringBuilder builder = new StringBuilder();
        builder.append("上次就诊：").append(lastRegisterDate);
        if (showBackets) {
            builder.append("（");
        }
        // A null doctor name adds nothing, so StringBuilder does not print the word null between
        // the brackets.
        builder.append(lastRegisterDoctorName == null ? "" : lastRegisterDoctorName);
        if (showBar) {
            builder.append(" | ");
        }
        if (otherClinic) {
            builder.append(lastRegisterCorpName);
        }
        if (showBackets) {
            builder.append("）");
        }
        return builder.toString();
    }

    @BindingAdapter({"lastRegisterDate", "lastRegisterDoctorName", "lastRegisterCorp", "lastRegisterCorpName"})
    public static void showLastRegister(TextView textView, String lastRegisterDate, String lastRegisterDoctorName, Integer lastRegisterCorp, String lastRegisterCorpName) {
        String text = buildLastRegisterText(lastRegisterDate, lastRegisterDoctorName, lastRegisterCorp, lastRegisterCorpName);
        textView.setText(text);
    }

    /**
     * Codes "1" to "4" each pick a text and background pair; any other code keeps both at 0, the
     * ARGB value with zero alpha.
     */
    public static void showRecordTypeTag(TextView textView, String medicalTypeCode, String medicalTypeText) {
        if (TextUtils.isEmpty(medicalTypeText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(UiUtil.dpToPx(textView.getContext(), 4.0F));
            int textColor = 0;
            int backgroundColor = 0;
            switch (medicalTypeCode) {
                case "1":
                    textColor = Color.parseColor("#51258F");
                    backgroundColor = Color.parseColor("#EFDEFF");
                    break;
                case "2":
                    textColor = Color.parseColor("#C16600");
                    backgroundColor = Color.parseColor("#FFF9D5");
                    break;
                case "3":
                    textColor = Color.parseColor("#003E69");
                    backgroundColor = Color.parseColor("#BBE3FF");
                    break;
                case "4":
                    textColor = Color.parseColor("#AE0460");
                    backgroundColor = Color.parseColor("#FFCCE8");
                    break;
                default:
                    break;
            }
            textView.setText(medicalTypeText);
            textView.setTextColor(textColor);
            textView.setPadding(UiUtil.dpToPx(textView.getContext(),4.0F), 0, UiUtil.dpToPx(textView.getContext(), 4.0F), 0);
            gradientDrawable.setColor(backgroundColor);
            textView.setBackground(gradientDrawable);
        }
    }

    /**
     * 挂号状态标签，含等待时长和迟到时长
     */
    @BindingAdapter("showRegisterStatus")
    public static void showRegisterStatus(TextView textView, TodayPatientBean.RegisterPatientVo patient) {
        // A missing patient or status clears text and background so the status badge of a recycled
        // row disappears.
        if (patient == null || patient.getRegisterStatus() == null) {
            textView.setText("");
            textView.setBackground(null);
        } else {
            String text;
            String backgroundColorString;
            String textColorString;
            switch (patient.getRegisterStatus()) {
                case 1:
                    long receptionWaitTime;
                    // Status 1 measures the time since reception; the waiting text needs a
                    // non-empty reception time and a wait of at least 60000 ms, otherwise the
                    // plain waiting-for-reception label is used. Minutes are rounded to the
                    // nearest whole number: 150000 ms is 2.5 minutes and shows as 3.
                    // receptionWaitTime is assigned inside the condition, and Java allows its use
                    // because the branch runs only when both tests hold.
                    if (!TextUtils.isEmpty(patient.getReceptionTime())
                            && (receptionWaitTime = System.currentTimeMillis() - DateUtils.parseToMillis(patient.getReceptionTime())) >= 60000) {
                        text = "等待" + Math.round(receptionWaitTime / 60000f) + "分钟";
                        backgroundColorString = "#DAFDC0";
                        textColorString = "#419500";
                    } else {
                        text = "待接诊";
                        backgroundColorString = "#DAFDC0";
                        textColorString = "#419500";
                    }
                    break;
                case 2:
                    text = "治疗中";
                    backgroundColorString = "#BEDCFF";
                    textColorString = "#0C74EE";
                    break;
                case 3:
                // Statuses 3 and 6 share the completed label here, whereas showRegisterStatusCode
                // gives 6 its own paid label.
                case 6:
                    text = "已完成";
                    backgroundColorString = "#CAFFF7";
                    textColorString = "#0FB9A1";
                    break;
                case 5:
                    text = "待缴费";
                    backgroundColorString = "#EACEFF";
                    textColorString = "#8F19E7";
                    break;
                case 8:
                    text = "已失约";
                    backgroundColorString = "#DCE0EC";
                    textColorString = "#273E72";
                    break;
                case 10:
                    text = "已离开";
                    backgroundColorString = "#909DBB";
                    textColorString = "#1E2E52";
                    break;
                case 0:
                    // Statuses 0 and 4 measure the time since the appointment start; from one full
                    // hour on, the label shows the whole hours late, cut down and not rounded:
                    // 5400000 ms is 1.5 hours and prints 1. Below one hour, including appointments
                    // that have not started yet, the confirmation label stays.
                    long waitTime = System.currentTimeMillis() - DateUtils.parseToMillis(patient.getAppointmentStartTime());
                    if (waitTime >= 3600 * 1000) {
                        float wait = waitTime / (1000f * 3600f);
                        text = "迟到" + (int) wait + "小时";
                    } else {
                        text = "已确认";
                    }
                    backgroundColorString = "#FFE4BA";
                    textColorString = "#F96300";
                    break;
                case 4:
                    long waitTime2 = System.currentTimeMillis() - DateUtils.parseToMillis(patient.getAppointmentStartTime());
                    if (waitTime2 >= 3600 * 1000) {
                        float wait = waitTime2 / (1000f * 3600f);
                        text = "迟到" + (int) wait + "小时";
                    } else {
                        text = "未确认";
                    }
                    backgroundColorString = "#FFCFCC";
                    textColorString = "#DF291F";
                    break;
                // Unlisted statuses, such as 7, clear the view and return before any badge styling
                // is applied.
                default:
                    textView.setText(null);
                    textView.setBackground(null);
                    return;
            }
            // This adapter styles through applyBadgeStyle, while showRegisterStatusCode uses
            // applyTagStyle with the same arguments.
            UiUtil.applyBadgeStyle(
                    textView.getContext(),
                    textView,
                    text,
                    Color.parseColor(textColorString),
                    Color.parseColor(backgroundColorString)
            );
        }
    }

    /**
     * 患者状态
     */
    @BindingAdapter("showRegisterStatus2")
    public static void showRegisterStatusCode(TextView textView, Integer status) {
        // Labels a bare status code with fixed texts and no time calculation, and covers 7
        // (cancelled) and 6 (paid), which showRegisterStatus does not show this way.
        if (status == null) {
            textView.setText("");
            textView.setBackground(null);
        } else {
            String text;
            String backgroundColorString;
            String textColorString;
            switch (status) {
                case 1:
                    text = "待接诊";
                    backgroundColorString = "#DAFDC0";
                    textColorString = "#419500";
                    break;
                case 2:
                    text = "治疗中";
                    backgroundColorString = "#BEDCFF";
                    textColorString = "#0C74EE";
                    break;
                case 7:
                    text = "已取消";
                    backgroundColorString = "#C8C8C8";
                    textColorString = "#262626";
                    break;
                case 5:
                    text = "待缴费";
                    backgroundColorString = "#EACEFF";
                    textColorString = "#8F19E7";
                    break;
                case 8:
                    text = "已失约";
                    backgroundColorString = "#DCE0EC";
                    textColorString = "#273E72";
                    break;
                case 6:
                    text = "已缴费";
                    backgroundColorString = "#FFD2ED";
                    textColorString = "#FF0099";
                    break;
                case 3:
                    text = "已完成";
                    backgroundColorString = "#CAFFF7";
                    textColorString = "#0FB9A1";
                    break;
                case 10:
                    text = "已离开";
                    backgroundColorString = "#909DBB";
                    textColorString = "#1E2E52";
                    break;
                case 0:
                    text = "已确认";
                    backgroundColorString = "#FFE4BA";
                    textColorString = "#F96300";
                    break;
                case 4:
                    text = "未确认";
                    backgroundColorString = "#FFCFCC";
                    textColorString = "#DF291F";
                    break;
                default:
                    textView.setText(null);
                    textView.setBackground(null);
                    return;
            }
            UiUtil.applyTagStyle(
                    textView.getContext(),
                    textView,
                    text,
                    Color.parseColor(textColorString),
                    Color.parseColor(backgroundColorString)
            );
        }
    }

    @BindingAdapter("showTagTv")
    public static void showTagLayout(FlexboxLayout tagLayout, List<PatientTag> tagList) {
        // All children are removed first, so binding the same layout again rebuilds the tag row
        // instead of adding duplicates.
        tagLayout.removeAllViews();
        if (!ListUtils.isEmpty(tagList)) {
            for (PatientTag tag : tagList) {
                // Tags with no short name are skipped even when they carry an image id, so an icon
                // tag also needs a short name.
                if (tag == null || TextUtils.isEmpty(tag.getShortName())) {
                    continue;
                }
                // Each tag, text or icon, is an 18 dp square with a 4 dp left margin, and a fresh
                // LayoutParams is built per tag because a params object belongs to one child view.
                int size = UiUtil.dpToPx(tagLayout.getContext(), 18.0F);
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(size, size);
                params.setMargins(UiUtil.dpToPx(tagLayout.getContext(), 4.0F), 0, 0, 0);
                if (tag.getImageId() == null) {
                    //文字标签
                    TextView tvTag = new TextView(tagLayout.getContext());
                    // Color.parseColor throws on a missing or malformed colour string; the catch
                    // logs it and drops only this tag, since addView is the last step inside the
                    // try.
                    try {
                        tvTag.setGravity(Gravity.CENTER);
                        tvTag.setText(tag.getShortName());
                        tvTag.setTextColor(Color.parseColor(tag.getFontColor()));
                        // A systemTag of null or false gets a circular background, and only an
                        // explicit TRUE gets the 4 dp rounded rectangle.
                        if (!Boolean.TRUE.equals(tag.getSystemTag())) {
                            ShapeDrawable roundDrawable = new ShapeDrawable(new OvalShape());
                            roundDrawable.getPaint().setColor(Color.parseColor(tag.getBackgroundColor()));
                            tvTag.setBackground(roundDrawable);
                        } else {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(UiUtil.dpToPx(tagLayout.getContext(), 4.0F));
                            gradientDrawable.setColor(Color.parseColor(tag.getBackgroundColor()));
                            tvTag.setBackground(gradientDrawable);
                        }

                        tvTag.setLayoutParams(params);

                        tagLayout.addView(tvTag);
                    } catch (Exception e) {
                        LogUtils.errorWithTag("PatientInfoView", "set tag exception: " + e);
                    }
                } else {
                    //图标标签，未知的图标不显示
                    int tagIconId = -1;
                    // Only the listed image ids map to an icon; 0, 4, 7 to 9 and any value not
                    // listed leave tagIconId at -1.
                    switch (tag.getImageId()) {
                        case 0:
                            break;
                        case 1:
                            tagIconId = R.mipmap.sign_vip;
                            break;
                        case 2:
                            tagIconId = R.mipmap.sign_wechat;
                            break;
                        case 3:
                            tagIconId = R.mipmap.sign_relation;
                            break;
                        case 5:
                            tagIconId = R.mipmap.sign_allergy;
                            break;
                        case 6:
                            tagIconId = R.mipmap.sign_present;
                            break;
                        case 10:
                            tagIconId = R.mipmap.sign_retain_star;
                            break;
                        case 11:
                            tagIconId = R.mipmap.sign_retain_1;
                            break;
                        case 12:
                            tagIconId = R.mipmap.sign_retain_2;
                            break;
                        case 13:
                            tagIconId = R.mipmap.sign_retain_3;
                            break;
                        case 14:
                            tagIconId = R.mipmap.sign_retain_4;
                            break;
                        case 15:
                            tagIconId = R.mipmap.sign_retain_5;
                            break;
                        case 16:
                            tagIconId = R.mipmap.sign_retain_6;
                            break;
                        case 17:
                            tagIconId = R.mipmap.sign_retain_7;
                            break;
                        case 18:
                            tagIconId = R.mipmap.sign_retain_8;
                            break;
                        case 19:
                            tagIconId = R.mipmap.sign_retain_9;
                            break;
                        case 20:
                            tagIconId = R.mipmap.sign_retain_10;
                            break;
                    }
                    // An unmapped id skips the tag entirely rather than adding an empty ImageView.
                    if (tagIconId < 0) {
                        continue;
                    }

                    ImageView ivTag = new ImageView(tagLayout.getContext());
                    ivTag.setImageResource(tagIconId);
                    ivTag.setLayoutParams(params);

                    tagLayout.addView(ivTag);
                }
            }
        }

    }

    @BindingAdapter({"showTagWithBean", "tagPadding"})
    public static void showTagWithBean(TextView textView, TagRespBean tag, int padding) {
        // tag must be non-null and its font colour a colour string that Color.parseColor accepts,
        // or the bind throws.
        textView.setText(tag.getTagName());
        // setTextSize with a plain float uses sp, so the 12 follows the user's font scale.
        textView.setTextSize(12f);
        textView.setTextColor(Color.parseColor(tag.getFontColor()));
        // padding is given in dp and applied left and right only; the background is always white
        // with 4 dp corners, whatever the tag's own colours.
        textView.setPadding(UiUtil.dpToPx(textView.getContext(), padding), 0, UiUtil.dpToPx(textView.getContext(), padding), 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(UiUtil.dpToPx(textView.getContext(), 4.0F));
        gradientDrawable.setColor(Color.WHITE);
        textView.setBackground(gradientDrawable);
    }

    @BindingAdapter("showVisible")
    public static void showVisible(View view, Boolean visible) {
        // A null value leaves the current visibility unchanged; false uses GONE, which removes the
        // view from the layout instead of leaving a gap.
        if (visible == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
