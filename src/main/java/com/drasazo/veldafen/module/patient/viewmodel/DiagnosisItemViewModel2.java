package com.drasazo.veldafen.module.patient.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.mvvm.base.ItemViewModel;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.module.patient.DiagnosisDetailActivity;

public class DiagnosisItemViewModel2 extends ItemViewModel<DiagnosisListViewModel>{

    public final ObservableField<PatientImageListRespBean>bean=new ObservableField<>();


    public DiagnosisItemViewModel2(@NonNull DiagnosisListViewModel viewModel,PatientImageListRespBean rs) {
        super(viewModel);

        bean.set(rs);

    }

    @Override
    public int getItemType() {
        // The view type is decided by the parent DiagnosisListViewModel, not by this item.
        return model.getItemViewType(DiagnosisItemViewModel2.this);
    }

    @Override
    public void onItemClick(int viewType) {
        super.onItemClick(viewType);

        // The keys "patientInfo" and "extra" must match the keys DiagnosisDetailActivity reads.
        // The whole bean is passed as a Serializable.
        Bundle b=new Bundle();
        b.putParcelable("patientInfo",getModel().getPatientInfo());
        b.putSerializable("extra",bean.get());
        getModel().startActivity(DiagnosisDetailActivity.class,b);
    }

    public DiagnosisListViewModel getModel() {
        return model;
    }
}
