/*
 * Wraps one PatientImageListRespBean as a list item owned by a DiagnosisListViewModel. The bean
 * sits in an observable field for data binding. A click opens DiagnosisDetailActivity with a
 * Bundle that holds the parent's patient info and this bean.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.module.patient.DiagnosisDetailActivity;

public class DiagnosisItemViewModel2 extends ItemViewModel<DiagnosisListViewModel>{

    /**
     * Observable, so views bound to it refresh whenever set() replaces the bean.
     */
    public final ObservableField<PatientImageListRespBean>bean=new ObservableField<>();


    public DiagnosisItemViewModel2(@NonNull DiagnosisListViewModel viewModel,PatientImageListRespBean rs) {
        super(viewModel);

        bean.set(rs);

    }

    @Override
    public int getPosition() {
        // The position is this item's index in the parent DiagnosisListViewModel's list.
        return viewModel.indexOfItem(DiagnosisItemViewModel2.this);
    }

    @Override
    public void onItemClick(int position) {
        // The base click handling runs before the navigation below.
        super.onItemClick(position);

        Bundle b=new Bundle();
        b.putParcelable("patientInfo",getModel().getPatientInfo());
        b.putSerializable("extra",bean.get());
        // The parent view model starts the activity, since the item holds no context of its own.
        getModel().startActivity(DiagnosisDetailActivity.class,b);
    }

    public DiagnosisListViewModel getModel() {
        return viewModel;
    }
}
