/*
 * Builds an optional patient-details form that is shown inside another screen. The custom-info
 * list in the arguments decides which rows become visible and which are marked required, and a
 * PatientBean in the arguments prefills them. Public methods let the host clear focus, check
 * required rows, check formats, and then copy the values into a NewPatientReqBean for a new record
 * or a PatientBean for an edited one. Choosing an avatar runs camera or album, then crop, then a
 * multipart upload, and the returned id is kept in avatarOssId. Nation options come from a server
 * lookup and marital options from a fixed local list; both are chosen through pickers built on
 * first use, and the address comes from a dialog that writes back parallel code and name lists.
 */
package com.drasazo.veldafen.module.patient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.NationListReqBean;
import com.drasazo.veldafen.bean.NationListRespBean;
import com.drasazo.veldafen.bean.NewPatientCustomInfoRespBean;
import com.drasazo.veldafen.bean.NewPatientReqBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PatientMarryInfoPickerBean;
import com.drasazo.veldafen.bean.UploadAvatarRespBean;
import com.drasazo.veldafen.databinding.FragmentNewPatientMoreInfoLayoutBinding;
import com.drasazo.veldafen.module.patient.ui.ChooseAddressDialog;
import com.drasazo.veldafen.module.patient.ui.UploadAvatarDialog;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.permission.CameraPermissionHelper;
import com.drasazo.veldafen.permission.PermissionHelper2;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.UploadPhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.drasazo.veldafen.event.EventMessage;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加患者时的更多信息表单界面
 */
@Deprecated
public class NewPatientMoreInfoFragment extends BaseCommonFragment<FragmentNewPatientMoreInfoLayoutBinding, BaseViewModel> implements View.OnTouchListener {
    /**
     * Request code for the camera capture; onActivityResult uses it to tell a camera result apart
     * from album and crop results.
     */
    private final int cameraRequestCode = 3;
    /**
     * Request code for the album picker launched through Matisse; it must differ from
     * cameraRequestCode and from UCrop.REQUEST_CROP so each result takes its own branch.
     */
    private final int albumRequestCode = 4;
    /**
     * Argument key under which each factory stores the custom-info list that initView reads back.
     */
    private static final String KEY_MORE_INFO = "moreInfo";

    /**
     * Server-side id of the avatar image, set either from the prefilled patient or from a
     * successful upload. The required-avatar check reads this field rather than the row's text,
     * and both fill methods copy it only when it is non-empty.
     */
    private String avatarOssId;

    /**
     * Region codes in province, city, district order; fill methods map index 0, 1 and 2 to those
     * three levels and ignore any further entries.
     */
    private final ArrayList<String> addressCodes = new ArrayList<>();
    /**
     * Display names that run alongside addressCodes; refreshAddressText joins them with "/" for
     * the address row, and both lists are handed to the address dialog as its starting selection.
     */
    private final ArrayList<String> addressNames = new ArrayList<>();

    /**
     * Nation options filled in place by onNationListLoaded; the nation picker is bound to this
     * same list instance and is not shown while it is empty.
     */
    private final List<NationListRespBean> nationList = new ArrayList<>();
    private OptionsPickerView<NationListRespBean> nationPicker;
    /**
     * Code of the selected nation, set from the prefilled patient or from the picker. It is
     * written to a bean only when both this code and the nation row's text are non-empty.
     */
    private String nationCode;

    /**
     * Marital options filled by initMarryOptions only when the custom-info list contains a
     * maritalStatus entry; the text-to-code and code-to-text lookups both search this list.
     */
    private final List<PatientMarryInfoPickerBean> marryInfoList = new ArrayList<>();

    /**
     * Built on the first showMarryPicker call and reused afterwards.
     */
    private OptionsPickerView<PatientMarryInfoPickerBean> marryPicker;

