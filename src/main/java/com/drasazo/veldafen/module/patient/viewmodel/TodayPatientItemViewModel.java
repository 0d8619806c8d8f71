/*
 * Represents one row of the grouped today-patient list, either a status header or a patient child;
 * which one depends on the constructor used. Header taps expand or collapse their group through
 * the parent's toggleGroup. A child's item click opens the parent's shortcut popup. onClick either
 * returns the patient as a result when the parent is loading more, or verifies the patient and
 * then opens the detail screen.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.TodayPatientBean;
import com.drasazo.veldafen.module.patient.PatientDetailActivity;
import com.drasazo.veldafen.util.PatientInfoConverter;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class TodayPatientItemViewModel extends ItemViewModel<TodayPatientViewModel> {

    private String status = "";
    private boolean expandable = false;
    public final ObservableField<Boolean> expanded = new ObservableField<>(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<TodayPatientBean.RegisterPatientVo> patient = new ObservableField<>();
    public final BindingCommand<View> itemClickCommand = new BindingCommand<>(this::onItemClick);
    public final BindingCommand<View> expandClickCommand = new BindingCommand<>(this::onExpandClick);
    public final boolean isHeader;

    private void onItemClick(View view) {
        // 弹出快捷操作
        viewModel.showShortcuts(this.patient.get(), view);
    }

    private void onExpandClick(View view) {
        // Headers created with zero patients are not expandable, so tapping them does nothing.
        if (!expandable) {
            return;
        }
        expanded.set(!expanded.get());
        // The new state is read back after it is set. The header's index is looked up at tap time
        // because groups above it may have grown or shrunk since this row was built.
        viewModel.toggleGroup(getPosition(), this.status, expanded.get());
    }

    // header constructor
    public TodayPatientItemViewModel(@NonNull TodayPatientViewModel viewModel, String status, int itemCount) {
        super(viewModel);
        isHeader = true;
        this.status = status;
        // Example: itemCount 3 makes the header expandable and initially expanded, titled status
        // followed by "（3人）"; itemCount 0 leaves it collapsed and inert.
        expandable = itemCount > 0;
        expanded.set(expandable);
        title.set(status + "（" + itemCount + "人）");
    }

    // child constructor
    public TodayPatientItemViewModel(@NonNull TodayPatientViewModel viewModel, TodayPatientBean.RegisterPatientVo patientVo) {
        super(viewModel);
        isHeader = false;
        patient.set(patientVo);
    }

    private void openDetail(PatientInfo patientInfo) {
        Bundle data = new Bundle();
        data.putParcelable("patientInfo", patientInfo);
        viewModel.goToActivity(PatientDetailActivity.class, data);
    }

    @Override
    public int getPosition() {
        return viewModel.indexOfItem(this);
    }

    @Override
    public void onClick(int itemPosition) {
        super.onClick(itemPosition);
        PatientInfo patientInfo = new PatientInfo();
        PatientInfoConverter.copyFromTodayPatient(patient.get(), patientInfo);
        // While the parent is loading more, the tap does not navigate; it hands the patient back
        // with type 1 through finishWithResult.
        if (viewModel.isLoadingMore()) {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.putExtra("patientInfo", patientInfo);
            viewModel.finishWithResult(intent);
        } else {
            // The detail screen opens only if the parent's patient check lets the callback run.
            viewModel.verifyPatient(patientInfo.getPatientId(), () -> {
                openDetail(patientInfo);
            });
        }
    }

    public TodayPatientViewModel getViewModel() {
        return viewModel;
    }
}
