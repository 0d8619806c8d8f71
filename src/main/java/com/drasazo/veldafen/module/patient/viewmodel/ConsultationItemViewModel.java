/*
 * Item view model for one past visit in the MedicalRecordViewModel list. Its commands either open
 * a record page, show the medical-record dialog, or ask the parent to cancel this visit's order.
 * Each page it opens gets a bundle holding the parent's patient under patientInfo, not the visit
 * itself. The item finds its row by searching the parent's list, so it has a position only while
 * it stays in that list.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.HistoricalConsultation;
import com.drasazo.veldafen.module.patient.ChargeRecordActivity;
import com.drasazo.veldafen.module.patient.ConsultListActivity;
import com.drasazo.veldafen.module.patient.DispositionListActivity;
import com.drasazo.veldafen.module.patient.PatientFollowUpActivity;
import com.drasazo.veldafen.module.patient.ui.MedicalHistoryDetailDialog;

/**
 * 一次就诊（预约）记录。更多按钮（arrowCommand）用于取消预约；各段落点击打开对应的记录页
 */
public class ConsultationItemViewModel extends BaseItemViewModel<MedicalRecordViewModel> {
    /**
     * Holds the visit for the layout; it is set once, in the constructor.
     */
    private final ObservableField<HistoricalConsultation> consultationField = new ObservableField<>();

    /**
     * Public so the layout can bind it directly; it opens the same consultation list page as
     * newConsultationCommand.
     */
    public final BindingCommand<View> consultationCommand = new BindingCommand<>(() -> openPage(ConsultListActivity.class));
    /**
     * Passes this item, so the parent knows which visit and which row the cancel is for.
     */
    private final BindingCommand<View> arrowCommand = new BindingCommand<>(() -> viewModel.requestCancelOrder(this));
    private final BindingCommand<View> newConsultationCommand = new BindingCommand<>(() -> openPage(ConsultListActivity.class));
    private final BindingCommand<View> followUpCommand = new BindingCommand<>(() -> openPage(PatientFollowUpActivity.class));
    private final BindingCommand<View> disposalCommand = new BindingCommand<>(() -> openPage(DispositionListActivity.class));
    private final BindingCommand<View> billCommand = new BindingCommand<>(() -> openPage(ChargeRecordActivity.class));
    private final BindingCommand<View> medicalRecordCommand = new BindingCommand<View>((View view) -> {
        // The dialog opens only when the visit has a medical record; otherwise the tap does
        // nothing.
        if (getConsultation().getHisMedicalRecordPageVo() != null) {
            new MedicalHistoryDetailDialog(view.getContext(), getConsultation().getHisMedicalRecordPageVo()).show();
        }
    });

    public ConsultationItemViewModel(@NonNull MedicalRecordViewModel viewModel, HistoricalConsultation consultation) {
        super(viewModel);
        consultationField.set(consultation);
    }

    private void openPage(Class<?> page) {
        Bundle bundle = new Bundle();
        // The patient is read from the parent at tap time, so the page gets whichever patient the
        // parent holds then.
        bundle.putParcelable("patientInfo", viewModel.getPatient());
        viewModel.startActivity(page, bundle);
    }

    public HistoricalConsultation getConsultation() {
        return consultationField.get();
    }

    public ObservableField<HistoricalConsultation> getConsultationField() {
        return consultationField;
    }

    public MedicalRecordViewModel getMedicalRecordViewModel() {
        return viewModel;
    }

    public int getPosition() {
        // Linear indexOf over the parent's list; it returns -1 once the item is no longer in it.
        return viewModel.getListScene().getObservableList().indexOf(this);
    }

    public BindingCommand<View> getArrowCommand() {
        return arrowCommand;
    }

    public BindingCommand<View> getNewConsultationCommand() {
        return newConsultationCommand;
    }

    public BindingCommand<View> getFollowUpCommand() {
        return followUpCommand;
    }

    public BindingCommand<View> getDisposalCommand() {
        return disposalCommand;
    }

    public BindingCommand<View> getBillCommand() {
        return billCommand;
    }

    public BindingCommand<View> getMedicalRecordCommand() {
        return medicalRecordCommand;
    }
}
