/*
 * Drives a patient's return-visit list. The Intent supplies the patient, and loadHeaderData
 * fetches the four status counts for the header labels. The RefreshPagingAdapter pulls pages of
 * PAGE_SIZE from findPatientReturnVisits, reading patientInfo and status each time it builds a
 * request. The four header commands set status and refresh the adapter, so the whole filter lives
 * in that one field. loadOperatePermission sets operable, which each row reads when it opens a
 * visit's detail. parseIntent has to run before the first load; until then patientInfo is a fresh
 * empty PatientInfo.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.PatientReturnVisitRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 患者回访：按状态（全部、待回访、已回访、已结束）分页列出回访，顶部四栏显示各状态数量并可切换
 */
@HiltViewModel
public class PatientReturnVisitViewModel extends BaseViewModel {
    private static final String TAG = "PatientReturnVisitViewModel";
    /**
     * The same value is handed to the adapter and sent as pageSize in every request, so the two
     * always agree.
     */
    private static final int PAGE_SIZE = 10;
    /** revertStatus: planned, done, ended. */
    private static final int STATUS_PLANNED = 0;
    private static final int STATUS_DONE = 1;
    private static final int STATUS_ENDED = 2;

    /** The screen's state: the list's loading status, bound to the layout. */
    public static final class UiState {
        /**
         * Wraps the LiveData taken from getEvents().getLoadingStateEvent() at construction, so
         * whatever the base view model posts there is what the layout sees through getData().
         */
        private final MutableLiveData<Integer> data;

        UiState(MutableLiveData<Integer> data) {
            this.data = data;
        }

        public MutableLiveData<Integer> getData() {
            return data;
        }
    }

