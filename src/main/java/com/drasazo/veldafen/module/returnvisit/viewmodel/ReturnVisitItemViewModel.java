/*
 * One row of the return-visit center list: it holds the server record and, when tapped, opens the
 * detail page. Records that belong to another clinic are blocked with a toast instead.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.module.returnvisit.ReturnVisitDetailActivity;
import com.drasazo.veldafen.util.ToastUtils;

/**
 * 回访中心的一条回访；点击查看回访详情
 */
public class ReturnVisitItemViewModel extends BaseItemViewModel<ReturnVisitCenterViewModel> {
    /**
     * Server record behind this row. The detail page's id and patient header are built from it.
     */
    private final ReturnVisitRespBean returnVisitResp;

    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::openDetail);

    public ReturnVisitItemViewModel(@NonNull ReturnVisitCenterViewModel viewModel, ReturnVisitRespBean returnVisitResp) {
        super(viewModel);
        this.returnVisitResp = returnVisitResp;
    }

    public ReturnVisitRespBean getReturnVisitResp() {
        return returnVisitResp;
    }

    private void openDetail() {
        // Boolean.TRUE.equals treats null as false, so only records explicitly marked as another
        // clinic's are blocked. The toast names that clinic.
        if (Boolean.TRUE.equals(returnVisitResp.getOtherCorpsRecord())) {
            ToastUtils.showPureTextToast("该数据产生于" + returnVisitResp.getClinicShortName() + "，非本门店数据不可操作");
            return;
        }
        // Builds the patient header from the row's own fields, so the detail page can show it
        // without another request.
        PatientInfo patientInfo = new PatientInfo();
        patientInfo.setPatientId(returnVisitResp.getPatientId());
        patientInfo.setPatientName(returnVisitResp.getPatientName());
        patientInfo.setPatientSex(returnVisitResp.getSex());
        patientInfo.setPatientAge(returnVisitResp.getAge());
        patientInfo.setPatientPhone(returnVisitResp.getPhone());
        patientInfo.setMedicalRecordNo(returnVisitResp.getMedicalRecordNo());
        patientInfo.setPatientTagList(returnVisitResp.getPatientTagVoList());
        Bundle bundle = new Bundle();
        // "id" and "patientInfo" are the extras that ReturnVisitDetailViewModel.handleIntent
        // reads.
        bundle.putString("id", returnVisitResp.getId());
        bundle.putParcelable("patientInfo", patientInfo);
        // Started through the center view model with REQUEST_DETAIL, so the result comes back to
        // the center screen.
        viewModel.startActivityForResult(ReturnVisitDetailActivity.class, bundle, ReturnVisitCenterViewModel.REQUEST_DETAIL);
    }
}
