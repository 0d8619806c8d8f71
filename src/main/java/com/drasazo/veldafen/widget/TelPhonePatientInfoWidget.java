/*
 * A form row for the patient's landline and its owner. setInitData fills the number and owner from
 * the patient. fillPatientBean and fillNewPatientReq write the trimmed number, owner id and owner
 * name back. The owner list comes from PhonePatientInfoWidget.loadOwners and is cached after the
 * first successful load. Unlike the mobile widget, only a required empty number counts as
 * incomplete, and the owner is never checked.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.NewPatientReqBean;
import com.drasazo.veldafen.bean.NumberOwnerRespBean;
import com.drasazo.veldafen.bean.PatientBean;
import com.drasazo.veldafen.databinding.TelPhonePatientInfoLayoutBinding;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.UiUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The patient's landline ("tel" column) with its owner, picked from the same phone-owner dictionary as the mobile
 * numbers. A number the server sends masked (with '*') stays locked in edit mode until the pencil is tapped.
 */
public class TelPhonePatientInfoWidget extends RelativeLayout {

    private final TelPhonePatientInfoLayoutBinding binding;
    /**
     * Set by init and read in setInitData, so init must run first.
     */
    private int startType;
    private boolean required;
    /**
     * The number as received, put back when edit mode is left.
     */
    private String originTel = "";
    private String ownerId;
    private String ownerName;
    /**
     * It stays null after a failed load, so the next tap on the owner row tries again.
     */
    private List<NumberOwnerRespBean> owners;

    public TelPhonePatientInfoWidget(Context context) {
        this(context, null);
    }

    public TelPhonePatientInfoWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = TelPhonePatientInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftNameTv.setText("固定电话");
        binding.telOwnerLl.setOnClickListener(v -> chooseOwner());
        binding.editPhoneStateIv.setOnClickListener(v -> toggleEditMode());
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
        binding.editPhoneStateIv.setVisibility(View.GONE);
        // The warning starts hidden and appears only when isIncomplete finds a missing required
        // number.
        binding.telPhoneHintTv.setVisibility(View.GONE);
    }

    public void setInitData(PatientBean patient) {
        originTel = patient.getTel() == null ? "" : patient.getTel();
        binding.editTelPhoneEt.setText(originTel);
        // As in the mobile widget, only start type 1 with a '*' in the number locks the field and
        // shows the pencil.
        boolean secret = startType == 1 && originTel.contains("*");
        binding.editPhoneStateIv.setVisibility(secret ? View.VISIBLE : View.GONE);
        binding.editTelPhoneEt.setEnabled(!secret);
        // The owner comes straight from the patient's tel owner fields, so null values leave the
        // owner text empty.
        setOwner(patient.getTelOwnerId(), patient.getTelOwnerName());
    }

    public void fillPatientBean(PatientBean patientBean) {
        patientBean.setTel(getTel());
        patientBean.setTelOwnerId(ownerId);
        patientBean.setTelOwnerName(ownerName);
    }

    public void fillNewPatientReq(NewPatientReqBean reqBean) {
        reqBean.setTel(getTel());
        reqBean.setTelOwnerId(ownerId);
        reqBean.setTelOwnerName(ownerName);
    }

    /**
     * True when a required number is missing.
     */
    public boolean isIncomplete() {
        // This also shows or hides the warning line, so calling it updates the screen as well as
        // returning the result.
        boolean incomplete = required && TextUtils.isEmpty(getTel());
        binding.telPhoneHintTv.setVisibility(incomplete ? View.VISIBLE : View.GONE);
        return incomplete;
    }

    private String getTel() {
        return binding.editTelPhoneEt.getText().toString().trim();
    }

    private void setOwner(String id, String name) {
        ownerId = id;
        ownerName = name;
        binding.telOwnerTv.setText(name);
    }

    private void chooseOwner() {
        KeyboardUtils.hideSoftInput(this);
        if (owners != null) {
            showOwnerPicker();
            return;
        }
        // The same request as the mobile numbers' owner picker; on failure a toast is shown and
        // this callback never runs.
        PhonePatientInfoWidget.loadOwners(getContext(), list -> {
            owners = list;
            showOwnerPicker();
        });
    }

    private void showOwnerPicker() {
        UiUtil.showSinglePicker(getContext(), "号码归属人", null, owners, (options1, options2, options3, v) -> {
            // options1 is the index of the chosen entry in the cached owners list.
            NumberOwnerRespBean owner = owners.get(options1);
            setOwner(owner.getCode_id(), owner.getCode_name());
        }, () -> ToastUtils.showPureTextToast("暂无号码归属人"));
    }

    private void toggleEditMode() {
        // Leaving edit mode restores the original number and locks the field; entering it clears
        // the field, focuses it and opens the keyboard.
        if (binding.editTelPhoneEt.isEnabled()) {
            binding.editPhoneStateIv.setImageResource(R.drawable.svg_edit_phone);
            binding.editTelPhoneEt.setText(originTel);
            binding.editTelPhoneEt.setEnabled(false);
        } else {
            binding.editPhoneStateIv.setImageResource(R.mipmap.icon_exit_edit_phone);
            binding.editTelPhoneEt.setEnabled(true);
            binding.editTelPhoneEt.getText().clear();
            binding.editTelPhoneEt.requestFocus();
            KeyboardUtils.showSoftInput(binding.editTelPhoneEt, false);
        }
    }
}
