/*
 * A form row for the patient's mobile numbers. setInitData splits the patient's multiPhone list
 * into the main number with its owner and extra rows. Each extra row's chosen owner id is kept in
 * subPhoneOwnerIds. isIncomplete checks that number and owner come in pairs. fillPatientBean and
 * fillNewPatientReq rebuild multiPhone as the main number first, then the filled rows. The owner
 * dictionary is loaded once through loadOwners, which the landline widget shares.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.NewPatientReqBean;
import com.drasazo.veldafen.bean.NumberOwnerRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.bean.PhoneNumberOwnerReqBean;
import com.drasazo.veldafen.databinding.PhonePatientInfoLayoutBinding;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * The patient's mobile numbers ("multiPhone" column): a main number with its owner (本人, 父亲 ...) and any number of
 * further numbers, each a SubPhonePatientInfoWidget row. Owners come from the phone-owner dictionary, loaded on the
 * first pick. A number the server sends masked (with '*') stays locked in edit mode until the pencil is tapped.
 */
public class PhonePatientInfoWidget extends RelativeLayout {

    /**
     * Dictionary table of the phone owners, read through route-mobile/dict/all.
     */
    static final String OWNER_TABLE = "ct_phone_owner";

    /**
     * The layout is inflated into this view itself, so all child views are reached through this
     * binding.
     */
    private final PhonePatientInfoLayoutBinding binding;
    /**
     * Set by init and read by setInitData and addSubPhone, so init must run before data is filled
     * in.
     */
    private int startType;
    private boolean required;
    /**
     * The number as received, kept so that leaving edit mode can put the masked value back.
     */
    private String originPhone = "";
    private String ownerId;
    private String ownerName;
    /**
     * Filled by the first successful load and reused afterwards; it stays null after a failed
     * load, so the next tap loads again.
     */
    private List<NumberOwnerRespBean> owners;
    /**
     * Owner id chosen for each extra number row, in row order.
     */
    private final Map<SubPhonePatientInfoWidget, String> subPhoneOwnerIds = new LinkedHashMap<>();

    public PhonePatientInfoWidget(Context context) {
        this(context, null);
    }

