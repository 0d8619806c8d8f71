/*
 * Builds the basic-information form of a patient for three modes: create, edit and copy. initView
 * reads the arguments and shows, and marks as required, only the fields named in the custom-field
 * configuration. It then loads picker data and a next record number from the server, and pre-fills
 * the form from a passed PatientBean in edit or copy mode. Clicks on choice bars reach
 * onFieldClicked through onClickCommand, which hides the soft keyboard before opening a picker or
 * dialog; each callback writes the choice to the bar text and to a backing field such as sexId,
 * nationCode, sourceType, medicalCategoryIds, groups, tagIds or ossId. The avatar goes from camera
 * or gallery to a crop and then an upload, chained through onActivityResult. The host calls
 * validateAllFields and validateInputs, then fillPatientBean or fillNewPatientReq, to copy the bar
 * texts and backing fields into the outgoing object.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.ClassicCaseProjectListRespBean;
import com.drasazo.veldafen.bean.FindPatientGroupRespBean;
import com.drasazo.veldafen.bean.GroupBean;
import com.drasazo.veldafen.bean.NationListReqBean;
import com.drasazo.veldafen.bean.NationListRespBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean;
import com.drasazo.veldafen.bean.NewPatientReqBean;
import com.drasazo.veldafen.bean.PatientAgePickerBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientMarryInfoPickerBean;
import com.drasazo.veldafen.bean.PatientSexPickerBean;
import com.drasazo.veldafen.bean.PatientTypePickerBean;
import com.drasazo.veldafen.bean.TagRespBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.databinding.FragmentNewPatientBasicInfoLayoutBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.patient.ui.ChooseAddressDialog;
import com.drasazo.veldafen.module.patient.ui.GroupingDialog;
import com.drasazo.veldafen.module.patient.ui.MultiOptionPickerDialogFragment;
import com.drasazo.veldafen.module.patient.ui.PatientSourceBottomDialog;
import com.drasazo.veldafen.module.patient.ui.PatientTagSelectionBottomDialog;
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.VideoApi;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.drasazo.veldafen.widget.infobar.CommonChooseInfoBar;
import com.drasazo.veldafen.widget.infobar.CommonInputInfoBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.binding.command.BindingCommand;

import app.constants.ClinicDisplayUtils;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 患者基本信息填写页
 */
public class NewPatientBasicInfoFragment extends BaseCommonFragment<FragmentNewPatientBasicInfoLayoutBinding, BaseViewModel> implements View.OnTouchListener {
    /**
     * Mode value for a new patient stored under the "type" argument. initView treats it exactly
     * like typeFirst: it fetches a fresh record number and fills nothing from a source patient.
     */
    public static final int TYPE_CREATE = 0;
    /**
     * Edit mode value. newEditInstance always writes it, and initView then fills every configured
     * field from the PatientBean stored under "extra".
     */
    public static final int TYPE_EDIT = 1;
    /**
     * Argument key for the parcelable list of custom-field configurations. When the list is
     * absent, initView returns before any bar is shown, filled or wired.
     */
    private static final String BASIC_INFO_KEY = "basicInfo";
    /**
     * Argument key for the patient type. initPatientTypeList reads it with TYPE_CREATE (0) as the
     * default, so a missing value counts as the first patient type.
     */
    private static final String PATIENT_TYPE_KEY = "patientType";

    /**
     * Formats dates from the birthday picker as yyyy-MM-dd. fillNewPatientReq later splits that
     * same shape on '-' to get year, month and day numbers.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Produces only the current four-digit year. It turns ages into birth years and ID-card birth
     * years into ages.
     */
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    /**
     * Patient type sent by both fill methods. It is set only from the arguments;
     * onPatientTypeSelected posts an event and does not change it.
     */
    private int patientType = 0;
    /**
     * Source id chosen in the source dialog. fillPatientBean keeps only the part after the last
     * '|', while fillNewPatientReq sends the whole value.
     */
    private String sourceType; //来源类型
    /**
     * Avatar id from an upload or from the edited patient. validateAllFields checks this value,
     * not the avatar bar text, because that text is hidden once a thumbnail is shown.
     */
    private String ossId; //患者头像id
    private String nationCode; //民族code
    /**
     * Comma-joined category codes such as "5,7". showProjectPicker also reads it to preselect the
     * matching options.
     */
    private String medicalCategoryIds; //就诊项目
    /**
     * Baseline record number, set from the edited patient or from the server's next number. Both
     * fill methods compare the bar text against it to set the modified flag, so any code that
     * fills the bar must also update this field.
     */
    private String originalMedicalRecordNo; //原始病历号

    /**
     * initView handles this mode value exactly like TYPE_CREATE.
     */
    private final int typeFirst = 3;
    /**
     * Copy mode value written by newCopyInstance. initView loads a new record number and copies
     * only part of the source patient.
     */
    private final int typeSecond = 4;

    /**
     * Holds two fixed entries built in initPatientTypeList. The patient-type picker reports an
     * index into this list.
     */
    private final List<PatientTypePickerBean> patientTypes = new ArrayList<>();
    /**
     * Filled by initSexList only when the "sex" field is configured. Otherwise the sex picker is
     * built over an empty list.
     */
    private final List<PatientSexPickerBean> sexList = new ArrayList<>();
    /**
     * Holds ages 1 to 100 in order, so picker index i means age i + 1.
     */
    private final List<PatientAgePickerBean> ageList = new ArrayList<>();
    /**
     * Replaced only by a successful, non-empty response. showProjectPicker does nothing while this
     * list is empty.
     */
    private final List<ClassicCaseProjectListRespBean> classicCaseProjects = new ArrayList<>();
    /**
     * Groups currently chosen for the patient. The grouping dialog receives this list as its
     * selection, and both fill methods turn it into groupIds.
     */
    private List<GroupBean> groups = new ArrayList<>(); // 患者分组列表
    /**
     * Selected tag ids. This same list object is handed to the tag dialog as preselection and to
     * both fill methods.
     */
    private ArrayList<String> tagIds = new ArrayList<>(); // 已选标签id列表
    /**
     * Every tag returned by queryCustomTags. It is needed to turn tagIds into names, so
     * refreshTagText does nothing until it is non-empty.
     */
    private ArrayList<TagRespBean> tags = new ArrayList<>(); // 所有标签列表

    // 省市区编码与名称
    private final ArrayList<String> provinceCodes = new ArrayList<>();
    /**
     * Runs parallel to provinceCodes. Only the names are displayed, joined with '/'; the codes are
     * what gets sent.
     */
    private final ArrayList<String> provinceNames = new ArrayList<>();

    /**
     * Stays empty until loadNationList succeeds. While it is empty, showNationPicker returns
     * without building the picker.
     */
    private final List<NationListRespBean> nationList = new ArrayList<>();

    /**
     * Fixed entries whose codes map between stored marital numbers and displayed text, in both
     * directions.
     */
    private final List<PatientMarryInfoPickerBean> maritalList = new ArrayList<>();

    /**
     * Built on first use and reused afterwards, so its range and title are fixed from the first
     * opening.
     */
    private TimePickerView birthdayPicker;

    /**
     * Built once with ageList. setPicker runs only at build time, so later changes to ageList
     * would not reach this picker.
     */
    private OptionsPickerView<PatientAgePickerBean> agePicker;

    /**
     * Mode read from the arguments in initView. It also goes to the phone and tel widgets through
     * their init.
     */
    private int type = 0;
    /**
     * Set only by fillEditData, so it stays null in create and copy mode. In those modes no group
     * lookup runs, and the source dialog receives null.
     */
    @Nullable
    private String patientId;

    /**
     * Created only after nationList has loaded, so its data is never empty.
     */
    private OptionsPickerView<NationListRespBean> nationPicker;

    /**
     * Built once over maritalList. It shows whatever initMaritalList has added by then.
     */
    private OptionsPickerView<PatientMarryInfoPickerBean> maritalPicker;

    private OptionsPickerView<ClassicCaseProjectListRespBean> classicCaseProjectPicker;

    /**
     * Built once over the two entries from initPatientTypeList.
     */
    private OptionsPickerView<PatientTypePickerBean> patientTypePicker;

    /**
     * Built once over sexList.
     */
    private OptionsPickerView<PatientSexPickerBean> sexPicker;

    /**
     * Sex id sent by both fill methods. It is -1 when an edited patient has no sex, and stays 0,
     * the id given to "男" in initSexList, until a choice is made in create mode.
     */
    private int sexId;

    // 软键盘是否处于弹出状态
    private boolean storagePermissionGranted = false;

    // 各选择栏的点击处理
    public final BindingCommand<View> onClickCommand;

