/*
 * Wraps one disposal as an editable row whose taps call back into the parent
 * DispositionDetailViewModel.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.mvvm.base.ItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.DisposalVo;

/**
 * An editable disposal row of DispositionDetailViewModel. The fields are written back into the
 * disposal by the row's two-way bindings; a tap on a field's bar marks the disposal as changed, and
 * the tooth bar opens the tooth picker.
 */
public class DiagnosisItemViewModel extends ItemViewModel<DispositionDetailViewModel> {
    /**
     * The same disposal object that the parent's read-only row also wraps, so a change made here
     * shows in both rows.
     */
    private final DisposalVo.PatientDisposal disposal;
    private final BindingCommand<View> editCommand;
    private final BindingCommand<View> toothCommand;

    public DiagnosisItemViewModel(@NonNull DispositionDetailViewModel viewModel, DisposalVo.PatientDisposal disposal) {
        super(viewModel);
        this.disposal = disposal;
        // One command shared by every edit bar; it only sets the parent's changed flag and saves
        // nothing.
        this.editCommand = new BindingCommand<>(viewModel::markChanged);
        // Captures this row's disposal, so the parent knows which row the picked teeth belong to.
        this.toothCommand = new BindingCommand<>(() -> viewModel.chooseTeeth(disposal));
    }

    public DisposalVo.PatientDisposal getDisposal() {
        return disposal;
    }

    /**
     * The name, discount, nurse, assistant and consultant bars all return the same command, so any
     * of these taps just marks the disposal as changed.
     */
    public BindingCommand<View> getNameCommand() {
        return editCommand;
    }

    public BindingCommand<View> getDiscountCommand() {
        return editCommand;
    }

    public BindingCommand<View> getNurseCommand() {
        return editCommand;
    }

    public BindingCommand<View> getAssistantCommand() {
        return editCommand;
    }

    public BindingCommand<View> getConsultantNameCommand() {
        return editCommand;
    }

    public BindingCommand<View> getToothCommand() {
        return toothCommand;
    }
}