    private final Repository repository;
    // 75 is the data binding variable id of the item layout
    private final ItemBinding<PatientRevisitItemViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_revisit_item_patient);
    /**
     * The four header labels in order (all, planned, done, ended), each built by label as "name
     * count".
     */
    private final ObservableField<String> titleText = new ObservableField<>();
    private final ObservableField<String> timesText = new ObservableField<>();
    private final ObservableField<String> completeCountText = new ObservableField<>();
    private final ObservableField<String> uncompletedCountText = new ObservableField<>();
    /**
     * Command mapping: rxCommandTwo shows all (null), rxCommandThree shows planned (0),
     * rxCommandFour shows done (1), and rxCommand shows ended (2).
     */
    private final BindingCommand<View> rxCommandTwo = new BindingCommand<>(() -> filter(null));
    private final BindingCommand<View> rxCommandThree = new BindingCommand<>(() -> filter(STATUS_PLANNED));
    private final BindingCommand<View> rxCommandFour = new BindingCommand<>(() -> filter(STATUS_DONE));
    private final BindingCommand<View> rxCommand = new BindingCommand<>(() -> filter(STATUS_ENDED));
    /**
     * Field initializers run after the super constructor, so getEvents() can be called here.
     */
    private final UiState uiState = new UiState(getEvents().getLoadingStateEvent());
    /**
     * Starts as an empty PatientInfo, so getDataList and loadHeaderData never dereference null
     * before parseIntent replaces it.
     */
    private PatientInfo patientInfo = new PatientInfo();
    /** The status shown; null shows all. */
    private Integer status;
    /** False while the clinic is a chain node, whose return visits are read-only here. */
    private boolean operable = true;

    /**
     * The adapter calls getDataList for each page request and convertItem to wrap each returned
     * bean as a row bound to this view model.
     */
    private final RefreshPagingAdapter<PatientReturnVisitViewModel, PatientRevisitItemViewModel, PatientReturnVisitRespBean> adapter =
            new RefreshPagingAdapter<PatientReturnVisitViewModel, PatientRevisitItemViewModel, PatientReturnVisitRespBean>(this, PAGE_SIZE, true, null) {
                @Override
                public PatientRevisitItemViewModel convertItem(PatientReturnVisitViewModel viewModel, PatientReturnVisitRespBean data) {
                    return new PatientRevisitItemViewModel(viewModel, data);
                }

                @Override
                public Observable<RestHttpRsp<List<PatientReturnVisitRespBean>>> getDataList() {
                    JsonObject data = new JsonObject();
                    data.addProperty("patientId", patientInfo.getPatientId());
                    // A null status is written as JSON null, which is how "all statuses" is sent.
                    // For example, after rxCommandFour the body holds "revertStatus":1.
                    data.addProperty("revertStatus", status);
                    JsonObject page = new JsonObject();
                    // getCurPage belongs to the adapter, so this one builder serves both the first
                    // page and every later page.
                    page.addProperty("curPage", getCurPage());
                    page.addProperty("pageSize", PAGE_SIZE);
                    JsonObject body = new JsonObject();
                    body.add("data", data);
                    body.add("page", page);
                    return repository.getHttpDataSource().createApi(VeldafenApiService.class)
                            .findPatientReturnVisits(RequestBody.Companion.create(body.toString(), MediaType.parse("application/json; charset=utf-8")));
                }
            };

    @Inject
    public PatientReturnVisitViewModel(Repository repository) {
        this.repository = repository;
    }

    public void parseIntent(Intent intent) {
        PatientInfo info = intent.getParcelableExtra("patientInfo");
        if (info != null) {
            patientInfo = info;
        }
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    /**
     * Returns the same instance as getPagingAdapter.
     */
    public RefreshPagingAdapter<PatientReturnVisitViewModel, PatientRevisitItemViewModel, PatientReturnVisitRespBean> getAdapter() {
        return adapter;
    }

    public RefreshPagingAdapter<PatientReturnVisitViewModel, PatientRevisitItemViewModel, PatientReturnVisitRespBean> getPagingAdapter() {
        return adapter;
    }

    public ItemBinding<PatientRevisitItemViewModel> getItemBinding() {
        return itemBinding;
    }

    public UiState getUiState() {
        return uiState;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<String> getTimesText() {
        return timesText;
    }

    public ObservableField<String> getCompleteCountText() {
        return completeCountText;
    }

    public ObservableField<String> getUncompletedCountText() {
        return uncompletedCountText;
    }

    public BindingCommand<View> getRxCommand() {
        return rxCommand;
    }

    public BindingCommand<View> getRxCommandTwo() {
        return rxCommandTwo;
    }

    public BindingCommand<View> getRxCommandThree() {
        return rxCommandThree;
    }

    public BindingCommand<View> getRxCommandFour() {
        return rxCommandFour;
    }

    public boolean isOperable() {
        return operable;
    }

    /**
     * The four status counts of the header.
     */
    public void loadHeaderData() {
        addDisposable(repository.getHttpDataSource().createApi(VeldafenApiService.class)
                .countPatientReturnVisits(new BaseReqBean<>(patientInfo.getPatientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failed response, or one with no data, shows the server message and leaves
                    // the labels as they were.
                    if (!rsp.isSuccess() || rsp.getData() == null) {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                        return;
                    }
                    Map<String, Integer> counts = rsp.getData();
                    // Missing keys count as 0 through label. For example, {"total":5,"done":2}
                    // gives "全部 5", "待回访 0", "已回访 2", "已结束 0".
                    titleText.set(label("全部", counts.get("total")));
                    timesText.set(label("待回访", counts.get("planned")));
                    completeCountText.set(label("已回访", counts.get("done")));
                    uncompletedCountText.set(label("已结束", counts.get("ended")));
                }, throwable -> LogUtils.errorWithTag(TAG, "countPatientReturnVisits error message = " + throwable.getMessage())));
    }

    /**
     * Starts from all statuses.
     */
    public void loadFilterOptions() {
        // Only resets the field and sends no request; the list shows all statuses from the next
        // adapter load on.
        status = null;
    }

    public void loadOperatePermission() {
        // Read once per call. Rows read operable when tapped, so a later change in node state
        // needs this called again.
        operable = !UserInfoManager.getInstance().isNodeActive();
    }

    /**
     * Runs the action only while the patient exists.
     */
    public void checkPatientStatus(String patientId, Runnable action) {
        addDisposable(repository.getHttpDataSource().createApi(VeldafenApiService.class)
                .checkPatientDelStatus(new BaseReqBean<>(patientId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Data true means the patient is deleted, so the action runs only on success
                    // with data false or null. Success with true shows the deleted toast, a failed
                    // response shows the server message, and a thrown error is only logged without
                    // running the action.
                    if (rsp.isSuccess() && !Boolean.TRUE.equals(rsp.getData())) {
                        action.run();
                    } else {
                        ToastUtils.showPureTextToast(rsp.isSuccess() ? "该患者已被删除" : rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "checkPatientDelStatus error message = " + throwable.getMessage())));
    }

    private void filter(Integer status) {
        // status is set before refreshData, so the first-page request built by getDataList already
        // carries the new filter.
        this.status = status;
        adapter.refreshData(null);
    }

    private static String label(String name, Integer count) {
        // A null count prints as 0, and the default locale formats the digits.
        return String.format(Locale.getDefault(), "%s %d", name, count == null ? 0 : count);
    }
}
