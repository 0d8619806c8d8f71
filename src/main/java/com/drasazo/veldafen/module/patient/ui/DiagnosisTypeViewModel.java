/*
 * Looks up diagnoses for one type and an optional keyword and exposes a bindable row list, a
 * loading-state code and a selection event. search stores the keyword and calls reload. reload
 * cancels any request still running, queries the API on an IO thread and rebuilds the list on the
 * main thread. Rows call select, so the dialog learns of a pick only through selectedEvent.
 */
package com.drasazo.veldafen.module.patient.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.veldafen.mvvm.scene.LoadingState;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.FindDiagnosisTypeReqBean;
import com.drasazo.veldafen.bean.FindDiagnosisTypeRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 诊断选择：按类型（ICD10/ICD11 等）和关键字查询诊断，点击一项即选中
 */
@HiltViewModel
public class DiagnosisTypeViewModel extends BaseViewModel {
    private final Repository repository;
    private final ObservableList<DiagnosisTypeItem> list = new ObservableArrayList<>();
    private final ItemBinding<DiagnosisTypeItem> itemBinding = ItemBinding.of(75, R.layout.item_diagnosis_type);
    /**
     * The list's loading state, as MultiStateAdapter shows it.
     */
    private final MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    private final SingleLiveEvent<FindDiagnosisTypeRespBean> selectedEvent = new SingleLiveEvent<>();
    /**
     * type and key are read when reload builds the request, so setType must come before the first
     * reload; key stays null until search is called.
     */
    private int type;
    private String key;
    /**
     * Kept separately so a newer reload can cancel the older request and a slow, stale response
     * cannot overwrite the list.
     */
    private Disposable reloadDisposable;

    @Inject
    public DiagnosisTypeViewModel(Repository repository) {
        this.repository = repository;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Searches again with the key; an empty key lists every diagnosis of the type.
     */
    public void search(String key) {
        this.key = key;
        reload();
    }

    public void reload() {
        // LOADING is published before the request starts, so the state view switches immediately,
        // even when an earlier request is being cancelled.
        loadingState.setValue(LoadingState.LOADING.getCode());
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
        }
        addSubscribe(reloadDisposable = repository.getHttpDataSource().getService(VeldafenApiService.class)
                .findDiagnosisTypes(new BaseReqBean<>(new FindDiagnosisTypeReqBean(type, key)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Cleared on every response, so a failed or empty reply leaves an empty list
                    // rather than the previous results.
                    list.clear();
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        for (FindDiagnosisTypeRespBean bean : rsp.getData()) {
                            list.add(new DiagnosisTypeItem(this, bean));
                        }
                    }
                    // A non-success response gives LOAD_FAIL. A success with null or zero items
                    // gives NO_DATA, and anything else gives HAS_DATA.
                    loadingState.setValue(!rsp.isSuccess() ? LoadingState.LOAD_FAIL.getCode()
                            : list.isEmpty() ? LoadingState.NO_DATA.getCode() : LoadingState.HAS_DATA.getCode());
                }, throwable -> {
                    // Thrown errors leave the list as it was and only report LOAD_FAIL.
                    loadingState.setValue(LoadingState.LOAD_FAIL.getCode());
                    LogUtils.errorWithTag(TAG, "findDiagnosisTypes error message = " + throwable.getMessage());
                }));
    }

    /**
     * Package-private, so only rows in this package can raise a selection.
     */
    void select(FindDiagnosisTypeRespBean bean) {
        selectedEvent.setValue(bean);
    }

    public ObservableList<DiagnosisTypeItem> getList() {
        return list;
    }

    public ItemBinding<DiagnosisTypeItem> getItemBinding() {
        return itemBinding;
    }

    public MutableLiveData<Integer> getLoadingState() {
        return loadingState;
    }

    public SingleLiveEvent<FindDiagnosisTypeRespBean> getSelectedEvent() {
        return selectedEvent;
    }
}