    public PhonePatientInfoWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PhonePatientInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftNameTv.setText("手机号");
        binding.phoneOwnerLl.setOnClickListener(v -> chooseOwner(null));
        binding.addSubPhoneIv.setOnClickListener(v -> addSubPhone(null));
        binding.editPhoneStateIv.setOnClickListener(v -> toggleEditMode());
        // The format hint is checked only when the field loses focus, not on every keystroke.
        binding.editPhoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                updateHint();
            }
        });
    }

    /**
     * @param type     the form's mode (NewPatientBasicInfoFragment.TYPE_CREATE, TYPE_EDIT ...)
     * @param required whether the column must be filled
     * @param extra    the patient being edited, if any
     */
    public void init(int type, boolean required, Serializable extra) {
        this.startType = type;
        this.required = required;
        binding.redStartIv.setVisibility(required ? View.VISIBLE : View.GONE);
        // The pencil stays hidden until setInitData finds a masked number.
        binding.editPhoneStateIv.setVisibility(View.GONE);
    }

    /**
     * Fills the main number, its owner and the extra numbers from the patient.
     */
    public void setInitData(PatientBean patient) {
        originPhone = patient.getPhone() == null ? "" : patient.getPhone();
        binding.editPhoneEt.setText(originPhone);
        // Only start type 1 with a '*' in the number locks the field; other modes leave masked
        // text editable.
        boolean secret = startType == 1 && originPhone.contains("*");
        binding.editPhoneStateIv.setVisibility(secret ? View.VISIBLE : View.GONE);
        binding.editPhoneEt.setEnabled(!secret);

        // The rows and their owner ids are cleared before rebuilding, so calling this again does
        // not duplicate rows.
        binding.subPhoneLl.removeAllViews();
        subPhoneOwnerIds.clear();
        List<PatientBean.MultiPhone> multiPhone = patient.getMultiPhone();
        if (multiPhone == null) {
            return;
        }
        boolean mainFound = false;
        // Only the first entry equal to the main number supplies its owner; any later duplicate
        // becomes an extra row. Example: main 138…, list [138… 本人, 139… 父亲, 138… 母亲] gives owner
        // 本人 and two extra rows.
        for (PatientBean.MultiPhone phone : multiPhone) {
            if (!mainFound && TextUtils.equals(phone.getPhone(), originPhone)) {
                mainFound = true;
                setOwner(phone.getPhoneOwnerCodeId(), phone.getPhoneOwnerCodeName());
            } else {
                addSubPhone(phone);
            }
        }
    }

    public void fillPatientBean(PatientBean patientBean) {
        patientBean.setPhone(getPhone());
        patientBean.setMultiPhone(collectPhones());
    }

    public void fillNewPatientReq(NewPatientReqBean reqBean) {
        reqBean.setPhone(getPhone());
        reqBean.setMultiPhone(collectPhones());
    }

    /**
     * True when a required main number is missing, or a number and its owner are not both given.
     */
    public boolean isIncomplete() {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            // With no main number, choosing an owner alone still counts as incomplete.
            return required || !TextUtils.isEmpty(ownerId);
        }
        if (TextUtils.isEmpty(ownerId)) {
            return true;
        }
        // Each extra row needs both its number and its owner, or neither. A number without an
        // owner, or an owner without a number, fails.
        for (Map.Entry<SubPhonePatientInfoWidget, String> entry : subPhoneOwnerIds.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey().getSubPhoneContent()) != TextUtils.isEmpty(entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    private String getPhone() {
        // The text is trimmed, so a number of only spaces counts as empty in every check and is
        // not saved.
        return binding.editPhoneEt.getText().toString().trim();
    }

    private List<PatientBean.MultiPhone> collectPhones() {
        List<PatientBean.MultiPhone> phones = new ArrayList<>();
        // The main number is added first and only when it is filled; rows without a number are
        // skipped even if an owner was picked for them.
        if (!TextUtils.isEmpty(getPhone())) {
            phones.add(newPhone(getPhone(), ownerId, ownerName));
        }
        for (Map.Entry<SubPhonePatientInfoWidget, String> entry : subPhoneOwnerIds.entrySet()) {
            String phone = entry.getKey().getSubPhoneContent();
            if (!TextUtils.isEmpty(phone)) {
                phones.add(newPhone(phone, entry.getValue(), entry.getKey().getSubPhoneOwnerName()));
            }
        }
        return phones;
    }

    private static PatientBean.MultiPhone newPhone(String phone, String ownerId, String ownerName) {
        PatientBean.MultiPhone multiPhone = new PatientBean.MultiPhone();
        multiPhone.setPhone(phone);
        multiPhone.setPhoneOwnerCodeId(ownerId);
        multiPhone.setPhoneOwnerCodeName(ownerName);
        return multiPhone;
    }

    private void setOwner(String id, String name) {
        ownerId = id;
        ownerName = name;
        binding.phoneOwnerTv.setText(name);
    }

    private void addSubPhone(@Nullable PatientBean.MultiPhone phone) {
        SubPhonePatientInfoWidget row = new SubPhonePatientInfoWidget(getContext());
        String number = phone == null || phone.getPhone() == null ? "" : phone.getPhone();
        // The row is locked in the same way as the main number when the incoming number contains
        // '*'; a new blank row (phone null) gets an empty, unmasked number.
        row.setPhoneInfo(startType, number.contains("*"), number);
        subPhoneOwnerIds.put(row, phone == null ? null : phone.getPhoneOwnerCodeId());
        if (phone != null && phone.getPhoneOwnerCodeName() != null) {
            row.setChoosePhoneOwnerName(phone.getPhoneOwnerCodeName());
        }
        // Deleting removes the row from both the map and the layout, so later checks and
        // collection no longer see it.
        row.setOnDeleteWidget(() -> {
            subPhoneOwnerIds.remove(row);
            binding.subPhoneLl.removeView(row);
            return Unit.INSTANCE;
        });
        row.setOnChooseOwnerListener(() -> {
            chooseOwner(row);
            return Unit.INSTANCE;
        });
        binding.subPhoneLl.addView(row);
    }

    /**
     * Picks an owner for the main number (row null) or for an extra number row.
     */
    private void chooseOwner(@Nullable SubPhonePatientInfoWidget row) {
        // The keyboard is hidden first so the picker is not covered by it.
        KeyboardUtils.hideSoftInput(this);
        if (owners != null) {
            showOwnerPicker(row);
            return;
        }
        loadOwners(getContext(), list -> {
            owners = list;
            showOwnerPicker(row);
        });
    }

    private void showOwnerPicker(@Nullable SubPhonePatientInfoWidget row) {
        // options1 is the index of the chosen entry in owners; the main number and the rows are
        // updated through different paths.
        UiUtil.showSinglePicker(getContext(), "号码归属人", null, owners, (options1, options2, options3, v) -> {
            NumberOwnerRespBean owner = owners.get(options1);
            if (row == null) {
                setOwner(owner.getCode_id(), owner.getCode_name());
            } else {
                subPhoneOwnerIds.put(row, owner.getCode_id());
                row.setChoosePhoneOwnerName(owner.getCode_name());
            }
        }, () -> ToastUtils.showPureTextToast("暂无号码归属人"));
    }

    interface OwnersCallback {
        void onOwners(List<NumberOwnerRespBean> owners);
    }

    /**
     * Loads the enabled phone owners; a failed load is reported by a toast and calls nothing back.
     */
    @SuppressWarnings("CheckResult")
    static void loadOwners(Context context, OwnersCallback callback) {
        HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .findPhoneNumberOwners(new PhoneNumberOwnerReqBean(new PhoneNumberOwnerReqBean.TableBean(OWNER_TABLE),
                        new PhoneNumberOwnerReqBean.EnableBean(false)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Only a successful response that carries data reaches the callback; otherwise
                    // the server's message is shown, or a default text when that message is empty.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        callback.onOwners(rsp.getData());
                    } else {
                        ToastUtils.showPureTextToast(TextUtils.isEmpty(rsp.getMsg()) ? "获取号码归属人失败" : rsp.getMsg());
                    }
                }, e -> ToastUtils.showPureTextToast("获取号码归属人失败"));
    }

    private void toggleEditMode() {
        // Leaving edit mode puts back the original (masked) number, locks the field and hides the
        // format hint, so a partly typed number is dropped.
        if (binding.editPhoneEt.isEnabled()) {
            binding.editPhoneStateIv.setImageResource(R.drawable.svg_edit_phone);
            binding.editPhoneEt.setText(originPhone);
            binding.editPhoneEt.setEnabled(false);
            binding.editPhoneHintTv.setVisibility(View.GONE);
        } else {
            binding.editPhoneStateIv.setImageResource(R.mipmap.icon_exit_edit_phone);
            // Entering edit mode clears the field so the whole new number is typed, then focuses
            // it and opens the keyboard.
            binding.editPhoneEt.setEnabled(true);
            binding.editPhoneEt.getText().clear();
            binding.editPhoneEt.requestFocus();
            KeyboardUtils.showSoftInput(binding.editPhoneEt, false);
        }
    }

    private void updateHint() {
        String phone = getPhone();
        // Masked numbers are left out of the check, because the '*' would fail the mobile-number
        // pattern.
        boolean wrong = !TextUtils.isEmpty(phone) && !phone.contains("*") && !RegexUtils.isMobileSimple(phone);
        binding.editPhoneHintTv.setVisibility(wrong ? View.VISIBLE : View.GONE);
    }
}
