/*
 * One editable symptom row of the new return visit page. It shows the tooth position and symptom
 * name, copied once when the row is built. Every tap target on the row hands control back to
 * NewReturnVisitViewModel.pickSymptoms.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.ReturnVisit;

/**
 * 新建回访里的一条关联症状：牙位和症状名；点击可重新选择症状
 */
public class ReturnVisitSymptomEditViewModel extends BaseItemViewModel<NewReturnVisitViewModel> {
    private final ReturnVisit.Symptom symptom;
    private final ObservableField<Boolean> titleVisible;
    private final ObservableField<String> confirmText = new ObservableField<>();
    private final ObservableField<String> chooseInfoValue = new ObservableField<>();
    private final BindingCommand<View> pickCommand;

    public ReturnVisitSymptomEditViewModel(@NonNull NewReturnVisitViewModel viewModel, @NonNull ReturnVisit.Symptom symptom, boolean first) {
        super(viewModel);
        this.symptom = symptom;
        // Only the row built with first set to true shows the section title.
        this.titleVisible = new ObservableField<>(first);
        this.pickCommand = new BindingCommand<>(viewModel::pickSymptoms);
        // Copied once: later changes to the symptom object do not reach these fields. To show a
        // new choice, the row has to be rebuilt.
        confirmText.set(symptom.getToothPosition());
        chooseInfoValue.set(symptom.getSymptomName());
    }

    public ReturnVisit.Symptom getSymptom() {
        return symptom;
    }

    public ObservableField<Boolean> getTitleVisible() {
        return titleVisible;
    }

    public ObservableField<String> getConfirmText() {
        return confirmText;
    }

    public ObservableField<String> getChooseInfoValue() {
        return chooseInfoValue;
    }

    /**
     * The title, hint and value taps return the same command, so any of them reopens symptom
     * selection.
     */
    public BindingCommand<View> getTitleCommand() {
        return pickCommand;
    }

    public BindingCommand<View> getHintCommand() {
        return pickCommand;
    }

    public BindingCommand<View> getChooseInfoCommand() {
        return pickCommand;
    }
}
