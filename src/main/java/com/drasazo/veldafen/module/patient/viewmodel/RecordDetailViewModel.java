/*
 * Keeps the single visit read from the opening intent and hands that same object to the detail
 * screen.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.HistoricalConsultation;

/**
 * 就诊记录详情：一次就诊的收费、处置、病历、预约和会诊，由打开页面的一方整条传入
 */
public class RecordDetailViewModel extends BaseViewModel {
    private HistoricalConsultation consultation;

    /**
     * Reads the visit from the "extra" extra; without it every section stays empty.
     */
    public void parseIntent(@NonNull Intent intent) {
        consultation = (HistoricalConsultation) intent.getSerializableExtra("extra");
    }

    /**
     * Both getters return the same field, which is null until parseIntent finds the extra.
     */
    public HistoricalConsultation getConsultation() {
        return consultation;
    }

    public HistoricalConsultation getHistoricalConsultation() {
        return consultation;
    }
}
