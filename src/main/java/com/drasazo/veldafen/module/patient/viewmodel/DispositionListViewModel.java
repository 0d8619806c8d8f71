/*
 * Lists a patient's past disposals page by page through RefreshPagingAdapter and opens one of them
 * for detail. loadFromIntent should set the patient before the first fetch, because getDataList
 * reads patientInfo each time it runs. Every DisposalVo in a page is wrapped in a
 * PatientDisposalItemViewModel2 for the list layout.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.DisposalVo;
import com.drasazo.veldafen.bean.PatientIdReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.DispositionDetailActivity;
import com.drasazo.veldafen.network.VeldafenApiService;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 处置列表：患者的历史处置，分页加载；点击一条打开处置详情
 */
@HiltViewModel
public class DispositionListViewModel extends BaseViewModel {
    /**
     * The request code DispositionListActivity reloads the list on.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Injected by Hilt; it supplies the HTTP service that page loads use.
     */
    private final Repository repository;
    private final ItemBinding<PatientDisposalItemViewModel2> itemBinding = ItemBinding.of(75, R.layout.medical_disposition_item);
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /**
     * Blank default until loadFromIntent finds a patient in the intent.
     */
    private PatientInfo patientInfo = new PatientInfo();

    /**
     * Fetches pages of 10 disposals.
     */
    private final RefreshPagingAdapter<DispositionListViewModel, PatientDisposalItemViewModel2, DisposalVo> pagingAdapter =
            new RefreshPagingAdapter<DispositionListViewModel, PatientDisposalItemViewModel2, DisposalVo>(this, 10, true, null) {
                @Override
                public PatientDisposalItemViewModel2 convertItem(@NonNull DispositionListViewModel viewModel, DisposalVo data) {
                    return new PatientDisposalItemViewModel2(viewModel, data);
                }

                @NonNull
                @Override
                public Observable<RestHttpRsp<List<DisposalVo>>> getDataList() {
                    // The request is built anew on every fetch from the current patient id and the
                    // adapter's current page and page size.
                    return repository.getHttpDataSource().getService(VeldafenApiService.class)
                            .findDisposalHistoryPage(new BaseReqBean<>(new PatientIdReqBean(patientInfo.getPatientId()),
                                    new BaseReqBean.Page(getCurPage(), getPageSize())));
                }
            };

    @Inject
    public DispositionListViewModel(Repository repository) {
        this.repository = repository;
    }

    public void loadFromIntent(@NonNull Intent intent) {
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
    }

    /**
     * Opens the detail of one disposal; the list reloads when it comes back with RESULT_OK.
     */
    public void openDetail(DisposalVo disposal) {
        Bundle bundle = new Bundle();
        // Uses the patientInfo and extra keys that DispositionDetailViewModel.loadFromIntent
        // reads, and REQUEST_CODE marks the result that comes back.
        bundle.putParcelable("patientInfo", patientInfo);
        bundle.putSerializable("extra", disposal);
        startActivityForResult(DispositionDetailActivity.class, bundle, REQUEST_CODE);
    }

    public RefreshPagingAdapter<DispositionListViewModel, PatientDisposalItemViewModel2, DisposalVo> getPagingAdapter() {
        return pagingAdapter;
    }

    public ItemBinding<PatientDisposalItemViewModel2> getItemBinding() {
        return itemBinding;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }
}
