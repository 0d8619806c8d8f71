/*
 * Read-only symptom row of the detail page. The tooth position and symptom name are copied into
 * two fields when the row is built and are not changed afterwards.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.BaseItemViewModel;
import com.drasazo.veldafen.bean.ReturnVisit;

/**
 * 回访详情里的一条关联症状：牙位和症状名
 */
public class ReturnVisitSymptomViewModel extends BaseItemViewModel<ReturnVisitDetailViewModel> {
    private final ObservableField<String> stableField = new ObservableField<>();
    private final ObservableField<String> contentField = new ObservableField<>();

    public ReturnVisitSymptomViewModel(@NonNull ReturnVisitDetailViewModel viewModel, @NonNull ReturnVisit.Symptom symptom) {
        super(viewModel);
        // stableField holds the tooth position and contentField holds the symptom name.
        stableField.set(symptom.getToothPosition());
        contentField.set(symptom.getSymptomName());
    }

    public ObservableField<String> getStableField() {
        return stableField;
    }

    public ObservableField<String> getContentField() {
        return contentField;
    }
}