    /**
     * Stores no "extra" patient, so initView has nothing to pre-fill whatever mode value is
     * passed; it only shows fields and, for 0 or 3, fetches a record number.
     */
    public static NewPatientBasicInfoFragment newInstance(int type, ArrayList<NewPatientCustomInfoRespBean> basicInfo, int patientType) {
        NewPatientBasicInfoFragment fragment = new NewPatientBasicInfoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putParcelableArrayList(BASIC_INFO_KEY, basicInfo);
        // The patient type travels separately from the mode, and initPatientTypeList reads it
        // back.
        args.putInt(PATIENT_TYPE_KEY, patientType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the patient as a Serializable under "extra". initView checks the type, casts it back
     * and fills every configured field from it.
     */
    public static NewPatientBasicInfoFragment newEditInstance(@NonNull PatientBean patientBean, ArrayList<NewPatientCustomInfoRespBean> basicInfo, int patientType) {
        NewPatientBasicInfoFragment fragment = new NewPatientBasicInfoFragment();
        Bundle args = new Bundle();
        args.putInt("type", TYPE_EDIT);
        args.putParcelableArrayList(BASIC_INFO_KEY, basicInfo);
        // The same object is also passed to the phone and tel widgets' init, so they can prepare
        // their own data.
        args.putSerializable("extra", patientBean);
        args.putInt(PATIENT_TYPE_KEY, patientType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses mode 4, the value of typeSecond. initView therefore fetches a new record number and
     * copies only name, sex, phones, age, birthdate and ID card.
     */
    public static NewPatientBasicInfoFragment newCopyInstance(PatientBean patientBean, ArrayList<NewPatientCustomInfoRespBean> basicInfo, int patientType) {
        NewPatientBasicInfoFragment fragment = new NewPatientBasicInfoFragment();
        Bundle args = new Bundle();
        args.putInt("type", 4);
        args.putParcelableArrayList(BASIC_INFO_KEY, basicInfo);
        args.putSerializable("extra", patientBean);
        args.putInt(PATIENT_TYPE_KEY, patientType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 根据身份证中的出生日期填充生日和年龄
     */
    private void parseIdCardBirthdate(String birthday) {
        // Expects an eight-character yyyyMMdd slice. Shorter input leaves year empty, so neither
        // the birthday bar nor the age bar changes.
        String year = "";
        String month = "";
        String day = "";
        if (birthday.length() >= 8) {
            year = birthday.substring(0, 4);
            month = birthday.substring(4, 6);
            day = birthday.substring(6, 8);
        }
        // Only bars made visible by the configuration are written.
        if (binding.chooseBar2.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(year)) {
                // Example: a slice made of a year followed by "03" and "15" is shown as
                // "yyyy-03-15" with that year.
                binding.chooseBar2.setChooseInfo(year + "-" + month + "-" + day);
            }
        }
        if (binding.chooseBar1.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(year)) {
                // Age is the difference between calendar years only, ignoring month and day. A
                // birth year 30 below the current year shows 30, even if the birthday has not yet
                // come this year.
                String curYear = yearFormat.format(new Date());
                if (Integer.parseInt(curYear) > Integer.parseInt(year)) {
                    binding.chooseBar1.setChooseInfo(String.valueOf(Integer.parseInt(curYear) - Integer.parseInt(year)));
                } else {
                    // A birth year equal to or later than the current year clears the age bar
                    // instead of showing zero or a negative number.
                    binding.chooseBar1.setChooseInfo("");
                }
            }
        }
    }

    /**
     * 软键盘弹出时先隐藏软键盘，隐藏完毕后再执行
     */
    private void runAfterKeyboardHidden(View focus, Runnable runnable) {
        // Waits only when the keyboard listener last reported the keyboard as shown. The action is
        // deferred until the soft input reports back from hideSoftInput.
        if (storagePermissionGranted) {
            // The ResultReceiver uses a main-looper handler, so onReceiveResult, and with it the
            // runnable, runs on the UI thread.
            KeyboardUtils.hideSoftInput(focus, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);
                    runnable.run();
                }
            });
        } else {
            // There is no keyboard to wait for, so the picker or dialog opens at once.
            runnable.run();
        }
    }

    /**
     * 清除输入框焦点
     */
    private void clearInputFocus() {
        // Walks the direct children of basicInfoLayout and clears focus only on visible
        // CommonInputInfoBar views. The phone and tel widgets are handled separately below.
        int count = binding.basicInfoLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = binding.basicInfoLayout.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE && view instanceof CommonInputInfoBar) {
                view.clearFocus();
            }
        }
        // The phone and tel widgets are cleared only when configured, matching how the rest of the
        // form treats hidden widgets.
        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE) {
            binding.phonePatientInfo.clearFocus();
        }
        if (binding.telPhoneWidget.getVisibility() == View.VISIBLE) {
            binding.telPhoneWidget.clearFocus();
        }
    }

    /**
     * 展示地区选择
     */
    private void showAddressDialog() {
        // Passes the current code and name lists so the dialog can start from the saved address.
        // Its callback, onAddressSelected, replaces both lists.
        ChooseAddressDialog dialog = ChooseAddressDialog.Factory.newInstance(provinceCodes, provinceNames);
        dialog.setOnChooseAddress(this::onAddressSelected);
        dialog.show(getChildFragmentManager(), ChooseAddressDialog.class.getSimpleName());
    }

    /**
     * 编辑患者信息时填充数据
     *
     * @param patient 患者信息
     */
    private void fillEditData(PatientBean patient) {
        // 填充患者基本信息
        patientId = patient.getPatientId();

        // Name and sex are written whether or not their bars are visible. The fill methods also
        // read them unconditionally.
        binding.nameBar.setInputContent(patient.getPatientName());
        binding.chooseBar12.setChooseInfo(ClinicDisplayUtils.getGenderText(patient.getSex()));
        // A null sex becomes -1, so the int field can still hold "not set".
        sexId = patient.getSex() == null ? -1 : patient.getSex();

        // 填充手机号信息
        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE) {
            // The phone widgets receive the whole patient, and only when configured.
            // applyCustomFields has already called their init by this point.
            binding.phonePatientInfo.setInitData(patient);
        }

        // 填充固话信息
        if (binding.telPhoneWidget.getVisibility() == View.VISIBLE) {
            binding.telPhoneWidget.setInitData(patient);
        }

        // 填充病历号信息
        originalMedicalRecordNo = patient.getMedicalRecordNo();
        // The record number is both displayed and kept as the baseline, so an untouched number is
        // not reported as modified.
        binding.patientNoBar.setInputContent(patient.getMedicalRecordNo());

        // 填充年龄信息
        if (patient.getAge() != null && patient.getAge() >= 0) {
            // A stored non-negative age wins. Otherwise the age is derived from the birthdate, and
            // a null result leaves the bar as it was.
            binding.chooseBar1.setChooseInfo(String.valueOf(patient.getAge()));
        } else if (!TextUtils.isEmpty(patient.getBirthdate())) {
            Integer age = ClinicDisplayUtils.getAgeFromBirthday(patient.getBirthdate());
            if (age != null) {
                binding.chooseBar1.setChooseInfo(String.valueOf(age));
            }
        }

        // 填充出生信息
        binding.chooseBar2.setChooseInfo(patient.getBirthdate());

        // 填充来源信息
        binding.chooseBar10.setChooseInfo(patient.getSourceTypeName());
        // The bar shows the source name, while the id is kept for the fill methods.
        sourceType = patient.getSourceType();

        // 处理科室分类信息
        fillMedicalCategories(patient);

        // Group membership is fetched asynchronously, and onPatientGroupsLoaded fills groups and
        // the group bar later.
        if (patientId != null) {
            loadPatientById(patientId);
        }
        // Tag names can be shown only after the full tag list has loaded. refreshTagText runs here
        // and again in onCustomTagsLoaded, so whichever of the two happens last shows the names.
        if (!ListUtils.isEmpty(patient.getTagIds())) {
            tagIds.clear();
            tagIds.addAll(patient.getTagIds());
            refreshTagText();
        }

        // 填充其他字段
        fillExtraFields(patient);
    }

    /**
     * 展示日期选择
     */
    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            // The range ends at the current calendar, so no future date can be picked. The type
            // flags show year, month and day but no time.
            birthdayPicker =
                    new TimePickerBuilder(getContext(), this::onBirthdaySelected)
                            .setRangDate(null, DateUtils.getCurrentCalendar())
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setTitleText("出生日期")
                            .build();
        }
        // The isShowing check stops a repeated tap from showing the same picker twice.
        if (!birthdayPicker.isShowing()) {
            birthdayPicker.show();
        }
    }

    /**
     * 展示年龄选择
     */
    private void showAgePicker() {
        if (agePicker == null) {
            // The age picker reports the chosen index to onAgeSelected, which also derives a
            // birthdate from it.
            agePicker =
                    new OptionsPickerBuilder(getContext(), this::onAgeSelected)
                            .applyDefaultStyle()
                            .setTitleText("年龄")
                            .build();
            agePicker.setPicker(ageList);
        }
        if (!agePicker.isShowing()) {
            agePicker.show();
        }
    }

    /**
     * 部分填充数据
     *
     * @param patient 患者信息
     */
    private void fillPartialData(PatientBean patient) {
        // 填充患者基本信息
        binding.nameBar.setInputContent(patient.getPatientName());
        // Copy mode fills only name, sex, phones, age, birthdate and ID card. Record number,
        // address, groups, tags, avatar and the remaining fields start empty for the new patient.
        binding.chooseBar12.setChooseInfo(ClinicDisplayUtils.getGenderText(patient.getSex()));
        sexId = patient.getSex() == null ? -1 : patient.getSex();

        // 填充手机号信息
        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE) {
            // Unlike fillEditData, the tel widget is not filled here, so a landline is not copied.
            binding.phonePatientInfo.setInitData(patient);
        }

        // 填充年龄信息
        if (patient.getAge() != null && patient.getAge() >= 0) {
            // Same rule as in edit mode: a stored non-negative age first, then the age derived
            // from the birthdate.
            binding.chooseBar1.setChooseInfo(String.valueOf(patient.getAge()));
        } else if (!TextUtils.isEmpty(patient.getBirthdate())) {
            Integer age = ClinicDisplayUtils.getAgeFromBirthday(patient.getBirthdate());
            if (age != null) {
                binding.chooseBar1.setChooseInfo(String.valueOf(age));
            }
        }

        // 填充出生信息
        binding.chooseBar2.setChooseInfo(patient.getBirthdate());

        // 填充身份证号
        binding.idCardBar.setInputContent(patient.getIdentityCard());
    }

    /**
     * 展示性别选择列表
     */
    private void showSexPicker() {
        if (sexPicker == null) {
            // sexList is bound only on first build, so initSexList must already have run through
            // applyCustomFields.
            sexPicker =
                    new OptionsPickerBuilder(getContext(), this::onSexSelected)
                            .applyDefaultStyle()
                            .setTitleText("性别")
                            .build();
            sexPicker.setPicker(sexList);
        }
        if (!sexPicker.isShowing()) {
            sexPicker.show();
        }
    }


    /**
     * 填充某些字段
     */
    private void fillExtraFields(PatientBean patient) {
        // 填充头像信息
        this.ossId = patient.getOssId();
        // Only an existing avatar id produces a thumbnail. A 30dp image is added at the bar's end
        // with a 40dp right margin, and the bar text is hidden.
        if (!TextUtils.isEmpty(ossId)) {
            ImageView imageView = new ImageView(getContext());
            // The fallback image is chosen from the patient's sex and age.
            int defaultImg = ClinicDisplayUtils.getPatientAvatar(patient.getSex(), patient.getAge());
            ImageUtil.loadImage(getContext(), imageView, ossId, null, defaultImg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UiUtil.dpToPx(getContext(), 30f),
                    UiUtil.dpToPx(getContext(), 30f));
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            params.rightMargin = UiUtil.dpToPx(getContext(), 40f);
            imageView.setLayoutParams(params);
            binding.chooseBar4.addRootView(imageView);
            // Hiding the text makes validateAllFields skip this bar's choose-text check; the
            // avatar is then checked through ossId instead.
            binding.chooseBar4.hideChooseInfo();
        }

        // 填充身份信息
        binding.idCardBar.setInputContent(patient.getIdentityCard());

        // 填充地址信息
        fillAddress(patient);

        // fillAddress has already rebuilt the province lists and the address bar text; the
        // free-text detail is written separately here.
        binding.addressDetailBar.setInputContent(patient.getAddressDetail());

        // 填充民族信息
        binding.chooseBar6.setChooseInfo(patient.getNationName());
        // The nation code is kept apart from the displayed name. Both fill methods send it only
        // while the nation bar shows text.
        nationCode = patient.getNation();

        // 填充婚姻信息
        binding.chooseBar5.setChooseInfo(getMaritalText(patient.getMaritalStatus()));

        // 填充联系信息
        binding.emailBar.setInputContent(patient.getEmail());

        // 填充职业信息
        binding.professionalBar.setInputContent(patient.getProfession());
        binding.workAddressBar.setInputContent(patient.getWorkCompany());

        // 填充病史信息
        binding.allergicHistoryBar.setInputContent(patient.getPatientAllergicHistory());
        // Free-text history fields are written straight back from the patient, with no conversion.
        binding.historyPresentIllnessBar.setInputContent(patient.getPatientHistoryPresentIllness());

        // 填充备注信息
        binding.noteBar.setInputContent(patient.getRemark());
    }

    /**
     * 根据自定义字段配置显示对应的输入项
     *
     * @param patientInfoList 自定义字段列表
     */
    private void applyCustomFields(ArrayList<NewPatientCustomInfoRespBean> patientInfoList,
                                   Serializable serializable) {
        String columnProp;
        boolean required;
        // Each config entry shows one bar and sets its required mark. Bars for fields missing from
        // the list keep their layout visibility, and every validation and most fill steps look
        // only at visible bars.
        for (NewPatientCustomInfoRespBean patientInfoBean : patientInfoList) {
            columnProp = patientInfoBean.getColumnProp();
            // A required value of 1 marks the field as mandatory; any other value leaves it
            // optional.
            required = patientInfoBean.getRequired() == 1;
            // An empty columnProp returns from the whole method, so entries after it are not
            // applied.
            if (TextUtils.isEmpty(columnProp)) {
                return;
            }
            switch (columnProp) {
                case "patientName":
                    binding.nameBar.setVisibility(View.VISIBLE);
                    binding.nameBar.setLeftInfoImportant(required);
                    break;
                case "sex":
                    binding.chooseBar12.setVisibility(View.VISIBLE);
                    binding.chooseBar12.setLeftInfoImportant(required);
                    // Picker data is prepared only for configured fields, so the list of a field
                    // missing from the configuration stays empty.
                    initSexList();
                    break;
                case "tel":
                    binding.telPhoneWidget.setVisibility(View.VISIBLE);
                    // The tel and phone widgets get the mode, the required flag and the raw
                    // "extra" object. This happens before fillEditData calls their setInitData.
                    binding.telPhoneWidget.init(type, required, serializable);
                    break;
                case "multiPhone":
                    binding.phonePatientInfo.setVisibility(View.VISIBLE);
                    binding.phonePatientInfo.init(type, required, serializable);
                    break;
                case "medicalRecordNo":
                    binding.patientNoBar.setVisibility(View.VISIBLE);
                    binding.patientNoBar.setLeftInfoImportant(required);
                    break;
                case "age":
                    binding.chooseBar1.setVisibility(View.VISIBLE);
                    binding.chooseBar1.setLeftInfoImportant(required);
                    // ageList is cleared and refilled with ages 1 to 100 each time this case runs.
                    initAgeList();
                    break;
                case "birthdate":
                    binding.chooseBar2.setVisibility(View.VISIBLE);
                    binding.chooseBar2.setLeftInfoImportant(required);
                    break;
                case "maritalStatus":
                    binding.chooseBar5.setVisibility(View.VISIBLE);
                    binding.chooseBar5.setLeftInfoImportant(required);
                    // maritalList must be filled here before fillEditData calls getMaritalText, or
                    // an edited marital status would show as empty.
                    initMaritalList();
                    break;
                case "sourceType":
                    binding.chooseBar10.setVisibility(View.VISIBLE);
                    binding.chooseBar10.setLeftInfoImportant(required);
                    break;
                case "medicalCategoryIds":
                    binding.chooseBar9.setVisibility(View.VISIBLE);
                    binding.chooseBar9.setLeftInfoImportant(required);
                    // Starts a network load. The project picker has nothing to show until
                    // onClassicCaseProjectsLoaded succeeds.
                    loadClassicCaseProjects();
                    break;
                case "addressDetail":
                    binding.addressDetailBar.setVisibility(View.VISIBLE);
                    binding.addressDetailBar.setLeftInfoImportant(required);
                    break;
                case "address":
                    binding.chooseBar3.setVisibility(View.VISIBLE);
                    binding.chooseBar3.setLeftInfoImportant(required);
                    break;
                case "nation":
                    binding.chooseBar6.setVisibility(View.VISIBLE);
                    binding.chooseBar6.setLeftInfoImportant(required);
                    // The nation picker stays unavailable until this request succeeds.
                    loadNationList();
                    break;
                case "email":
                    binding.emailBar.setVisibility(View.VISIBLE);
                    binding.emailBar.setLeftInfoImportant(required);
                    break;
                case "identityCard":
                    binding.idCardBar.setVisibility(View.VISIBLE);
                    binding.idCardBar.setLeftInfoImportant(required);
                    // Adds a focus listener that fills birthdate and age from the ID card number
                    // when focus leaves the bar.
                    binding.idCardBar.addFocusChangedListener(this::onIdCardFocusChanged);
                    break;
                case "ossId":
                    binding.chooseBar4.setVisibility(View.VISIBLE);
                    binding.chooseBar4.setLeftInfoImportant(required);
                    break;
                case "groupIds":
                    binding.chooseBar7.setVisibility(View.VISIBLE);
                    binding.chooseBar7.setLeftInfoImportant(required);
                    break;
                case "tagIds":
                    binding.chooseBar8.setVisibility(View.VISIBLE);
                    binding.chooseBar8.setLeftInfoImportant(required);
                    // Tag names for an edited patient appear only after this load, through
                    // refreshTagText.
                    loadCustomTags();
                    break;
                case "profession":
                    binding.professionalBar.setVisibility(View.VISIBLE);
                    binding.professionalBar.setLeftInfoImportant(required);
                    break;
                case "workCompany":
                    binding.workAddressBar.setVisibility(View.VISIBLE);
                    binding.workAddressBar.setLeftInfoImportant(required);
                    break;
                case "patientAllergicHistory":
                    binding.allergicHistoryBar.setVisibility(View.VISIBLE);
                    binding.allergicHistoryBar.setLeftInfoImportant(required);
                    break;
                case "patientHistoryPresentIllness":
                    binding.historyPresentIllnessBar.setVisibility(View.VISIBLE);
                    binding.historyPresentIllnessBar.setLeftInfoImportant(required);
                    break;
                case "remark":
                    binding.noteBar.setVisibility(View.VISIBLE);
                    binding.noteBar.setLeftInfoImportant(required);
                    break;
            }
        }
    }

    /**
     * 填充科室分类信息
     */
    private void fillMedicalCategories(PatientBean patient) {
        // 处理科室分类信息
        List<PatientBean.MedicalCategoryItem> medicalCategories = patient.getMedicalCategoryList();
        // An empty or absent list leaves medicalCategoryIds and the bar untouched.
        if (!ListUtils.isEmpty(medicalCategories)) {
            StringBuilder sb = new StringBuilder();
            StringBuilder categoryIds = new StringBuilder();
            // Example: names A and B with ids 5 and 7 give the display text "A B" and the ids
            // "5,7". A separator follows every item except the last.
            for (int i = 0; i < medicalCategories.size(); i++) {
                sb.append(medicalCategories.get(i).getMedicalCategoryName());
                categoryIds.append(medicalCategories.get(i).getMedicalCategoryId());
                if (i != medicalCategories.size() - 1) {
                    sb.append(" ");
                    categoryIds.append(",");
                }
            }
            binding.chooseBar9.setChooseInfo(sb.toString());
            this.medicalCategoryIds = categoryIds.toString();
        }
    }

    /**
     * 展示婚姻状况选择列表
     */
    private void showMaritalPicker() {
        if (maritalPicker == null) {
            maritalPicker =
                    new OptionsPickerBuilder(getContext(), this::onMaritalSelected)
                            .applyDefaultStyle()
                            .setTitleText("婚姻状况")
                            .build();
            maritalPicker.setPicker(maritalList);
        }
        if (!maritalPicker.isShowing()) {
            maritalPicker.show();
        }
    }

    /**
     * 填充地址
     *
     * @param patient patient
     */
    private void fillAddress(PatientBean patient) {
        // Appends without clearing first, and only non-empty parts are added. A patient with a
        // province and a city but no district yields two codes, and the fill methods map index 0,
        // 1 and 2 to province, city and district.
        if (!TextUtils.isEmpty(patient.getProvince())) {
            provinceCodes.add(patient.getProvince());
        }
        if (!TextUtils.isEmpty(patient.getCity())) {
            provinceCodes.add(patient.getCity());
        }
        if (!TextUtils.isEmpty(patient.getDistrict())) {
            provinceCodes.add(patient.getDistrict());
        }
        // Names are collected independently of the codes, so the two lists differ in length when
        // one side has an empty part.
        if (!TextUtils.isEmpty(patient.getProvinceName())) {
            provinceNames.add(patient.getProvinceName());
        }
        if (!TextUtils.isEmpty(patient.getCityName())) {
            provinceNames.add(patient.getCityName());
        }
        if (!TextUtils.isEmpty(patient.getDistrictName())) {
            provinceNames.add(patient.getDistrictName());
        }
        // Shows the joined names on the address bar, for example "P/C/D" for three parts.
        showAddressText(provinceNames);
    }

    /**
     * 展示科室选择
     */
    private void showProjectPicker() {
        // Returns silently until the project list has loaded.
        if (ListUtils.isEmpty(classicCaseProjects)) {
            return;
        }
        MultiOptionPickerDialogFragment pickerDialogFragment = new MultiOptionPickerDialogFragment();
        pickerDialogFragment.setChooseOptionListener(this::onClassicCaseProjectsSelected);
        pickerDialogFragment.setDialogTitle("就诊项目");
        pickerDialogFragment.setOptions(classicCaseProjects);
        // Preselection is rebuilt from medicalCategoryIds on every opening, so it always reflects
        // the last saved choice.
        if (!TextUtils.isEmpty(medicalCategoryIds)) {
            ArrayList<String> selectCodes = new ArrayList<>();
            // Example: "5,7" splits into "5" and "7". The index of every option whose code matches
            // one of them is preselected; a value without a comma is used as a single code.
            if (medicalCategoryIds.contains(",")) {
                selectCodes.addAll(Arrays.asList(medicalCategoryIds.split(",")));
            } else {
                selectCodes.add(medicalCategoryIds);
            }
            ArrayList<Integer> selectOptions = new ArrayList<>();
            for (int i = 0; i < classicCaseProjects.size(); i++) {
                if (selectCodes.contains(classicCaseProjects.get(i).getCode())) {
                    selectOptions.add(i);
                }
            }
            pickerDialogFragment.setSelectedOptions(selectOptions);
        }
        pickerDialogFragment.show(getChildFragmentManager(), MultiOptionPickerDialogFragment.class.getSimpleName());
    }

    /**
     * 获取婚姻状况字段
     */
    private String getMaritalText(String marital) {
        // Integer.parseInt throws NumberFormatException on null or non-numeric input. That
        // exception is caught, and the method returns "", just as it does when maritalList is
        // empty or no code matches.
        try {
            if (!ListUtils.isEmpty(maritalList)) {
                for (PatientMarryInfoPickerBean bean : maritalList) {
                    if (Integer.parseInt(marital) == bean.getMarryInfoCode()) {
                        return bean.getMarryInfo();
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 展示分组选择对话框
     */
    private void showGroupingDialog() {
        // The current groups are passed as the selection, and onGroupsSelected replaces them with
        // the dialog's result.
        new GroupingDialog(getContext(), null, groups).setListener(this::onGroupsSelected).show();
    }

    /**
     * 获取婚姻状况对应的网络传输字段
     */
    private int getMaritalCode(String marital) {
        // Reverse of getMaritalText: it matches the displayed text. Text with no match gives 0,
        // which is also the code of the first entry.
        if (!ListUtils.isEmpty(maritalList)) {
            for (PatientMarryInfoPickerBean bean : maritalList) {
                if (TextUtils.equals(marital, bean.getPickerViewText())) {
                    return bean.getMarryInfoCode();
                }
            }
        }
        return 0;
    }

    /**
     * 展示民族选择列表
     */
    private void showNationPicker() {
        // Returns without a picker until the nation list has loaded.
        if (ListUtils.isEmpty(nationList)) {
            return;
        }
        if (nationPicker == null) {
            nationPicker =
                    new OptionsPickerBuilder(getContext(), this::onNationSelected)
                            .applyDefaultStyle()
                            .setTitleText("民族")
                            .build();
            nationPicker.setPicker(nationList);
        }
        if (!nationPicker.isShowing()) {
            nationPicker.show();
        }
    }

    /**
     * 查询全量的民族列表
     */
    private void loadNationList() {
        // The request asks for the rows of the "ct_nation" table.
        NationListReqBean reqBean = new NationListReqBean(new NationListReqBean.TableInnerBean("ct_nation"));
        // Runs on the io scheduler and delivers on the main thread. The disposable goes into
        // compositeDisposable, so the request can be disposed together with the fragment's other
        // subscriptions.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .findNationList(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNationListLoaded, this::onNationListError);
        compositeDisposable.add(disposable);
    }

    /**
     * 展示来源选择
     */
    private void showSourceDialog() {
        // patientId is null outside edit mode. onSourceSelected receives the chosen id and display
        // text.
        new PatientSourceBottomDialog().showDialog(getChildFragmentManager(),
                PatientSourceBottomDialog.class.getSimpleName(), patientId, this::onSourceSelected);
    }

    /**
     * 查询全量的手术项目列表
     */
    private void loadClassicCaseProjects() {
        // Sends a JSON body holding only an empty "data" object.
        RequestBody json = RequestBody.Companion.create("{\"data\":{}}",
                MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VideoApi.class)
                .listCaseProjects(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClassicCaseProjectsLoaded, this::onClassicCaseProjectsError);
        compositeDisposable.add(disposable);
    }

    /**
     * 展示标签选择弹窗
     */
    private void showTagDialog() {
        // Returns silently until the tag list has loaded.
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        PatientTagSelectionBottomDialog tagSelectionBottomDialog = new PatientTagSelectionBottomDialog();
        tagSelectionBottomDialog.setTags(tags);
        // The dialog gets the same tagIds list object that onTagsSelected later rewrites.
        tagSelectionBottomDialog.setSelectedTagIds(tagIds);
        tagSelectionBottomDialog.setOnTagsSelectedListener(this::onTagsSelected);
        tagSelectionBottomDialog.show(getChildFragmentManager(), PatientTagSelectionBottomDialog.class.getSimpleName());
    }

    /**
     * 查询患者附属的分组信息
     */
    private void loadPatientById(String patientId) {
        // The patient id is wrapped in a BaseReqBean, and the result fills groups in
        // onPatientGroupsLoaded.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .findPatientGroup(new BaseReqBean<>(new PatientIdReqBean(patientId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientGroupsLoaded, this::onPatientGroupsError);
        compositeDisposable.add(disposable);
    }

    /**
     * 展示患者类型选择列表
     */
    private void showPatientTypePicker() {
        if (patientTypePicker == null) {
            // The chosen entry goes to onPatientTypeSelected as an index into patientTypes.
            patientTypePicker =
                    new OptionsPickerBuilder(getContext(), this::onPatientTypeSelected)
                            .applyDefaultStyle()
                            .setTitleText("患者类型")
                            .build();
            patientTypePicker.setPicker(patientTypes);
        }
        if (!patientTypePicker.isShowing()) {
            patientTypePicker.show();
        }
    }

    /**
     * 查询病历号
     */
    private void loadPatientNo() {
        // The next record number sets both the bar and originalMedicalRecordNo, so an unchanged
        // number is not flagged as modified.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .findNextPatientNo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPatientNoLoaded, this::onPatientNoError);
        compositeDisposable.add(disposable);
    }

    /**
     * 加载自定义标签列表
     */
    private void loadCustomTags() {
        // Loads every custom tag; the result also lets refreshTagText show names for an edited
        // patient.
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .queryCustomTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCustomTagsLoaded, this::onCustomTagsError);
        compositeDisposable.add(disposable);
    }

    /**
     * 展示地址文字
     */
    private void showAddressText(List<String> addressList) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the entries with '/' between them, for example "P/C/D" for three names. An empty
        // list clears the bar.
        for (int i = 0; i < addressList.size(); i++) {
            stringBuilder.append(addressList.get(i));
            if (i != addressList.size() - 1) {
                stringBuilder.append("/");
            }
        }
        binding.chooseBar3.setChooseInfo(stringBuilder.toString());
    }

    /**
     * 初始化年龄列表
     */
    private void initAgeList() {
        // Clears first, so repeated calls do not duplicate entries. Index 0 holds "1" and index 99
        // holds "100".
        ageList.clear();
        for (int i = 1; i <= 100; i++) {
            ageList.add(new PatientAgePickerBean(String.valueOf(i)));
        }
    }

    /**
     * 头像上传
     */
    private void uploadAvatar(String path) {
        // The cropped file is sent as the multipart part "file" with type image/png.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .uploadUserPhoto(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvatarUploaded, this::onAvatarUploadError);
        compositeDisposable.add(disposable);
    }

    /**
     * 监听软键盘的弹出与隐藏
     */
    private void requestStoragePermission() {
        // Registers a keyboard visibility listener on the host activity. Its boolean reaches
        // onStoragePermissionResult, which sets the flag runAfterKeyboardHidden reads.
        KeyboardUtils.registerKeyboardVisibilityListener(requireActivity(), this::onStoragePermissionResult);
    }

    /**
     * 显示头像上传对话框
     */
    private void showAvatarDialog() {
        // Each choice requests its permission first. The camera path uses request code 3 and the
        // gallery path uses 4, and onActivityResult continues from either.
        UploadAvatarDialog uploadAvatarDialog = new UploadAvatarDialog(getContext());
        uploadAvatarDialog.setOnChooseAvatarListener(new UploadAvatarDialog.AvatarChooseListener() {
            @Override
            public void onCameraChosen() {
                CameraPermissionHelper.requestPermission(new RxPermissions(NewPatientBasicInfoFragment.this),
                        getActivity(),
                        new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The photo is written to getAvatarPath, which onActivityResult
                                // reads back for cropping when request code 3 returns.
                                UploadPhotoUtil.takePhotoFromFragment(NewPatientBasicInfoFragment.this,
                                        UploadPhotoUtil.getAvatarPath(), 3);
                            }
                        });
            }

            @Override
            public void onPictureChosen() {
                PermissionHelper2.requestPermission(new RxPermissions(NewPatientBasicInfoFragment.this),
                        getActivity(),
                        new PermissionHelper2.PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // Matisse allows exactly one image, and its result comes back
                                // under request code 4.
                                Matisse.from(NewPatientBasicInfoFragment.this).choose(MimeType.ofImage()).maxSelectable(1).forResult(4);
                            }
                        });
            }
        });
        uploadAvatarDialog.show();
    }

    /**
     * 初始化婚姻状况列表
     */
    private void initMaritalList() {
        // Appends without clearing, unlike initSexList and initAgeList. Codes run 0 to 3 in the
        // order shown.
        maritalList.add(new PatientMarryInfoPickerBean("未婚", 0));
        maritalList.add(new PatientMarryInfoPickerBean("已婚", 1));
        maritalList.add(new PatientMarryInfoPickerBean("离异", 2));
        maritalList.add(new PatientMarryInfoPickerBean("不透露", 3));
    }

    /**
     * 从全量标签中读取已选中的标签
     */
    private void refreshTagText() {
        // Needs both the selected ids and the full tag list. Either can arrive last, so it is
        // called from fillEditData and from onCustomTagsLoaded.
        if (ListUtils.isEmpty(tagIds) || ListUtils.isEmpty(tags)) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (TagRespBean tagRespBean : tags) {
            // Names appear in the order of the full tag list, each followed by a space.
            if (tagIds.contains(tagRespBean.getId())) {
                stringBuilder.append(tagRespBean.getTagName()).append(" ");
            }
        }
        binding.chooseBar8.setChooseInfo(stringBuilder.toString());
    }

    /**
     * 初始化患者类型列表
     */
    private void initPatientTypeList() {
        // getArguments is not null here, because initView returns before this call when there are
        // no arguments.
        Bundle arguments = getArguments();
        patientType = arguments.getInt(PATIENT_TYPE_KEY, TYPE_CREATE);

        patientTypes.clear();
        // The picker index matches the type value: 0 for "普通患者" and 1 for "临时患者".
        patientTypes.add(new PatientTypePickerBean(0, "普通患者"));
        patientTypes.add(new PatientTypePickerBean(1, "临时患者"));

        // Any patient type other than 0 is shown as "临时患者".
        if (patientType == TYPE_CREATE) {
            binding.chooseBar11.setChooseInfo("普通患者");
        } else {
            binding.chooseBar11.setChooseInfo("临时患者");
        }
    }

    /**
     * 初始化性别列表
     */
    private void initSexList() {
        sexList.clear();
        // Ids 0, 1 and 2 are what sexId holds after a pick and what the fill methods send.
        sexList.add(new PatientSexPickerBean("男", 0));
        sexList.add(new PatientSexPickerBean("女", 1));
        sexList.add(new PatientSexPickerBean("其他", 2));
    }

    /**
     * 民族列表加载成功
     */
    private void onNationListLoaded(RestHttpRsp<List<NationListRespBean>> rsp) throws Exception {
        // The nation list is replaced only on success; a failed response keeps the old list.
        if (rsp.isSuccess()) {
            List<NationListRespBean> list = rsp.getData();
            nationList.clear();
            nationList.addAll(list);
        }
    }

    /**
     * 民族列表加载失败
     */
    private void onNationListError(Throwable throwable) throws Exception {
        // Errors are only logged, and the nation picker stays unavailable.
        LogUtils.errorWithTag(tag, "getNationList error message = " + throwable.getMessage());
    }

    /**
     * 手术项目加载成功
     */
    private void onClassicCaseProjectsLoaded(RestHttpRsp<List<ClassicCaseProjectListRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<ClassicCaseProjectListRespBean> list = rsp.getData();
            // An empty successful response keeps any earlier project list.
            if (!ListUtils.isEmpty(list)) {
                classicCaseProjects.clear();
                classicCaseProjects.addAll(list);
            }
        }
    }

    /**
     * 手术项目加载失败
     */
    private void onClassicCaseProjectsError(Throwable throwable) throws Exception {
        // Errors are only logged, and the project picker does nothing while its list is empty.
        LogUtils.errorWithTag(tag, "getClassicCaseProjectList error message = " + throwable.getMessage());
    }

    /**
     * 患者已选分组加载成功，其中 patientGroups 表示当前患者的分组
     */
    private void onPatientGroupsLoaded(RestHttpRsp<FindPatientGroupRespBean> rsp) throws Exception {
        if (rsp.isSuccess()) {
            FindPatientGroupRespBean respBean = rsp.getData();
            List<String> patientGroups = respBean.getPatientGroups();
            // A patient with no groups returns here, leaving groups and the group bar untouched.
            if (ListUtils.isEmpty(patientGroups)) {
                return;
            }
            groups.clear();
            List<GroupBean> group = respBean.getGroupList();
            StringBuilder stringBuilder = new StringBuilder();
            // Keeps, from the full group list, those groups whose id appears in patientGroups.
            // They become both the display text and the groups list that the fill methods send.
            for (GroupBean groupBean : group) {
                if (patientGroups.contains(groupBean.getId())) {
                    stringBuilder.append(groupBean.getGroupName());
                    stringBuilder.append(" ");
                    groups.add(groupBean);
                }
            }
            binding.chooseBar7.setChooseInfo(stringBuilder.toString());
        }
    }

    /**
     * 患者已选分组加载失败
     */
    private void onPatientGroupsError(Throwable throwable) throws Exception {
        // Errors are only logged, and the group bar stays empty.
        LogUtils.errorWithTag(tag, "findPatientGroup error message = " + throwable.getMessage());
    }

    /**
     * 患者病历号加载成功
     */
    private void onPatientNoLoaded(RestHttpRsp<String> rsp) throws Exception {
        if (rsp.isSuccess()) {
            String patientNo = rsp.getData();
            // The loaded number becomes the baseline for the modified flag in both fill methods.
            originalMedicalRecordNo = patientNo;
            binding.patientNoBar.setInputContent(patientNo);
        }
    }

    /**
     * 患者病历号加载失败
     */
    private void onPatientNoError(Throwable throwable) throws Exception {
        // Errors are only logged, and the record number bar stays as it was.
        LogUtils.errorWithTag(tag, "getPatientNo error message = " + throwable.getMessage());
    }

    /**
     * 自定义标签加载成功
     */
    private void onCustomTagsLoaded(RestHttpRsp<List<TagRespBean>> rsp) throws Exception {
        // Only a non-empty successful response replaces the tag list. It then shows names for any
        // tag ids already selected.
        if (rsp.isSuccess() && !ListUtils.isEmpty(rsp.getData())) {
            List<TagRespBean> list = rsp.getData();
            tags.clear();
            tags.addAll(list);
            refreshTagText();
        }
    }

    /**
     * 自定义标签加载失败
     */
    private void onCustomTagsError(Throwable throwable) throws Exception {
        // Errors are only logged, and the tag dialog stays unavailable.
        LogUtils.errorWithTag(tag, "queryAllCustomTagList error message = " + throwable.getMessage());
    }

    /**
     * Receives the keyboard visibility boolean. true makes runAfterKeyboardHidden wait for the
     * keyboard to hide; false also clears focus from the input bars.
     */
    private void onStoragePermissionResult(boolean shown) {
        if (shown) {
            this.storagePermissionGranted = true;
        } else {
            this.storagePermissionGranted = false;
            // Clearing focus lets focus-loss listeners run once the keyboard closes, such as the
            // ID card parsing on the ID card bar.
            clearInputFocus();
        }
    }

    /**
     * Dispatches choice-bar clicks by view id. Each case passes its bar as the focus view for
     * hiding the keyboard and its show method as the deferred action; unknown ids are ignored.
     */
    private void onFieldClicked(View view) {
        switch (view.getId()) {
            case R.id.patient_type_bar:
                runAfterKeyboardHidden(binding.chooseBar11, this::showPatientTypePicker);
                break;
            case R.id.patient_avatar_bar:
                runAfterKeyboardHidden(binding.chooseBar4, this::showAvatarDialog);
                break;
            case R.id.patient_source_bar:
                runAfterKeyboardHidden(binding.chooseBar10, this::showSourceDialog);
                break;
            case R.id.patient_order_project_bar:
                runAfterKeyboardHidden(binding.chooseBar9, this::showProjectPicker);
                break;
            case R.id.patient_order_patient_group_bar:
                runAfterKeyboardHidden(binding.chooseBar7, this::showGroupingDialog);
                break;
            case R.id.patient_order_patient_tag_bar:
                runAfterKeyboardHidden(binding.chooseBar8, this::showTagDialog);
                break;
            case R.id.patient_address_bar:
                runAfterKeyboardHidden(binding.chooseBar3, this::showAddressDialog);
                break;
            case R.id.patient_nation_bar:
                runAfterKeyboardHidden(binding.chooseBar6, this::showNationPicker);
                break;
            case R.id.patient_marry_bar:
                runAfterKeyboardHidden(binding.chooseBar5, this::showMaritalPicker);
                break;
            case R.id.age_bar:
                runAfterKeyboardHidden(binding.chooseBar1, this::showAgePicker);
                break;
            case R.id.birth_day_bar:
                runAfterKeyboardHidden(binding.chooseBar2, this::showBirthdayPicker);
                break;
            case R.id.sex_bar:
                runAfterKeyboardHidden(binding.chooseBar12, this::showSexPicker);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces both address lists with the dialog's result and redraws the text. It returns null
     * for the Kotlin Unit callback type.
     */
    private Unit onAddressSelected(List<String> provinceCodeList, List<String> provinceNameList) {
        provinceCodes.clear();
        provinceCodes.addAll(provinceCodeList);
        provinceNames.clear();
        provinceNames.addAll(provinceNameList);
        showAddressText(provinceNames);
        return null;
    }

    /**
     * Sets the age from the picked index and, from it, a birthdate on 1 January of the derived
     * year.
     */
    private void onAgeSelected(int options1, int options2, int options3, View v) {
        // Example: index 29 is age "30", so the birthday bar shows the year 30 below the current
        // one followed by "-01-01".
        if (options1 >= 0 && options1 <= ageList.size() - 1) {
            binding.chooseBar1.setChooseInfo(ageList.get(options1).getAge());
            //当前年份减去所选年龄得出出生年份
            int curYear = Integer.parseInt(yearFormat.format(System.currentTimeMillis()));
            int selectYear = Integer.parseInt(ageList.get(options1).getAge());
            int birthDateYear = curYear - selectYear;
            //出生日期取该年的1月1日
            binding.chooseBar2.setChooseInfo(birthDateYear + "-01-01");
        }
    }

    /**
     * Writes the picked date as yyyy-MM-dd and, when the age bar is visible, replaces the age with
     * one derived from that date.
     */
    private void onBirthdaySelected(Date date, View v) {
        // 日期选择
        String birthdate = dateFormat.format(date);
        // 根据选择的日期自动设置年龄
        binding.chooseBar2.setChooseInfo(birthdate);
        if (binding.chooseBar1.getVisibility() == View.VISIBLE) {
            binding.chooseBar1.setChooseInfo(String.valueOf(ClinicDisplayUtils.getAgeFromBirthday(birthdate)));
        }
    }

    /**
     * Acts only when focus leaves the ID card bar.
     */
    private void onIdCardFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // 身份证号失去焦点时取其中的出生日期填充生日和年龄
            String idCard = binding.idCardBar.getInputContent();
            // Only a number accepted by RegexUtils.isIDCard18 is used. Characters 6 to 13 form the
            // eight-character yyyyMMdd slice that parseIdCardBirthdate reads.
            if (RegexUtils.isIDCard18(idCard) && idCard.length() > 14) {
                parseIdCardBirthdate(idCard.substring(6, 14));
            }
        }
    }

    /**
     * Only the display text is stored. fillPatientBean and fillNewPatientReq map it back to a code
     * through getMaritalCode.
     */
    private void onMaritalSelected(int options1, int options2, int options3, View v) {
        binding.chooseBar5.setChooseInfo(maritalList.get(options1).getPickerViewText());
    }

    /**
     * Rebuilds the display names and the comma-joined codes from the picked indexes, and returns
     * null for the Kotlin Unit callback.
     */
    private Unit onClassicCaseProjectsSelected(List<Integer> listOptions) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        for (int i = 0; i < listOptions.size(); i++) {
            Integer options = listOptions.get(i);
            // Indexes past the end of the list are skipped, so a stale selection cannot throw.
            if (options < classicCaseProjects.size()) {
                ClassicCaseProjectListRespBean bean = classicCaseProjects.get(options);
                stringBuilder.append(bean.getName());
                stringBuilder1.append(bean.getCode());
                if (i != listOptions.size() - 1) {
                    stringBuilder.append(" ");
                    stringBuilder1.append(",");
                }
            }
        }
        binding.chooseBar9.setChooseInfo(stringBuilder.toString());
        medicalCategoryIds = stringBuilder1.toString();
        return null;
    }

    /**
     * An empty or absent selection clears both groups and the bar. Otherwise groups is replaced
     * and the names are shown, each followed by a space.
     */
    private void onGroupsSelected(boolean expand, String extra, List<? extends GroupBean> selectedGroups) {
        if (ListUtils.isEmpty(selectedGroups)) {
            groups.clear();
            binding.chooseBar7.setChooseInfo("");
        } else {
            groups.clear();
            groups.addAll(selectedGroups);
            StringBuilder stringBuilder = new StringBuilder();
            for (GroupBean groupBean : selectedGroups) {
                stringBuilder.append(groupBean.getGroupName()).append(" ");
            }
            binding.chooseBar7.setChooseInfo(stringBuilder.toString());
        }
    }

    /**
     * The options1 index points into nationList. The code is stored for sending, and the display
     * text goes on the bar.
     */
    private void onNationSelected(int options1, int options2, int options3, View v) {
        nationCode = nationList.get(options1).getCode_id();
        binding.chooseBar6.setChooseInfo(nationList.get(options1).getPickerViewText());
    }

    /**
     * Keeps the source id for the fill methods and shows the content text.
     */
    private void onSourceSelected(String id, String content) {
        this.sourceType = id;
        binding.chooseBar10.setChooseInfo(content);
    }

    /**
     * Rebuilds tagIds from the dialog's choice. The local list named tags holds ids and hides the
     * field of the same name, which is left unchanged.
     */
    private Unit onTagsSelected(List<TagRespBean> tagRespBeans) {
        ArrayList<String> tags = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        for (TagRespBean tagRespBean : tagRespBeans) {
            tags.add(tagRespBean.getId());
            stringBuilder.append(tagRespBean.getTagName()).append(" ");
        }
        // The list is cleared and refilled in place rather than replaced, because this same object
        // is handed to the tag dialog and to both fill methods.
        this.tagIds.clear();
        this.tagIds.addAll(tags);
        binding.chooseBar8.setChooseInfo(stringBuilder.toString());
        return null;
    }

    /**
     * Does not change patientType or the bar. It only posts EventMessage 1035 with the chosen type
     * value, after checking the index.
     */
    private void onPatientTypeSelected(int options1, int options2, int options3, View v) {
        if (options1 >= 0 && options1 <= patientTypes.size() - 1) {
            EventMessage.post(1035, patientTypes.get(options1).getPatientType());
        }
    }

    /**
     * A bounds-checked index sets both sexId and the displayed sex text.
     */
    private void onSexSelected(int options1, int options2, int option3, View v) {
        if (options1 >= 0 && options1 <= sexList.size() - 1) {
            PatientSexPickerBean bean = sexList.get(options1);
            sexId = bean.getSexId();
            binding.chooseBar12.setChooseInfo(bean.getSex());
        }
    }

    /**
     * Missing data or an empty ossId counts as failure: a toast appears and the bar is reset to
     * "请上传".
     */
    private void onAvatarUploaded(RestHttpRsp<UploadAvatarRespBean> rsp) throws Exception {
        UploadAvatarRespBean data = rsp.getData();
        if (data != null) {
            if (TextUtils.isEmpty(data.getOssId()) || TextUtils.isEmpty(data.getOssId())) {
                ToastUtils.showPureTextToast("上传失败");
                binding.chooseBar4.setChooseInfo("请上传");
            } else {
                // A successful id replaces ossId, so a later fill sends the new avatar.
                ossId = data.getOssId();
                ToastUtils.showPureTextToast("上传成功");
                binding.chooseBar4.setChooseInfo("已上传");
                // The thumbnail is added only while a Context exists. It uses
                // R.mipmap.patient_male as the fallback, unlike fillExtraFields, which picks one
                // by sex and age.
                if (getContext() != null) {
                    ImageView imageView = new ImageView(getContext());
                    ImageUtil.loadImage(getContext(), imageView, ossId, null, R.mipmap.patient_male);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UiUtil.dpToPx(getContext(), 30f),
                            UiUtil.dpToPx(getContext(), 30f));
                    params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    params.rightMargin = UiUtil.dpToPx(getContext(), 40f);
                    imageView.setLayoutParams(params);
                    binding.chooseBar4.addRootView(imageView);
                    binding.chooseBar4.hideChooseInfo();
                }
            }
        } else {
            ToastUtils.showPureTextToast("上传失败");
            binding.chooseBar4.setChooseInfo("请上传");
        }
    }

    /**
     * Errors are only logged, so ossId and the avatar bar keep their earlier values.
     */
    private void onAvatarUploadError(Throwable e) throws Exception {
        LogUtils.errorWithTag(tag, "uploadUserPhoto error message = " + e.getMessage());
    }

    /**
     * Public no-argument constructor used by the factory methods.
     */
    public NewPatientBasicInfoFragment() {
        // The command is created in the constructor because the field is final. It forwards each
        // clicked view to onFieldClicked.
        onClickCommand = new BindingCommand<>(view -> onFieldClicked(view));
    }

    /**
     * 将页面信息写入患者信息
     */
    public void fillPatientBean(PatientBean patientBean) {
        // Writes the form state into an existing PatientBean. Optional fields are often set even
        // when empty, so the outgoing object overwrites earlier values.
        patientBean.setPatientType(patientType);
        patientBean.setPatientName(binding.nameBar.getInputContent());
        patientBean.setSex(sexId);
        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE) {
            binding.phonePatientInfo.fillPatientBean(patientBean);
        }
        if (binding.telPhoneWidget.getVisibility() == View.VISIBLE) {
            binding.telPhoneWidget.fillPatientBean(patientBean);
        }
        //病历号与初始值不同时标记为已修改
        String patientNo = binding.patientNoBar.getInputContent();
        patientBean.setMedicalRecordNo(patientNo);
        // TextUtils.equals treats two nulls as equal, so a number that was never loaded and is
        // still empty is not flagged as modified.
        boolean modified = !TextUtils.equals(originalMedicalRecordNo, patientNo);
        patientBean.setMedicalRecordNoModified(modified);
        if (!TextUtils.isEmpty(binding.chooseBar1.getChooseInfo())) {
            // Integer.parseInt expects digits, which is what the age picker and the age
            // calculations write into this bar.
            patientBean.setAge(Integer.parseInt(binding.chooseBar1.getChooseInfo()));
        }
        if (!TextUtils.isEmpty(binding.chooseBar2.getChooseInfo())) {
            patientBean.setBirthdate(binding.chooseBar2.getChooseInfo());
        }
        if (!TextUtils.isEmpty(sourceType)) {
            // Example: "2|15" becomes "15". A value made only of '|' characters splits into an
            // empty array, and the raw value is then kept.
            String[] split = sourceType.split("\\|");
            if (split.length > 0) {
                patientBean.setSourceType(split[split.length - 1]);
            } else {
                patientBean.setSourceType(sourceType);
            }
        }
        patientBean.setSourceTypeName(binding.chooseBar10.getChooseInfo());
        if (!TextUtils.isEmpty(medicalCategoryIds)) {
            patientBean.setMedicalCategoryIds(medicalCategoryIds);
        }
        // Group ids are rebuilt from groups on every call, so they always match the last dialog
        // choice or the loaded membership.
        ArrayList<String> groupIds = new ArrayList<>();
        for (GroupBean groupBean : groups) {
            groupIds.add(groupBean.getId());
        }
        patientBean.setGroupIds(groupIds);
        patientBean.setTagIds(tagIds);
        if (!TextUtils.isEmpty(ossId)) {
            patientBean.setOssId(ossId);
        }
        patientBean.setIdentityCard(binding.idCardBar.getInputContent());
        // The address parts are reset first, so a cleared address overwrites old values. A list
        // shorter than three entries leaves the later parts as "".
        patientBean.setProvince("");
        patientBean.setCity("");
        patientBean.setDistrict("");
        for (int i = 0; i < provinceCodes.size(); i++) {
            if (i == 0) {
                patientBean.setProvince(provinceCodes.get(i));
            } else if (i == 1) {
                patientBean.setCity(provinceCodes.get(i));
            } else if (i == 2) {
                patientBean.setDistrict(provinceCodes.get(i));
            }
        }
        patientBean.setAddressDetail(binding.addressDetailBar.getInputContent());
        // Nation is sent only when both the bar text and the code exist.
        if (!TextUtils.isEmpty(binding.chooseBar6.getChooseInfo()) && !TextUtils.isEmpty(nationCode)) {
            patientBean.setNation(nationCode);
        }
        if (!TextUtils.isEmpty(binding.chooseBar5.getChooseInfo())) {
            // The marital text is mapped back to its numeric code and sent as a string.
            patientBean.setMaritalStatus(String.valueOf(getMaritalCode(binding.chooseBar5.getChooseInfo())));
        }
        patientBean.setEmail(binding.emailBar.getInputContent());
        patientBean.setProfession(binding.professionalBar.getInputContent());
        patientBean.setWorkCompany(binding.workAddressBar.getInputContent());
        patientBean.setPatientAllergicHistory(binding.allergicHistoryBar.getInputContent());
        patientBean.setPatientHistoryPresentIllness(binding.historyPresentIllnessBar.getInputContent());
        patientBean.setRemark(binding.noteBar.getInputContent());
    }

    /**
     * 验证输入的数据是否合法
     */
    public boolean validateInputs() {
        // Checks format on top of validateAllFields. A visible record number bar must not be
        // empty, whatever its required mark, and an ID card or email is checked only when it is
        // filled in.
        if (binding.patientNoBar.getVisibility() == View.VISIBLE) {
            String patientNo = binding.patientNoBar.getInputContent();
            if (TextUtils.isEmpty(patientNo)) {
                ToastUtils.showPureTextToast("病历号不能为空");
                return false;
            }
        }
        if (binding.idCardBar.getVisibility() == View.VISIBLE) {
            String idCard = binding.idCardBar.getInputContent();
            if (!TextUtils.isEmpty(idCard)) {
                // ID cards must pass RegexUtils.isIDCard18; the same check gates birthdate parsing
                // in onIdCardFocusChanged.
                if (!RegexUtils.isIDCard18(idCard)) {
                    ToastUtils.showPureTextToast("身份证号格式不正确");
                    return false;
                }
            }
        }
        if (binding.emailBar.getVisibility() == View.VISIBLE) {
            String email = binding.emailBar.getInputContent();
            if (!TextUtils.isEmpty(email)) {
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils.showPureTextToast("邮箱格式不正确");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Annotation type with source retention, so it cannot be read by reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }


    /**
     * 布局的资源Id
     *
     * @return R.layout.xxx的布局Id
     */
    @Override
    protected int getLayoutId() {
        // Layout that the base fragment inflates for this form.
        return R.layout.fragment_new_patient_basic_info_layout;
    }

    /**
     * 根据参数初始化界面
     *
     * @param savedInstanceState onCreateView 中传递过来的Bundle数据
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing field configuration end setup early: no bar is shown or
        // filled, and no keyboard listener is registered.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        ArrayList<NewPatientCustomInfoRespBean> patientInfoBeans = bundle.getParcelableArrayList(BASIC_INFO_KEY);
        if (patientInfoBeans == null) {
            return;
        }

        // 获取类型参数
        type = bundle.getInt("type", TYPE_CREATE);

        // "extra" exists only when an edit or copy factory built the fragment. It is passed on
        // even when null.
        Serializable serializable = bundle.getSerializable("extra");
        // Fields are applied before any filling, so lists such as maritalList and the phone
        // widgets are ready when the fill methods use them.
        applyCustomFields(patientInfoBeans, serializable);
        // Sets the patient type text regardless of mode.
        initPatientTypeList();

        // 根据类型初始化不同内容
        switch (type) {
            // Edit mode fills data only when "extra" really is a PatientBean.
            case TYPE_EDIT:
                // 编辑模式
                if (serializable instanceof PatientBean) {
                    fillEditData((PatientBean) serializable);
                }
                break;
            // Copy mode loads a new record number and copies only part of the source patient.
            case typeSecond:
                // 复制模式
                loadPatientNo();
                if (serializable instanceof PatientBean) {
                    fillPartialData((PatientBean) serializable);
                }
                break;
            case TYPE_CREATE:
            // Mode 3 shares the create path.
            case typeFirst:
                // 创建模式
                loadPatientNo();
                break;
            default:
                break;
        }
        // Registered last and in every mode that gets this far, so keyboard tracking starts after
        // the fields are set up.
        requestStoragePermission();
    }

    /**
     * Checks the required marks on visible bars in layout order and stops at the first missing
     * value with a toast. It then checks the phone widgets and the avatar.
     */
    public boolean validateAllFields() {
        int childCount = binding.basicInfoLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.basicInfoLayout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                if (child instanceof CommonInputInfoBar) {
                    CommonInputInfoBar inputBar = (CommonInputInfoBar) child;
                    // An input bar fails when it is required and its text is empty; the toast
                    // names the field.
                    if (inputBar.isLeftInfoImportant() && TextUtils.isEmpty(inputBar.getInputContent())) {
                        ToastUtils.showPureTextToast("请输入" + inputBar.getLeftName());
                        return false;
                    }
                } else if (child instanceof CommonChooseInfoBar) {
                    CommonChooseInfoBar chooseBar = (CommonChooseInfoBar) child;
                    // Choose bars count only while their text is visible. This excludes the avatar
                    // bar after a thumbnail has replaced its text; the avatar is checked below
                    // through ossId.
                    if (chooseBar.isLeftInfoImportant() && TextUtils.isEmpty(chooseBar.getChooseInfo()) && chooseBar.isChooseInfoVisible()) {
                        ToastUtils.showPureTextToast("请选择" + chooseBar.getLeftName());
                        return false;
                    }
                }
            }
        }

        // 验证电话模块
        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE && binding.phonePatientInfo.isIncomplete()) {
            // The phone widget decides for itself what counts as incomplete.
            ToastUtils.showPureTextToast("请输入手机号和号码归属人");
            return false;
        }

        // 验证座机号码
        if (binding.telPhoneWidget.getVisibility() == View.VISIBLE && binding.telPhoneWidget.isIncomplete()) {
            ToastUtils.showPureTextToast("请输入电话号码");
            return false;
        }

        // 验证患者头像
        if (binding.chooseBar4.getVisibility() == View.VISIBLE && binding.chooseBar4.isLeftInfoImportant() && TextUtils.isEmpty(ossId)) {
            ToastUtils.showPureTextToast("请上传患者头像");
            return false;
        }

        return true;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Exposes this fragment to the layout's data binding after the base class has bound its
        // own variables.
        binding.setVariable(63, this);
    }

    /**
     * Chains the avatar flow: a camera or gallery result starts a crop, and the crop result starts
     * the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 comes from the camera path. The photo saved at getAvatarPath is cropped into
        // getCropAvatarPath.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                Uri uri = UploadPhotoUtil.getUriForPath(getContext(),
                        UploadPhotoUtil.getAvatarPath());
                UploadPhotoUtil.startCropFromFragment(uri, UploadPhotoUtil.getCropAvatarPath(),
                        getActivity(), this);
            }
        } else if (requestCode == 4) {
            // Code 4 comes from Matisse. Only the first returned Uri is cropped.
            if (resultCode == Activity.RESULT_OK && data != null && getActivity() != null) {
                List<Uri> uriList = Matisse.obtainResult(data);
                if (!ListUtils.isEmpty(uriList)) {
                    Uri uri = uriList.get(0);
                    LogUtils.errorWithTag(tag, "matisse uri = " + uri.toString());
                    UploadPhotoUtil.startCropFromFragment(uri,
                            UploadPhotoUtil.getCropAvatarPath(), getActivity(), this);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A successful UCrop result uploads the file at getCropAvatarPath.
            if (resultCode == Activity.RESULT_OK) {
                uploadAvatar(UploadPhotoUtil.getCropAvatarPath());
            }
        }
    }

    /**
     * Writes the form state into a new-patient request, including the current clinic id. Unlike
     * fillPatientBean, it leaves many optional fields unset when they are empty and never resets
     * the address parts.
     */
    public void fillNewPatientReq(NewPatientReqBean patientReqBean) {
        patientReqBean.setClinicId(UserInfoManager.getInstance().getClinicId());
        patientReqBean.setPatientType(patientType);
        patientReqBean.setPatientName(binding.nameBar.getInputContent());
        patientReqBean.setSex(sexId);

        if (binding.phonePatientInfo.getVisibility() == View.VISIBLE) {
            binding.phonePatientInfo.fillNewPatientReq(patientReqBean);
        }

        if (binding.telPhoneWidget.getVisibility() == View.VISIBLE) {
            binding.telPhoneWidget.fillNewPatientReq(patientReqBean);
        }

        //病历号与初始值不同时标记为已修改
        String patientNo = binding.patientNoBar.getInputContent();
        patientReqBean.setMedicalRecordNo(patientNo);
        boolean modified = !TextUtils.equals(originalMedicalRecordNo, patientNo);
        // Same modified-flag rule as in fillPatientBean.
        patientReqBean.setMedicalRecordNoModified(modified);
        if (!TextUtils.isEmpty(binding.chooseBar1.getChooseInfo())) {
            patientReqBean.setAge(Integer.parseInt(binding.chooseBar1.getChooseInfo()));
        }
        String birthdate = binding.chooseBar2.getChooseInfo();
        if (!TextUtils.isEmpty(birthdate)) {
            patientReqBean.setBirthdate(birthdate);
            try {
                // Example: a birthdate "yyyy-03-05" gives month 3 and day 5. Malformed text is
                // only logged, because the exception is caught, and the birthdate string is still
                // sent.
                String[] split = birthdate.split("-");
                patientReqBean.setYear(Integer.valueOf(split[0]));
                patientReqBean.setMonth(Integer.valueOf(split[1]));
                patientReqBean.setDay(Integer.valueOf(split[2]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The source id is sent whole, with no '|' splitting, and only while the source bar shows
        // text.
        if (!TextUtils.isEmpty(binding.chooseBar10.getChooseInfo())) {
            patientReqBean.setSourceType(sourceType);
        }
        // Category codes are sent only while the project bar shows names.
        if (!TextUtils.isEmpty(binding.chooseBar9.getChooseInfo())) {
            patientReqBean.setMedicalCategoryIds(medicalCategoryIds);
        }
        ArrayList<String> groupIds = new ArrayList<>();
        for (GroupBean groupBean : groups) {
            groupIds.add(groupBean.getId());
        }
        patientReqBean.setGroupIds(groupIds);
        patientReqBean.setTagIds(tagIds);
        if (!TextUtils.isEmpty(ossId)) {
            patientReqBean.setOssId(ossId);
        }
        if (!TextUtils.isEmpty(binding.idCardBar.getInputContent())) {
            patientReqBean.setIdentityCard(binding.idCardBar.getInputContent());
        }
        // Sets only as many address parts as there are codes; index 0, 1 and 2 map to province,
        // city and district.
        for (int i = 0; i < provinceCodes.size(); i++) {
            if (i == 0) {
                patientReqBean.setProvince(provinceCodes.get(i));
            } else if (i == 1) {
                patientReqBean.setCity(provinceCodes.get(i));
            } else if (i == 2) {
                patientReqBean.setDistrict(provinceCodes.get(i));
            }
        }
        if (!TextUtils.isEmpty(binding.addressDetailBar.getInputContent())) {
            patientReqBean.setAddressDetail(binding.addressDetailBar.getInputContent());
        }
        // Nation is sent only when both the bar text and the code exist, as in fillPatientBean.
        if (!TextUtils.isEmpty(binding.chooseBar6.getChooseInfo()) && !TextUtils.isEmpty(nationCode)) {
            patientReqBean.setNation(nationCode);
        }
        if (!TextUtils.isEmpty(binding.chooseBar5.getChooseInfo())) {
            patientReqBean.setMaritalStatus(String.valueOf(getMaritalCode(binding.chooseBar5.getChooseInfo())));
        }
        patientReqBean.setEmail(binding.emailBar.getInputContent());
        patientReqBean.setProfession(binding.professionalBar.getInputContent());
        patientReqBean.setWorkCompany(binding.workAddressBar.getInputContent());
        patientReqBean.setPatientAllergicHistory(binding.allergicHistoryBar.getInputContent());
        patientReqBean.setPatientHistoryPresentIllness(binding.historyPresentIllnessBar.getInputContent());
        patientReqBean.setRemark(binding.noteBar.getInputContent());
    }


}
