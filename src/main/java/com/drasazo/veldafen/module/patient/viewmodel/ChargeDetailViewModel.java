/*
 * Holds one patient and one charge record taken from the launching intent for a detail screen to
 * bind, and turns the back button into a one-shot finish event.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.bean.PatientInfo;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ChargeDetailViewModel extends BaseViewModel {

    public ObservableField<PatientInfo> patientInfo = new ObservableField<>();
    public ObservableField<ChargeRecordRespBean> chargeRecord = new ObservableField<>();

    public SingleLiveEvent<Object> finishEvent = new SingleLiveEvent<>();
    public BindingCommand<View> backCommand;

    public ChargeDetailViewModel() {
        backCommand = new BindingCommand<>(this::onBack);
    }

    private void onBack() {
        finishEvent.sendNull();
    }

    public void loadFromIntent(Intent intent) {
        // Reads the extras "patientInfo" and "extra"; a missing extra leaves its field null.
        PatientInfo patientInfo = intent.getParcelableExtra("patientInfo");
        this.patientInfo.set(patientInfo);
        ChargeRecordRespBean record = (ChargeRecordRespBean) intent.getSerializableExtra("extra");
        this.chargeRecord.set(record);
    }

}
