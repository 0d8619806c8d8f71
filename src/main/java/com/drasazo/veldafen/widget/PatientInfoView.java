/*
 * Renders a patient summary card (avatar, name, gender/age/phone line, tags, medical record
 * number) in one of two inflated layouts chosen once from XML attributes. Exactly one of the two
 * bindings is non-null after construction, and every setter checks both, so it writes only to the
 * layout that exists. Data arrives through the bind methods, which post the work to the view's
 * message queue. bindData then fans out to the per-field setters, and adds source, last-visit and
 * clinic rows in the detail layout.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.veldafen.imcore.http.bean.PatientTag;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientTagRespBean;
import com.drasazo.veldafen.binding.PatientInfoBindingAdapters;
import com.drasazo.veldafen.databinding.LayoutPatientInfoBinding;
import com.drasazo.veldafen.databinding.LayoutPatientInfoTagDetailBinding;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.UiUtil;

import app.constants.ClinicDisplayUtils;

import java.util.List;

/**
 * Callers can construct it from code or XML; in every case parseAttributes inflates the layout
 * before any setter can run.
 */
public class PatientInfoView extends RelativeLayout {

    private LayoutPatientInfoBinding normalBinding;
    private LayoutPatientInfoTagDetailBinding tagDetailBinding;
    private PatientInfoViewModel viewModel;
    /**
     * These two flags start from XML attributes and are overwritten by each bindData call.
     */
    private boolean descriptionVisible;
    private boolean medicalRecordVisible;

    public PatientInfoView(Context context) {
        super(context);
        parseAttributes(null);
    }

