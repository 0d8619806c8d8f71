/*
 * Wraps one Consult as a row of a list owned by a ConsultListViewModel. The observable field holds
 * the row's data, and the row's position is looked up in the parent's list. A click passes the
 * clicked position to the parent so it can check and edit that consult, while a long click only
 * logs.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.util.LogUtils;

public class ConsultItemViewModel extends ItemViewModel<ConsultListViewModel> {
    public final ObservableField<Consult> consult = new ObservableField<>();

    public ConsultItemViewModel(@NonNull ConsultListViewModel viewModel, Consult item) {
        super(viewModel);
        consult.set(item);
    }

    @Override
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

    @Override
    public void onClick(int itemPosition) {
        super.onClick(itemPosition);
        viewModel.checkAndEditConsult(itemPosition);
    }

    @Override
    public void onLongClick(int itemPosition) {
        super.onLongClick(itemPosition);
        LogUtils.debugWithTag(TAG, "item long click");
    }
}
