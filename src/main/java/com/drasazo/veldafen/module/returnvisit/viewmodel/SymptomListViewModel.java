/*
 * Backs the symptom picker. It reads the patient and any already chosen examination from the
 * intent, loads the patient's examination times, and pages through the symptoms of the chosen
 * examination. The id field ties these steps together: the paging adapter sends it with every page
 * request. loadCheckTimes either matches that id to show its time or, when none was given, takes
 * the first examination returned and starts the list. index and pageType are only carried so the
 * screen can read them back.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.CheckTimeRespBean;
import com.drasazo.veldafen.bean.ToothCheckRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 症状选择：患者某次牙检（就诊时间）查出的症状和牙位，可多选
 */
@HiltViewModel
public class SymptomListViewModel extends BaseViewModel {
    private final Repository repository;
    /**
     * Binds each symptom row view model to the symptom item layout.
     */
    private final ItemBinding<ToothCheckItemViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_symptom_item);
    private final ObservableField<String> infoBarText = new ObservableField<>();
    /**
     * Examinations from the last successful response, exposed so the screen can offer another one.
     */
    private final List<CheckTimeRespBean> checkTimeList = new ArrayList<>();
    private String patientId;
    /** The tooth examination (check time) whose symptoms are listed. */
    private String id;
    /**
     * Stays -1 when the intent has no "Index" extra.
     */
    private int index = -1;
    private int pageType;

    /**
     * Each page request carries the current examination id plus the page number and page size from
     * the adapter.
     */
    private final RefreshPagingAdapter<SymptomListViewModel, ToothCheckItemViewModel, ToothCheckRespBean> pagingAdapter =
            new RefreshPagingAdapter<SymptomListViewModel, ToothCheckItemViewModel, ToothCheckRespBean>(this, 20, true, null) {
                @NonNull
                @Override
                public ToothCheckItemViewModel convertItem(@NonNull SymptomListViewModel model, ToothCheckRespBean item) {
                    return new ToothCheckItemViewModel(model, item);
                }

                @NonNull
                @Override
                public Observable<RestHttpRsp<List<ToothCheckRespBean>>> getDataList() {
                    // Reads id at request time, so after a change of examination the adapter must
                    // be refreshed to show the new symptoms.
                    return repository.getHttpDataSource().getService(VeldafenApiService.class)
                            .findToothCheckSymptoms(new BaseReqBean<>(id, new BaseReqBean.Page(getCurPage(), getPageSize())));
                }
            };

    @Inject
    public SymptomListViewModel(Repository repository) {
        this.repository = repository;
    }

    /** Reads "patientId", "id" (the examination already chosen), "Index" and "pageType". */
    public void parseIntent(@NonNull Intent intent) {
        // Missing extras leave patientId and id null, index at -1 and pageType at 0.
        patientId = intent.getStringExtra("patientId");
        id = intent.getStringExtra("id");
        index = intent.getIntExtra("Index", -1);
        pageType = intent.getIntExtra("pageType", 0);
    }

    /**
     * Loads the patient's examinations; with none chosen yet, the latest one is shown.
     */
    public void loadCheckTimes() {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .findToothCheckTimes(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // On failure the server message is shown and the examination list keeps its
                    // old contents.
                    if (!rsp.isSuccess() || rsp.getData() == null) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    // The list is replaced rather than appended, so repeated loads do not
                    // duplicate examinations.
                    checkTimeList.clear();
                    checkTimeList.addAll(rsp.getData());
                    for (CheckTimeRespBean time : checkTimeList) {
                        // With no id, the first entry in the response is taken. With an id, the
                        // loop only looks for the matching entry to show its time; if nothing
                        // matches, the label is left unchanged.
                        if (id == null || id.equals(time.getId())) {
                            infoBarText.set(time.getActiveTime());
                            if (id == null) {
                                updateCheckTimeId(time.getId());
                                // The list is refreshed here only for a newly chosen examination.
                                // An id that came from the intent is not refreshed by this method.
                                pagingAdapter.refreshData(null);
                            }
                            break;
                        }
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findToothCheckTimes error message = " + throwable.getMessage())));
    }

    /**
     * Only stores the id. The caller must update the label and refresh the paging adapter itself.
     */
    public void updateCheckTimeId(String id) {
        this.id = id;
    }

    public RefreshPagingAdapter<SymptomListViewModel, ToothCheckItemViewModel, ToothCheckRespBean> getPagingAdapter() {
        return pagingAdapter;
    }

    public ItemBinding<ToothCheckItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public ObservableField<String> getInfoBarText() {
        return infoBarText;
    }

    public List<CheckTimeRespBean> getCheckTimeList() {
        return checkTimeList;
    }

    public String getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getPageType() {
        return pageType;
    }
}