    /**
     * Creates a form without a patient to prefill; the caller's type value is stored under "type",
     * while initView reads only the custom-info list and the optional patient.
     */
    public static NewPatientMoreInfoFragment newInstance(int type, ArrayList<NewPatientCustomInfoRespBean> moreInfo) {
        NewPatientMoreInfoFragment fragment = new NewPatientMoreInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelableArrayList(KEY_MORE_INFO, moreInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a form prefilled from patientBean, stored as a Serializable under "extra", with type
     * 1.
     */
    public static NewPatientMoreInfoFragment newInstanceWithPatient(@NonNull PatientBean patientBean, ArrayList<NewPatientCustomInfoRespBean> moreInfo) {
        NewPatientMoreInfoFragment fragment = new NewPatientMoreInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("extra", patientBean);
        bundle.putParcelableArrayList(KEY_MORE_INFO, moreInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstanceWithPatient except that the stored type is 4.
     */
    public static NewPatientMoreInfoFragment newEditInstance(@NonNull PatientBean patientBean,
                                                             ArrayList<NewPatientCustomInfoRespBean> moreInfo) {
        NewPatientMoreInfoFragment fragment = new NewPatientMoreInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putSerializable("extra", patientBean);
        bundle.putParcelableArrayList(KEY_MORE_INFO, moreInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Checks formats only for rows that have content, so an empty ID number or email passes here;
     * required-but-empty rows are caught by checkRequiredFields instead. The first bad field shows
     * a toast and returns false.
     */
    public boolean validateInput() {
        // The ID number must match the 18-digit ID card pattern from RegexUtils when it is filled
        // in.
        if (!TextUtils.isEmpty(binding.patientIdNumBar.getInputContent())) {
            if (!RegexUtils.isIDCard18(binding.patientIdNumBar.getInputContent())) {
                ToastUtils.showPureTextToast("身份证号格式不正确");
                return false;
            }
        }
        // The email must match RegexUtils' email pattern when it is filled in.
        if (!TextUtils.isEmpty(binding.patientEmailBar.getInputContent())) {
            if (!RegexUtils.isEmail(binding.patientEmailBar.getInputContent())) {
                ToastUtils.showPureTextToast("邮箱格式不正确");
                return false;
            }
        }
        return true;
    }

    /**
     * Removes focus only from input rows that applyCustomInfoFields made visible; hidden rows are
     * skipped.
     */
    public void clearInputFocus() {
        if (binding.patientIdNumBar.getVisibility() == View.VISIBLE)
            binding.patientIdNumBar.clearFocus();

        if (binding.patientAddressDetailBar.getVisibility() == View.VISIBLE)
            binding.patientAddressDetailBar.clearFocus();

        if (binding.patientIntroducerBar.getVisibility() == View.VISIBLE)
            binding.patientIntroducerBar.clearFocus();

        if (binding.patientEmailBar.getVisibility() == View.VISIBLE)
            binding.patientEmailBar.clearFocus();

        if (binding.patientJobBar.getVisibility() == View.VISIBLE)
            binding.patientJobBar.clearFocus();

        if (binding.patientWorkUnitBar.getVisibility() == View.VISIBLE)
            binding.patientWorkUnitBar.clearFocus();

        if (binding.patientAllergicHistoryBar.getVisibility() == View.VISIBLE)
            binding.patientAllergicHistoryBar.clearFocus();

        if (binding.patientHistoryIllnessBar.getVisibility() == View.VISIBLE)
            binding.patientHistoryIllnessBar.clearFocus();

        if (binding.patientNotesBar.getVisibility() == View.VISIBLE)
            binding.patientNotesBar.clearFocus();
    }

    /**
     * Walks the rows in a fixed order and stops at the first one that is marked required but is
     * empty, showing its toast and returning false. Returns true when no such row is found. Rows
     * that were never made visible keep their default required flag.
     */
    public boolean checkRequiredFields() {
        // For the avatar, "filled" means an uploaded or prefilled avatarOssId exists, not that the
        // row shows any text.
        if (binding.patientAvatarBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(avatarOssId)) {
                ToastUtils.showPureTextToast("请上传患者头像");
                return false;
            }
        }

        if (binding.patientIdNumBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientIdNumBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入身份证号");
                return false;
            }
        }

        // Address and the two picker rows are checked through their chosen-info text rather than
        // an input field, so the address counts as present once refreshAddressText has written any
        // names.
        if (binding.patientAddressBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientAddressBar.getChooseInfo())) {
                ToastUtils.showPureTextToast("请选择省市区");
                return false;
            }
        }

        if (binding.patientAddressDetailBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientAddressDetailBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入详细地址");
                return false;
            }
        }

        if (binding.patientIntroducerBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientIntroducerBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入介绍人");
                return false;
            }
        }

        if (binding.patientNationBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientNationBar.getChooseInfo())) {
                ToastUtils.showPureTextToast("请选择民族");
                return false;
            }
        }

        if (binding.patientMarryBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientMarryBar.getChooseInfo())) {
                ToastUtils.showPureTextToast("请选择婚姻状况");
                return false;
            }
        }

        if (binding.patientEmailBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientEmailBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入邮箱");
                return false;
            }
        }

        if (binding.patientJobBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientJobBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入职业");
                return false;
            }
        }

        if (binding.patientWorkUnitBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientWorkUnitBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入工作单位");
                return false;
            }
        }

        if (binding.patientAllergicHistoryBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientAllergicHistoryBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入过敏史");
                return false;
            }
        }

        if (binding.patientHistoryIllnessBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientHistoryIllnessBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入既往史");
                return false;
            }
        }

        if (binding.patientNotesBar.isLeftInfoImportant()) {
            if (TextUtils.isEmpty(binding.patientNotesBar.getInputContent())) {
                ToastUtils.showPureTextToast("请输入备注");
                return false;
            }
        }
        // Reached only when every required row has a value.
        return true;
    }

    /**
     * Registers this fragment as a variable on the layout binding, which lets the layout reach the
     * public clickHandler below.
     */
    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(63, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_patient_more_info_layout;
    }

    /**
     * Order matters here: applyCustomInfoFields must run before fillPatientInfo, because it fills
     * marryInfoList, and fillPatientInfo needs that list to turn the stored marital code into
     * text.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // With no arguments the form stays in its default layout state and no listener is
        // registered.
        Bundle arguments = getArguments();
        if (arguments == null)
            return;

        ArrayList<NewPatientCustomInfoRespBean> moreInfos = arguments.getParcelableArrayList(KEY_MORE_INFO);
        if (moreInfos != null) {
            applyCustomInfoFields(moreInfos);
        }

        // The patient is optional; new-record instances have no "extra" entry, so nothing is
        // prefilled.
        Object serializable = getArguments().getSerializable("extra");
        if (serializable instanceof PatientBean) {
            PatientBean extra = (PatientBean) serializable;
            fillPatientInfo(extra);
        }

        // Despite its name, this step registers a keyboard visibility listener on the activity;
        // see onPermissionResult.
        requestStoragePermission();
    }

    /**
     * Drives the avatar pipeline. A camera or album result starts a crop, and a finished crop
     * starts the upload. Results that are not RESULT_OK stop the chain quietly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                // The camera wrote its photo to the fixed avatar path, so the crop source is a
                // content Uri for that path and the output goes to the crop avatar path.
                UploadPhotoUtil.startCropFromFragment(UploadPhotoUtil.getUriForPath(getContext(),
                        UploadPhotoUtil.getAvatarPath()), UploadPhotoUtil.getCropAvatarPath(), getActivity(), this);
            }
        } else if (requestCode == albumRequestCode) {
            // Matisse was launched with maxSelectable(1), so only the first returned Uri is used;
            // an empty result does nothing.
            if (resultCode == Activity.RESULT_OK && data != null && getActivity() != null) {
                List<Uri> uris = Matisse.obtainResult(data);
                if (!ListUtils.isEmpty(uris)) {
                    Uri uri = uris.get(0);
                    LogUtils.errorWithTag(tag, "matisse uri = " + uri.toString());
                    UploadPhotoUtil.startCropFromFragment(uri, UploadPhotoUtil.getCropAvatarPath(), getActivity(), this);
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // The cropped image is always read back from the same crop path that both crop
            // branches wrote to.
            if (resultCode == Activity.RESULT_OK) {
                uploadAvatar(UploadPhotoUtil.getCropAvatarPath());
            }
        }
    }

    /**
     * Shared click entry for the selectable rows reached through clickHandler. It hides the soft
     * keyboard first so that a picker or dialog does not open under it. Any other view id does
     * nothing.
     */
    private void onViewClick(View view) {
        KeyboardUtils.hideSoftInput(binding.getRoot());
        switch (view.getId()) {
            case R.id.patient_avatar_bar:
                showAvatarDialog();
                break;
            case R.id.patient_address_bar:
                showAddressDialog();
                break;
            case R.id.patient_nation_bar:
                showNationPicker();
                break;
            case R.id.patient_marry_bar:
                showMarryPicker();
                break;
            default:
        }
    }

    /**
     * Turns server-defined field configs into visible rows. Each entry's columnProp picks one row,
     * which becomes visible, and required == 1 marks it as required. Unknown props are skipped. An
     * entry whose columnProp is null ends the whole loop, so later entries in the list are not
     * applied.
     */
    private void applyCustomInfoFields(ArrayList<NewPatientCustomInfoRespBean> moreInfos) {
        for (NewPatientCustomInfoRespBean moreInfo : moreInfos) {
            String columnProp = moreInfo.getColumnProp();
            // Only the value 1 means required; for example, 0 or 2 both give an optional row.
            boolean required = moreInfo.getRequired() == 1;
            if (columnProp == null)
                return;

            switch (columnProp) {
                case "ossId":
                    binding.patientAvatarBar.setVisibility(View.VISIBLE);
                    binding.patientAvatarBar.setLeftInfoImportant(required);
                    break;
                case "identityCard":
                    binding.patientIdNumBar.setVisibility(View.VISIBLE);
                    binding.patientIdNumBar.setLeftInfoImportant(required);
                    // Once the ID number row loses focus with a valid 18-digit number, it
                    // broadcasts the eight characters at indices 6 to 13 (for example "19900307")
                    // with event id 1033, so other parts of the screen can use them.
                    binding.patientIdNumBar.addFocusChangedListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                String content = binding.patientIdNumBar.getInputContent();
                                if (RegexUtils.isIDCard18(content)) {
                                    if (content.length() > 14) {
                                        // 身份证号第7到14位为出生日期
                                        EventMessage.post(1033, content.substring(6, 14));
                                    }
                                }
                            }
                        }
                    });
                    break;
                case "address":
                    binding.patientAddressBar.setVisibility(View.VISIBLE);
                    binding.patientAddressBar.setLeftInfoImportant(required);
                    break;
                case "addressDetail":
                    binding.patientAddressDetailBar.setVisibility(View.VISIBLE);
                    binding.patientAddressDetailBar.setLeftInfoImportant(required);
                    break;
                case "introducer":
                    binding.patientIntroducerBar.setVisibility(View.VISIBLE);
                    binding.patientIntroducerBar.setLeftInfoImportant(required);
                    break;
                // Showing the nation row is also what triggers the nation lookup, so the list is
                // fetched only when the form includes that row.
                case "nation":
                    binding.patientNationBar.setVisibility(View.VISIBLE);
                    binding.patientNationBar.setLeftInfoImportant(required);
                    loadNationList();
                    break;
                // The local marital options are added only when the row is configured, which also
                // keeps getMarryInfoText returning "" on forms without this row.
                case "maritalStatus":
                    binding.patientMarryBar.setVisibility(View.VISIBLE);
                    binding.patientMarryBar.setLeftInfoImportant(required);
                    initMarryOptions();
                    break;
                case "email":
                    binding.patientEmailBar.setVisibility(View.VISIBLE);
                    binding.patientEmailBar.setLeftInfoImportant(required);
                    break;
                case "profession":
                    binding.patientJobBar.setVisibility(View.VISIBLE);
                    binding.patientJobBar.setLeftInfoImportant(required);
                    break;
                case "workCompany":
                    binding.patientWorkUnitBar.setVisibility(View.VISIBLE);
                    binding.patientWorkUnitBar.setLeftInfoImportant(required);
                    break;
                case "patientAllergicHistory":
                    binding.patientAllergicHistoryBar.setVisibility(View.VISIBLE);
                    binding.patientAllergicHistoryBar.setLeftInfoImportant(required);
                    break;
                case "patientHistoryPresentIllness":
                    binding.patientHistoryIllnessBar.setVisibility(View.VISIBLE);
                    binding.patientHistoryIllnessBar.setLeftInfoImportant(required);
                    break;
                case "remark":
                    binding.patientNotesBar.setVisibility(View.VISIBLE);
                    binding.patientNotesBar.setLeftInfoImportant(required);
                    break;
                default:
            }
        }
    }

    /**
     * Asks the server for the "ct_nation" table on an IO thread and handles the reply on the main
     * thread. The Disposable goes into compositeDisposable so that a request still running is tied
     * to the fragment's base cleanup.
     */
    private void loadNationList() {
        NationListReqBean nationListReqBean = new NationListReqBean(new NationListReqBean.TableInnerBean("ct_nation"));
        Disposable disposable = HttpClientHelper.getInstance()
                .createApi(VeldafenApiService.class)
                .findNationList(nationListReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNationListLoaded, this::onNationListError);
        compositeDisposable.add(disposable);
    }

    /**
     * Offers camera or album. Each branch first goes through its own permission helper and starts
     * the capture only in onGranted, so a denied permission starts nothing. Both launches use this
     * fragment, so their results come back to its onActivityResult.
     */
    private void showAvatarDialog() {
        UploadAvatarDialog dialog = new UploadAvatarDialog(getContext());
        dialog.setOnChooseAvatarListener(new UploadAvatarDialog.AvatarChooseListener() {
            @Override
            public void onCameraChosen() {
                CameraPermissionHelper.requestPermission(new RxPermissions(NewPatientMoreInfoFragment.this), getActivity(), new CameraPermissionHelper.PermissionCallbackSet.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The photo is saved to UploadPhotoUtil.getAvatarPath(), the same path
                        // that the cameraRequestCode branch of onActivityResult crops from.
                        UploadPhotoUtil.takePhotoFromFragment(NewPatientMoreInfoFragment.this, UploadPhotoUtil.getAvatarPath(), cameraRequestCode);
                    }
                });

            }

            @Override
            public void onPictureChosen() {
                PermissionHelper2.requestPermission(new RxPermissions(NewPatientMoreInfoFragment.this), getActivity(), new PermissionHelper2.PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Restricted to images and a single selection, which matches the first-Uri
                        // handling in onActivityResult.
                        Matisse.from(NewPatientMoreInfoFragment.this).choose(MimeType.ofImage()).maxSelectable(1).forResult(albumRequestCode);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Registers a keyboard visibility listener on the host activity, with onPermissionResult as
     * its callback; requireActivity() throws if the fragment is not attached when initView runs.
     */
    private void requestStoragePermission() {
        KeyboardUtils.registerKeyboardVisibilityListener(requireActivity(), this::onPermissionResult);
    }

    /**
     * Fixed option list whose codes 0 to 3 are the values sent as maritalStatus; the code is
     * converted back and forth by position-free lookups, so each code and label must stay unique.
     */
    private void initMarryOptions() {
        marryInfoList.add(new PatientMarryInfoPickerBean("未婚", 0));
        marryInfoList.add(new PatientMarryInfoPickerBean("已婚", 1));
        marryInfoList.add(new PatientMarryInfoPickerBean("离异", 2));
        marryInfoList.add(new PatientMarryInfoPickerBean("不透露", 3));
    }

    /**
     * Copies an existing patient into the rows and into the state fields (avatarOssId, address
     * lists, nationCode), so a later fill call sends these values back unless the user changes
     * them. Rows that are hidden still receive values.
     */
    private void fillPatientInfo(PatientBean extra) {
        avatarOssId = extra.getOssId();
        // The avatar is drawn as a 30dp circular image added to the end of the avatar row with a
        // 40dp right margin, and the row's text is hidden; without a picture URL the row keeps its
        // default text.
        if (!TextUtils.isEmpty(extra.getPictureUrl())) {
            ImageView imageView = new ImageView(getContext());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.person_placeholder)
                    .error(R.mipmap.person_placeholder)
                    .transform(new CircleCrop());
            Glide.with(getContext())
                    .load(extra.getPictureUrl())
                    .apply(requestOptions)
                    .into(imageView);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(UiUtil.dpToPx(getContext(), 30),
                    UiUtil.dpToPx(getContext(), 30));
            lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lp.rightMargin = UiUtil.dpToPx(getContext(), 40);
            imageView.setLayoutParams(lp);
            binding.patientAvatarBar.addRootView(imageView);
            binding.patientAvatarBar.hideChooseInfo();
        }

        // Before this line, the address lists are empty, so collectAddressNames below starts from
        // a clean state.
        binding.patientIdNumBar.setInputContent(extra.getIdentityCard());

        collectAddressNames(extra);

        binding.patientAddressDetailBar.setInputContent(extra.getAddressDetail());
        binding.patientIntroducerBar.setInputContent(extra.getIntroducer());

        binding.patientNationBar.setChooseInfo(extra.getNationName());
        // The nation name is shown directly while the code is kept apart, so the form can resend
        // the code without the nation list ever loading.
        nationCode = extra.getNation();

        // The stored status is a numeric string; for example "1" becomes "已婚". A value that is
        // non-numeric, null, or unknown leaves the row empty.
        binding.patientMarryBar.setChooseInfo(getMarryInfoText(extra.getMaritalStatus()));

        binding.patientEmailBar.setInputContent(extra.getEmail());
        binding.patientJobBar.setInputContent(extra.getProfession());
        binding.patientWorkUnitBar.setInputContent(extra.getWorkCompany());
        binding.patientAllergicHistoryBar.setInputContent(extra.getPatientAllergicHistory());
        binding.patientHistoryIllnessBar.setInputContent(extra.getPatientHistoryPresentIllness());
        binding.patientNotesBar.setInputContent(extra.getRemark());
    }

    /**
     * Parses the status once per option inside the loop and returns the label with the same code.
     * A NumberFormatException, which also happens for null, is caught and gives "", as does an
     * empty list or a code with no match.
     */
    private String getMarryInfoText(String maritalStatus) {
        try {
            if (!ListUtils.isEmpty(marryInfoList)) {
                for (PatientMarryInfoPickerBean bean : marryInfoList) {
                    if (Integer.parseInt(maritalStatus) == bean.getMarryInfoCode()) {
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
     * Adds the non-empty province, city and district codes, and then the names, into the shared
     * lists. Empty levels are skipped, so a later level moves to a lower index; for example, an
     * empty province puts the city code at index 0. Then the row text is rebuilt from the names.
     */
    private void collectAddressNames(PatientBean extra) {
        if (!TextUtils.isEmpty(extra.getProvince())) {
            addressCodes.add(extra.getProvince());
        }
        if (!TextUtils.isEmpty(extra.getCity())) {
            addressCodes.add(extra.getCity());
        }
        if (!TextUtils.isEmpty(extra.getDistrict())) {
            addressCodes.add(extra.getDistrict());
        }

        if (!TextUtils.isEmpty(extra.getProvinceName())) {
            addressNames.add(extra.getProvinceName());
        }
        if (!TextUtils.isEmpty(extra.getCityName())) {
            addressNames.add(extra.getCityName());
        }
        if (!TextUtils.isEmpty(extra.getDistrictName())) {
            addressNames.add(extra.getDistrictName());
        }
        refreshAddressText(addressNames);
    }

    /**
     * Opens the address dialog seeded with the current codes and names, so it can show the
     * existing choice; the dialog's answer replaces both lists through onAddressSelected.
     */
    private void showAddressDialog() {
        final ChooseAddressDialog dialog = ChooseAddressDialog.Factory.newInstance(addressCodes, addressNames);
        // The lambda parameters shadow the fields of the same name; onAddressSelected tells them
        // apart with this.
        dialog.setOnChooseAddress((addressCodes, addressNames) -> onAddressSelected(addressCodes, addressNames));
        dialog.show(getChildFragmentManager(), ChooseAddressDialog.class.getSimpleName());
    }

    /**
     * Replaces both lists rather than appending, so choosing again does not pile up old levels.
     * Returns null in place of Unit to fit the Kotlin function type that the dialog expects.
     */
    private Unit onAddressSelected(List<String> addressCodes, List<String> addressNames) {
        this.addressCodes.clear();
        this.addressCodes.addAll(addressCodes);
        this.addressNames.clear();
        this.addressNames.addAll(addressNames);
        refreshAddressText(this.addressNames);
        return null;
    }

    /**
     * Joins the names with "/" and no trailing separator; for example, ["A","B","C"] gives "A/B/C"
     * and an empty list gives "", which clears the row.
     */
    private void refreshAddressText(List<String> addressNames) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < addressNames.size(); i++) {
            builder.append(addressNames.get(i));
            if (i != addressNames.size() - 1) {
                builder.append("/");
            }
        }
        binding.patientAddressBar.setChooseInfo(builder.toString());
    }

    /**
     * The picker is built once and bound to marryInfoList; later calls only show it again, and the
     * isShowing check keeps a second tap from opening it twice.
     */
    private void showMarryPicker() {
        if (marryPicker == null) {
            marryPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> onMarryInfoSelected(options1, options2, options3, v))
                    .applyDefaultStyle()
                    .build();
            marryPicker.setPicker(marryInfoList);
        }
        if (!marryPicker.isShowing()) {
            marryPicker.show();
        }
    }

    /**
     * Only the first column index is used because the picker has a single level. The row stores
     * the label, and getMarryInfoCode maps it back to a code when the beans are filled.
     */
    private void onMarryInfoSelected(int options1, int options2, int options3, View v) {
        binding.patientMarryBar.setChooseInfo(marryInfoList.get(options1).getPickerViewText());
    }

    /**
     * Reverse lookup from label to code, for example "离异" gives 2. Text that matches no option, or
     * an empty list, gives 0.
     */
    private int getMarryInfoCode(String marryInfo) {
        if (!ListUtils.isEmpty(marryInfoList)) {
            for (PatientMarryInfoPickerBean pickerBean : marryInfoList) {
                if (TextUtils.equals(marryInfo, pickerBean.getPickerViewText())) {
                    return pickerBean.getMarryInfoCode();
                }
            }
        }
        return 0;
    }

    /**
     * Sends the cropped file as multipart form field "file" with type image/png, runs it on an IO
     * thread, and handles the reply on the main thread. The Disposable is tracked in
     * compositeDisposable like the nation request.
     */
    private void uploadAvatar(String filePath) {
        File optimizedBitmap = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), optimizedBitmap);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", optimizedBitmap.getName(), requestBody);
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .uploadUserPhoto(filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUploadAvatarResult, this::onUploadAvatarError);
        compositeDisposable.add(disposable);
    }

    /**
     * Does nothing until the nation list has loaded at least one entry, which covers a form with
     * no nation row, a lookup still running, and a failed lookup.
     */
    private void showNationPicker() {
        if (ListUtils.isEmpty(nationList))
            return;

        if (nationPicker == null) {
            nationPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> onNationSelected(options1, options2, options3, v))
                    .applyDefaultStyle()
                    .build();
            // The picker keeps a reference to nationList, whose contents are replaced in place by
            // onNationListLoaded.
            nationPicker.setPicker(nationList);
        }
        if (!nationPicker.isShowing()) {
            nationPicker.show();
        }
    }

    /**
     * The selected index refers to the same list the picker was given. Both the code kept for the
     * request and the shown text come from that one entry.
     */
    private void onNationSelected(int options1, int options2, int options3, View v) {
        nationCode = nationList.get(options1).getCode_id();
        binding.patientNationBar.setChooseInfo(nationList.get(options1).getPickerViewText());
    }

    /**
     * Only a successful response replaces the options. A failed response leaves the current list,
     * possibly empty, unchanged.
     */
    private void onNationListLoaded(RestHttpRsp<List<NationListRespBean>> rsp) throws Exception {
        if (rsp.isSuccess()) {
            List<NationListRespBean> data = rsp.getData();
            nationList.clear();
            nationList.addAll(data);
        }
    }

    /**
     * A network error is only logged; the nation row stays without options and showNationPicker
     * keeps returning early.
     */
    private void onNationListError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "getNationList error message = " + throwable.getMessage());
    }

    /**
     * Callback for the keyboard visibility listener registered in requestStoragePermission. When
     * it reports false, focus is taken off the visible input rows, so a row's focus-lost handling
     * (such as the ID number broadcast) fires when the keyboard closes.
     */
    private void onPermissionResult(boolean granted) {
        if (!granted) {
            clearInputFocus();
        }
    }

    /**
     * An upload counts as successful only when the response has both an ossId and a view URL. On
     * success the id replaces avatarOssId and the row shows the new picture. In every other case
     * the row is reset to "请上传" and avatarOssId keeps its previous value.
     */
    private void onUploadAvatarResult(RestHttpRsp<UploadAvatarRespBean> rsp) throws Exception {
        UploadAvatarRespBean data = rsp.getData();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getOssId()) && !TextUtils.isEmpty(data.getViewUrl())) {
                avatarOssId = data.getOssId();
                ToastUtils.showPureTextToast("上传成功");
                binding.patientAvatarBar.setChooseInfo("已上传");
                // The image is built only while the fragment still has a context, because the
                // reply may arrive after it has detached; avatarOssId and the toast are updated
                // either way.
                if (getContext() != null) {
                    ImageView imageView = new ImageView(getContext());
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.doctor_male)
                            .error(R.mipmap.doctor_male)
                            .transform(new CircleCrop());
                    Glide.with(getContext())
                            .load(data.getViewUrl())
                            .apply(requestOptions)
                            .into(imageView);

                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(UiUtil.dpToPx(getContext(), 30),
                            UiUtil.dpToPx(getContext(), 30));
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    lp.rightMargin = UiUtil.dpToPx(getContext(), 40);
                    imageView.setLayoutParams(lp);
                    binding.patientAvatarBar.addRootView(imageView);
                    binding.patientAvatarBar.hideChooseInfo();
                }
            } else {
                ToastUtils.showPureTextToast("上传失败");
                binding.patientAvatarBar.setChooseInfo("请上传");
            }
        } else {
            ToastUtils.showPureTextToast("上传失败");
            binding.patientAvatarBar.setChooseInfo("请上传");
        }
    }

    /**
     * A transport error is only logged, with no toast, and the avatar row keeps whatever it showed
     * before.
     */
    private void onUploadAvatarError(Throwable throwable) throws Exception {
        LogUtils.errorWithTag(tag, "uploadUserPhoto error message = " + throwable.getMessage());
    }

    /**
     * Fills a new-record request. Each field is set only when it has a value, so empty rows leave
     * the bean's existing values in place. The address is copied by position from addressCodes.
     */
    public void fillRequestBean(NewPatientReqBean reqBean) {
        if (!TextUtils.isEmpty(avatarOssId)) {
            reqBean.setOssId(avatarOssId);
        }

        if (!TextUtils.isEmpty(binding.patientIdNumBar.getInputContent())) {
            reqBean.setIdentityCard(binding.patientIdNumBar.getInputContent());
        }

        for (int i = 0; i < addressCodes.size(); i++) {
            if (i == 0) {
                reqBean.setProvince(addressCodes.get(i));
            } else if (i == 1) {
                reqBean.setCity(addressCodes.get(i));
            } else if (i == 2) {
                reqBean.setDistrict(addressCodes.get(i));
            }
        }

        if (!TextUtils.isEmpty(binding.patientAddressDetailBar.getInputContent())) {
            reqBean.setAddressDetail(binding.patientAddressDetailBar.getInputContent());
        }

        if (!TextUtils.isEmpty(binding.patientIntroducerBar.getInputContent())) {
            reqBean.setIntroducer(binding.patientIntroducerBar.getInputContent());
        }

        // The nation is sent only when both the shown name and its code exist, so a shown name
        // without a known code sends nothing.
        if (!TextUtils.isEmpty(binding.patientNationBar.getChooseInfo())) {
            if (!TextUtils.isEmpty(nationCode))
                reqBean.setNation(nationCode);
        }
        // The marital label is turned back into its code string; for example, "不透露" becomes "3".
        if (!TextUtils.isEmpty(binding.patientMarryBar.getChooseInfo())) {
            reqBean.setMaritalStatus(String.valueOf(getMarryInfoCode(binding.patientMarryBar.getChooseInfo())));
        }

        if (!TextUtils.isEmpty(binding.patientEmailBar.getInputContent())) {
            reqBean.setEmail(binding.patientEmailBar.getInputContent());
        }
        if (!TextUtils.isEmpty(binding.patientJobBar.getInputContent())) {
            reqBean.setProfession(binding.patientJobBar.getInputContent());
        }
        if (!TextUtils.isEmpty(binding.patientWorkUnitBar.getInputContent())) {
            reqBean.setWorkCompany(binding.patientWorkUnitBar.getInputContent());
        }
        if (!TextUtils.isEmpty(binding.patientAllergicHistoryBar.getInputContent())) {
            reqBean.setPatientAllergicHistory(binding.patientAllergicHistoryBar.getInputContent());
        }
        if (!TextUtils.isEmpty(binding.patientHistoryIllnessBar.getInputContent())) {
            reqBean.setPatientHistoryPresentIllness(binding.patientHistoryIllnessBar.getInputContent());
        }
        if (!TextUtils.isEmpty(binding.patientNotesBar.getInputContent())) {
            reqBean.setRemark(binding.patientNotesBar.getInputContent());
        }
    }

    /**
     * Fills an edited patient. Unlike fillRequestBean, text rows and the ID number are copied even
     * when empty, so clearing a row on screen clears it in the bean. The avatar, nation and
     * marital status are still written only when present.
     */
    public void fillPatientBean(PatientBean reqBean) {
        if (!TextUtils.isEmpty(avatarOssId)) {
            reqBean.setOssId(avatarOssId);
        }
        reqBean.setIdentityCard(binding.patientIdNumBar.getInputContent());

        //清空地址
        reqBean.setProvince("");
        // Each address level is reset to empty before copying, so a shorter new selection does not
        // leave an old city or district behind.
        reqBean.setCity("");
        reqBean.setDistrict("");
        for (int i = 0; i < addressCodes.size(); i++) {
            if (i == 0) {
                reqBean.setProvince(addressCodes.get(i));
            } else if (i == 1) {
                reqBean.setCity(addressCodes.get(i));
            } else if (i == 2) {
                reqBean.setDistrict(addressCodes.get(i));
            }
        }

        reqBean.setAddressDetail(binding.patientAddressDetailBar.getInputContent());

        reqBean.setIntroducer(binding.patientIntroducerBar.getInputContent());

        if (!TextUtils.isEmpty(binding.patientNationBar.getChooseInfo())) {
            if (!TextUtils.isEmpty(nationCode))
                reqBean.setNation(nationCode);
        }
        if (!TextUtils.isEmpty(binding.patientMarryBar.getChooseInfo())) {
            reqBean.setMaritalStatus(String.valueOf(getMarryInfoCode(binding.patientMarryBar.getChooseInfo())));
        }

        // Empty strings are written on purpose so that cleared rows reach the edited bean.
        reqBean.setEmail(binding.patientEmailBar.getInputContent());
        reqBean.setProfession(binding.patientJobBar.getInputContent());
        reqBean.setWorkCompany(binding.patientWorkUnitBar.getInputContent());
        reqBean.setPatientAllergicHistory(binding.patientAllergicHistoryBar.getInputContent());
        reqBean.setPatientHistoryPresentIllness(binding.patientHistoryIllnessBar.getInputContent());
        reqBean.setRemark(binding.patientNotesBar.getInputContent());
    }

    /**
     * Public so the layout binding can route row clicks to onViewClick.
     */
    public final BindingCommand<View> clickHandler = new BindingCommand<>(view -> onViewClick(view));
}
