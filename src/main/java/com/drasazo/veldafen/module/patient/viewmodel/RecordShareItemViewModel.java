/*
 * Wraps one medical record in the share list. A tap asks the parent list model to load the
 * record's detail and shows it in a dialog. The share command flips a selected flag that starts
 * false.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.bean.MedicalInfoRespBean;
import com.drasazo.veldafen.module.patient.ui.MedicalHistoryDetailDialog;

import kotlin.Unit;

/**
 * 病历分享列表的一项：勾选后参与分享，点击弹出病历详情
 */
public class RecordShareItemViewModel extends BaseItemViewModel<PatientRecordShareListViewModel> {
    private final MedicalInfoRespBean data;
    private final ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * The dialog is built in the callback, once the parent has loaded the detail, using the tapped
     * view's context. The callback returns Unit to satisfy the Kotlin function type.
     */
    public final BindingCommand<View> onItemClickCommand = new BindingCommand<View>((View view) ->
            viewModel.loadRecordDetail(getData().getMedicalRecordId(), recordPage -> {
                new MedicalHistoryDetailDialog(view.getContext(), recordPage).show();
                return Unit.INSTANCE;
            }));

    /**
     * Anything but TRUE counts as unselected, so a null value also becomes true on the first tap.
     */
    private final BindingCommand<View> shareCommand = new BindingCommand<>(() -> selected.set(!Boolean.TRUE.equals(selected.get())));

    public RecordShareItemViewModel(@NonNull PatientRecordShareListViewModel viewModel, MedicalInfoRespBean data) {
        super(viewModel);
        this.data = data;
    }

    /**
     * getData and getMedicalInfo return the same object, and so do getSelected and
     * getSelectedField.
     */
    public MedicalInfoRespBean getData() {
        return data;
    }

    public MedicalInfoRespBean getMedicalInfo() {
        return data;
    }

    public ObservableField<Boolean> getSelected() {
        return selected;
    }

    public ObservableField<Boolean> getSelectedField() {
        return selected;
    }

    public BindingCommand<View> getShareCommand() {
        return shareCommand;
    }
}