    public PatientInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(attrs);
    }

    public PatientInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
    }

    private void parseAttributes(AttributeSet attrs) {
        // When attrs is null, as from the one-argument constructor, the typed array yields only
        // the defaults given below.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PatientInfoView);
        int mode = typedArray.getInt(3, 1);
        descriptionVisible = typedArray.getBoolean(4, false);
        String firstText = typedArray.getString(0);
        // The 14dp default is converted to pixels here and later applied with COMPLEX_UNIT_PX, so
        // the size is not scaled twice.
        float firstTextSize = typedArray.getDimension(2, UiUtil.dpToPx(getContext(), 14f));
        int firstTextColor = typedArray.getColor(1, Color.parseColor("#999999"));
        medicalRecordVisible = typedArray.getBoolean(5, true);
        typedArray.recycle();

        // A mode of 2 selects the tag-detail layout; the default of 1 and any other value select
        // the normal layout, leaving the other binding null.
        if (mode == 2) {
            tagDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_patient_info_tag_detail, this, true);
        } else {
            normalBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_patient_info, this, true);
        }
        // Both style methods are called, but each returns at once unless its own binding was
        // inflated, so only one takes effect.
        applyNormalStyle(firstText, firstTextSize, firstTextColor);
        applyTagDetailStyle(firstText, firstTextSize, firstTextColor);
    }

    private void applyNormalStyle(String firstText, float firstTextSize, int firstTextColor) {
        if (normalBinding == null) {
            return;
        }
        normalBinding.firstText.setText(firstText);
        normalBinding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize);
        normalBinding.firstText.setTextColor(firstTextColor);
        normalBinding.fourthText.setVisibility(medicalRecordVisible ? VISIBLE : GONE);
        // The description text and the action icon are shown or hidden together from the single
        // descriptionVisible flag.
        if (descriptionVisible) {
            normalBinding.firstText.setVisibility(VISIBLE);
            normalBinding.firstIcon.setVisibility(VISIBLE);
        } else {
            normalBinding.firstText.setVisibility(GONE);
            normalBinding.firstIcon.setVisibility(GONE);
        }
    }

    private void applyTagDetailStyle(String firstText, float firstTextSize, int firstTextColor) {
        if (tagDetailBinding == null) {
            return;
        }
        tagDetailBinding.subtitleText.setText(firstText);
        tagDetailBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstTextSize);
        tagDetailBinding.subtitleText.setTextColor(firstTextColor);
        tagDetailBinding.phoneText.setVisibility(medicalRecordVisible ? VISIBLE : GONE);
        if (descriptionVisible) {
            tagDetailBinding.subtitleText.setVisibility(VISIBLE);
            tagDetailBinding.leftIcon.setVisibility(VISIBLE);
        } else {
            tagDetailBinding.subtitleText.setVisibility(GONE);
            tagDetailBinding.leftIcon.setVisibility(GONE);
        }
    }

    /**
     * Reads every field of info when the posted runnable runs, not when the public bind method was
     * called.
     */
    private void bindData(boolean showDetails, boolean showPhone, PatientInfo info, String medicalRecordNo) {
        descriptionVisible = showDetails;
        medicalRecordVisible = showPhone;
        if (showDetails) {
            setDescriptionVisibility(View.VISIBLE);
            setActionVisibility(View.VISIBLE);
        } else {
            setDescriptionVisibility(View.GONE);
            setActionVisibility(View.GONE);
        }
        // When showPhone is true, the record number comes from info and is prefixed only if
        // non-empty; otherwise any earlier text stays.
        if (showPhone) {
            setMedicalRecordVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getMedicalRecordNo())) {
                setMedicalRecordNo("病历号：" + info.getMedicalRecordNo());
            }
        } else {
            // Here visibility follows the caller's number: bindPatientInfo passes "", so the row
            // is hidden and its text cleared, while "A12" would be shown as given without a
            // prefix.
            setMedicalRecordVisibility(TextUtils.isEmpty(medicalRecordNo) ? View.GONE : View.VISIBLE);
            setMedicalRecordNo(medicalRecordNo);
        }
        loadAvatar(info.getOssId(), info.getAvatarUrl(), info.getPatientSex(), info.getPatientAge());
        setName(info.getPatientName());
        setSexAgePhone(info.getPatientSex(), info.getPatientPhone(), info.getPatientAge());
        setTagDetail(info.getPatientTagList());
        // These extra rows exist only in the tag-detail layout.
        if (tagDetailBinding != null) {
            tagDetailBinding.remarkText.setText("来源：" + info.getPatientSource());
            PatientInfoBindingAdapters.showLastRegister(tagDetailBinding.genderText,
                    info.getLastRegisterDate(),
                    info.getLastRegisterDoctorName(),
                    info.getLastRegisterCorp(), info.getLastRegisterCorpName());
            // Boolean.TRUE.equals treats a null flag as false, so the clinic row is set only for
            // an explicit true.
            if (Boolean.TRUE.equals(info.getOtherCorpsPatient())) {
                tagDetailBinding.titleText.setText("所属诊所：" + info.getClinicShortName());
            }
        }
    }

    private void loadAvatar(String ossId, String avatarUrl, Integer sex, Integer age) {
        // The fallback avatar is chosen from sex and age, so both may be null here and are passed
        // through unchanged.
        int defaultAvatar = ClinicDisplayUtils.getPatientAvatar(sex, age);
        if (normalBinding != null) {
            ImageUtil.loadImage(getContext(), normalBinding.secondIcon, ossId, avatarUrl, defaultAvatar);
        }
        if (tagDetailBinding != null) {
            ImageUtil.loadImage(getContext(), tagDetailBinding.rightIcon, ossId, avatarUrl, defaultAvatar);
        }
    }

    private void setSexAgePhone(Integer sex, String phoneText, Integer age) {
        // A null age contributes an empty string, and an age of 30 becomes "30岁" before being
        // joined with the gender text and phone.
        String ageText = age == null ? "" : age + "岁";
        String text = ClinicDisplayUtils.joinNonEmpty(ClinicDisplayUtils.getGenderText(sex), ageText, phoneText);
        if (normalBinding != null) {
            normalBinding.secondText.setText(text);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.ageText.setText(text);
        }
    }

    private void setMedicalType(String medicalType) {
        PatientInfoBindingAdapters.showMedicalTypeIcon(normalBinding.fourthIcon, medicalType);
    }

    private void setName(String name) {
        if (normalBinding != null) {
            normalBinding.thirdText.setText(name);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.nameText.setText(name);
        }
    }

    private void setNormalViewTag(List<PatientTag> patientTag) {
        if (normalBinding == null) {
            return;
        }
        PatientInfoBindingAdapters.showTagLayout(normalBinding.tagsLayout, patientTag);
    }

    private void setTagDetailViewTag(List<PatientTag> patientTag) {
        if (tagDetailBinding == null) {
            return;
        }
        PatientInfoBindingAdapters.showTagLayout(tagDetailBinding.tagLayout, patientTag);
    }

    /**
     * 设置 是否显示描述文字
     */
    public void setDescriptionAndActionVisible(boolean visible) {
        if (normalBinding != null) {
            normalBinding.firstText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.subtitleText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        setActionVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Has the same effect as setDescriptionAndActionVisible: description text and action icon
     * share one visibility.
     */
    public void setDetailsVisibility(boolean visibility) {
        if (visibility) {
            setDescriptionVisibility(View.VISIBLE);
            setActionVisibility(View.VISIBLE);
        } else {
            setDescriptionVisibility(View.GONE);
            setActionVisibility(View.GONE);
        }
    }

    /**
     * 绑定患者展示信息。
     * {@link #bindPatientInfo(PatientInfo, boolean, boolean)}
     */
    @Deprecated
    public void bindPatientInfoLegacy(@NonNull PatientInfo patientInfo, boolean visible) {
        // Phone display is the inverse of details: visible=false binds with details hidden and the
        // record number taken from info.
        bindPatientInfo(patientInfo, visible, !visible);
    }

    /**
     * 绑定患者展示信息。
     */
    public void bindPatientInfo(@NonNull PatientInfo patientInfo, boolean showDetails, boolean showPhone) {
        bindPatientInfoWithRecordNo(patientInfo, showDetails, showPhone, "");
    }

    public void bindPatientInfoWithRecordNo(@NonNull PatientInfo patientInfo, boolean showDetails, boolean showPhone, String medicalRecordNo) {
        // Binding is deferred with post, so it runs on the UI thread after the current message,
        // and fields set synchronously afterwards may be overwritten when it runs.
        post(() -> bindData(showDetails, showPhone, patientInfo, medicalRecordNo));

    }

    /**
     * 控制 操作 图标 显示
     */
    public void setActionVisibility(int visibility) {
        if (normalBinding != null) {
            normalBinding.firstIcon.setVisibility(visibility);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.leftIcon.setVisibility(visibility);
        }
    }

    @Deprecated
    public void setData(@NonNull PatientInfo patientInfo) {
        // Equivalent to bindPatientInfo(patientInfo, false, true).
        bindPatientInfoLegacy(patientInfo, false);
    }

    /**
     * 描述文字
     */
    public void setDescription(String text) {
        if (normalBinding != null) {
            normalBinding.firstText.setText(text);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.subtitleText.setText(text);
        }
    }

    /**
     * 控制 描述文字 显示
     */
    public void setDescriptionVisibility(int visibility) {
        if (normalBinding != null) {
            normalBinding.firstText.setVisibility(visibility);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.subtitleText.setVisibility(visibility);
        }
    }

    /**
     * 控制 患者 编辑 图标 显示
     */
    public void setEditIconVisibility(int visibility) {
        if (normalBinding != null) {
            normalBinding.thirdIcon.setVisibility(visibility);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.avatarIcon.setVisibility(visibility);
        }
    }

    /**
     * 患者病历号
     */
    public void setMedicalRecordNo(String mrn) {
        if (normalBinding != null) {
            normalBinding.fourthText.setText(mrn);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.phoneText.setText(mrn);
        }
    }

    /**
     * 控制患者的病历号 显示
     */
    public void setMedicalRecordVisibility(int visibility) {
        if (normalBinding != null) {
            normalBinding.fourthText.setVisibility(visibility);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.phoneText.setVisibility(visibility);
        }
    }

    /**
     * The model is stored and set as a binding variable on whichever layout was inflated.
     */
    public void setModel(PatientInfoViewModel model) {
        this.viewModel = model;
        if (normalBinding != null) {
            normalBinding.setVariable(112, model);
        }
        if (tagDetailBinding != null) {
            tagDetailBinding.setVariable(112, model);
        }
    }

    public void setTagDetail(PatientTagRespBean patientTag) {
        // A null response bean is ignored and leaves the current tags in place, while a non-null
        // bean passes its list on unchanged.
        if (patientTag == null) {
            return;
        }
        setTagDetail(patientTag.getPatientTagList());
    }

    public void setTagDetail(List<PatientTag> patientTag) {
        setNormalViewTag(patientTag);
        setTagDetailViewTag(patientTag);
    }
}
