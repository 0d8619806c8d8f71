/*
 * One row of the return-visit list. It holds the server bean for the layout and, on click, opens
 * ReturnVisitDetailActivity with the visit id, the parent's patient and the parent's operable
 * flag. It does this only when the visit belongs to this clinic; otherwise a toast names the
 * source clinic.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.PatientReturnVisitRespBean;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitDetailActivity;
import com.drasazo.veldafen.util.ToastUtils;

/**
 * 患者的一条回访（计划或记录）；点击查看回访详情
 */
public class PatientRevisitItemViewModel extends BaseItemViewModel<PatientReturnVisitViewModel> {
    private final PatientReturnVisitRespBean patientReturnVisitResp;

    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::openDetail);

    public PatientRevisitItemViewModel(@NonNull PatientReturnVisitViewModel viewModel, PatientReturnVisitRespBean patientReturnVisitResp) {
        super(viewModel);
        this.patientReturnVisitResp = patientReturnVisitResp;
    }

    public PatientReturnVisitRespBean getPatientReturnVisitResp() {
        return patientReturnVisitResp;
    }

    private void openDetail() {
        // Boolean.TRUE.equals treats a null flag as this clinic's record, so only an explicit true
        // blocks the detail screen.
        if (Boolean.TRUE.equals(patientReturnVisitResp.getOtherCorpsRecord())) {
            ToastUtils.showPureTextToast("该数据产生于" + patientReturnVisitResp.getClinicShortName() + "诊所，非本门店数据不可操作");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", patientReturnVisitResp.getId());
        // The patient comes from the parent view model when clicked, so it reflects whatever
        // parseIntent stored there.
        bundle.putParcelable("patientInfo", viewModel.getPatientInfo());
        // A chain node may look at return visits but not change them.
        bundle.putBoolean("editable", viewModel.isOperable());
        // Started through the parent view model with request code 1.
        viewModel.startActivityForResult(ReturnVisitDetailActivity.class, bundle, 1);
    }
}
