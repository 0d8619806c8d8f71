/*
 * One row of the fuzzy patient search; a tap opens the patient's detail page unless viewing is
 * denied.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.FuzzySearchRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.patient.PatientDetailActivity;
import com.drasazo.veldafen.util.PatientInfoConverter;
import com.drasazo.veldafen.util.ToastUtils;

/**
 * Item of FuzzySearchViewModel's list that holds one search hit.
 */
public class FuzzySearchItemViewModel extends ItemViewModel<FuzzySearchViewModel> {

    public final ObservableField<FuzzySearchRespBean> patient = new ObservableField<>();
    public final BindingCommand<View> clickCommand = new BindingCommand<>(this::onItemClick);

    public FuzzySearchItemViewModel(@NonNull FuzzySearchViewModel viewModel, FuzzySearchRespBean bean) {
        super(viewModel);
        patient.set(bean);
    }

    private void onItemClick(View view) {
        FuzzySearchRespBean bean = patient.get();
        // 无查看权限的患者不打开详情
        if (bean == null || Boolean.FALSE.equals(bean.getViewPermission())) {
            ToastUtils.showPureTextToast("暂无权限查看该患者");
            return;
        }
        // Copies the hit into a new PatientInfo, which is what the detail page is given under
        // patientInfo.
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromFuzzySearch(bean, patientInfo);
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        viewModel.startActivity(PatientDetailActivity.class, bundle);
    }
}
