/*
 * Backs a refreshable list of one patient's diagnosis image records. The adapter requests data by
 * sending the current patient's id to findPatientImageList, then wraps each returned
 * PatientImageListRespBean in a DiagnosisItemViewModel2 tied to this view model. getDataList reads
 * patientInfo each time it is called. So loadPatientFromIntent must run before the first load;
 * otherwise the request carries the id of the default empty PatientInfo. The same call also fills
 * the PatientInfoViewModel used for the header.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.PatientImageListRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@HiltViewModel
public class DiagnosisListViewModel extends BaseViewModel {
    public final ItemBinding<DiagnosisItemViewModel2> itemBinding = ItemBinding.of(75, R.layout.layout_diagnosis_item);
    public final Repository repository;
    public RefreshPagingAdapter<DiagnosisListViewModel, DiagnosisItemViewModel2, PatientImageListRespBean> adapter = new RefreshPagingAdapter<DiagnosisListViewModel, DiagnosisItemViewModel2, PatientImageListRespBean>(this,
            0, false, null) {

        @Override
        public DiagnosisItemViewModel2 convertItem(@NonNull DiagnosisListViewModel baseViewModel, PatientImageListRespBean info) {
            // The adapter's own view-model parameter is ignored. Each item gets the outer instance
            // so it can call back into it, for example through indexOfItem.
            return new DiagnosisItemViewModel2(DiagnosisListViewModel.this, info);
        }

        @Override
        public @NonNull
        Observable<RestHttpRsp<List<PatientImageListRespBean>>> getDataList() {
            BaseReqBean<String> respBean = new BaseReqBean<>(patientInfo.getPatientId());
            return repository.getHttpDataSource().createService(VeldafenApiService.class).findPatientImageList(respBean);
        }

    };

    private PatientInfo patientInfo = new PatientInfo();
    private final PatientInfoViewModel patientInfoViewModel;

    @Inject
    public DiagnosisListViewModel(Repository repository) {
        this.repository = repository;
        this.patientInfoViewModel = new PatientInfoViewModel();
    }

    public int indexOfItem(DiagnosisItemViewModel2 itemViewModel) {
        // Returns -1 when the item is no longer in the adapter's observable list, as List.indexOf
        // does.
        return this.adapter.getObservableList().indexOf(itemViewModel);
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public void loadPatientFromIntent(@NonNull Intent intent) {
        // Without a patientInfo extra, the previous PatientInfo and header values stay unchanged.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            // load(info) binds with isNewPatient false and isOwnPatient true, so the header shows
            // the patient as editable.
            patientInfoViewModel.load(patientInfo);
        }
    }
}
