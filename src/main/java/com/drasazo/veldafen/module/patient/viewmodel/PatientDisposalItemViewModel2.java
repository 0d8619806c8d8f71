/*
 * Wraps one DisposalVo in an observable field for data binding and forwards a tap to the owning
 * DispositionListViewModel's openDetail with that disposal; the tapped position is not used.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.DisposalVo;

/**
 * One disposal in DispositionListViewModel's list; a tap opens its detail.
 */
public class PatientDisposalItemViewModel2 extends ItemViewModel<DispositionListViewModel> {
    private final ObservableField<DisposalVo> disposalField = new ObservableField<>();

    public PatientDisposalItemViewModel2(@NonNull DispositionListViewModel viewModel, DisposalVo disposal) {
        super(viewModel);
        disposalField.set(disposal);
    }

    public ObservableField<DisposalVo> getDisposalField() {
        return disposalField;
    }

    @Override
    public void onItemClick(int position) {
        // Passes whatever the field holds at tap time, so a later set on disposalField changes
        // what opens.
        viewModel.openDetail(disposalField.get());
    }
}
