/*
 * Wraps one diagnosis result as a list row that forwards a tap to the owning
 * DiagnosisTypeViewModel's select. The view model builds one row per bean on each successful
 * reload.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.base.ItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.FindDiagnosisTypeRespBean;

/**
 * One diagnosis in DiagnosisTypeViewModel's list; a tap picks it.
 */
public class DiagnosisTypeItem extends ItemViewModel<DiagnosisTypeViewModel> {
    private final FindDiagnosisTypeRespBean bean;

    public DiagnosisTypeItem(@NonNull DiagnosisTypeViewModel viewModel, FindDiagnosisTypeRespBean bean) {
        super(viewModel);
        this.bean = bean;
    }

    public FindDiagnosisTypeRespBean getBean() {
        return bean;
    }

    @Override
    public void onItemClick(int position) {
        // Passes the held bean and ignores the position argument.
        viewModel.select(bean);
    }
}
