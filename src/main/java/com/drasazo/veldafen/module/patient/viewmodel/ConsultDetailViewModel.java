/*
 * Shows a patient's consultation records as a paged list of item view models and supports adding
 * and deleting records. parseIntent comes first: it stores the intent and, when the intent carries
 * patientInfo, passes it to the patient header view model. The patient id then feeds loadConsults
 * and openNewConsult. loadConsults requests pageIndex with 10 rows per page. The response clears
 * the list in refresh mode, wraps each Consult in a ConsultDetailViewModel2, advances pageIndex on
 * a non-empty page, and reports whether more pages remain through the matching finish event.
 * deleteConsult sends the record id and removes the item only after the server reports success.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.NetworkUtils;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.bean.ConsultListReqBean;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.List;

import com.veldafen.mvvm.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ConsultDetailViewModel extends BaseViewModel {

    /**
     * The request code passed when the new-consult screen is opened, so its result can be told
     * apart from others.
     */
    public static final int REQUEST_NEW_CONSULT = 2;

    private Intent intent;

    private PatientInfo patientInfo = new PatientInfo();

    /**
     * Created once in the constructor and filled by parseIntent when the intent carries a patient.
     */
    private final PatientInfoViewModel patientInfoViewModel;

    /**
     * The 1-based page that the next loadConsults asks for; only resetPageIndex sets it back to 1.
     */
    private int pageIndex = 1;
    //  就诊记录
    public final ObservableList<ConsultDetailViewModel2> consultItems = new ObservableArrayList<>();

    /**
     * Each item is inflated from layout_consult_detail; the first argument is the data-binding
     * variable id that the item is assigned to.
     */
    public final ItemBinding<ConsultDetailViewModel2> itemBinding = ItemBinding.of(109, R.layout.layout_consult_detail);
    //加载类型：1 刷新，2 加载更多
    public int loadMode = 1;

    public ConsultDetailViewModel() {
        patientInfoViewModel = new PatientInfoViewModel();
    }

    /**
     * A click on the bound view opens the new-consult screen for the current patient.
     */
    public final BindingCommand<View> addCommand = new BindingCommand<>(this::openNewConsult);

    private void onDeleteResponse(ConsultDetailViewModel2 consultItem, RestHttpRsp rsp) throws Exception {
        if (rsp.isSuccess()) {
            // The item is removed only on success, but a toast is shown either way, with the
            // server message on failure.
            consultItems.remove(consultItem);
        }
        ToastUtils.showPureTextToast(rsp.isSuccess() ? "删除成功" : "删除失败：" + rsp.getMsg());
    }

    private void onConsultsResponse(RestHttpRsp rsp) throws Exception {
        // Stays false on failure, so the finish event then reports that there are no more pages.
        boolean check_hasMore = false;
        if (rsp.isSuccess()) {
            // The list is cleared before the data is read, so a successful but empty refresh
            // leaves the list empty.
            if (loadMode == 1) {
                consultItems.clear();
            }
            List<Consult> list = (List<Consult>) rsp.getData();
            if (!ListUtils.isEmpty(list)) {
                setLoadState(2);
                // The page index advances only when rows came back, so an empty page is asked for
                // again on the next load.
                ++pageIndex;
                for (Consult consult : list) {
                    ConsultDetailViewModel2 consultViewModel = new ConsultDetailViewModel2(consult);
                    consultItems.add(consultViewModel);
                }
            } else {
                setLoadState(4);
            }
            RestHttpRsp.Page page = rsp.getPage();
            // With totalCount 25, curPage 1 and pageSize 10, 25 > 10 gives true; with curPage 3,
            // 25 > 30 gives false.
            check_hasMore = (long) page.getTotalCount() > (long) page.getCurPage() * (long) page.getPageSize();
        } else {
            // The error state is shown only when nothing is on screen; otherwise the loaded items
            // stay and only the toast appears.
            if (ListUtils.isEmpty(consultItems)) {
                setLoadState(3);
            }
            ToastUtils.showPureTextToast(rsp.getMsg());
        }

        if (loadMode == 1) {
            // The finish event carries the hasMore result, so the view can stop offering
            // load-more.
            getUiChange().getFinishRefreshEvent().setValue(check_hasMore);
        } else if (loadMode == 2) {
            getUiChange().getFinishLoadMoreEvent().setValue(check_hasMore);
        }

    }

    /**
     * Unlike the response handler, this sets state 3 or 5 even when items are already shown, and
     * it ends the indicator without a hasMore value.
     */
    private void onConsultsError(Throwable e) throws Exception {
        if (NetworkUtils.isConnected()) {
            setLoadState(3);
        } else {
            setLoadState(5);
        }
        if (loadMode == 1) {
            getUiChange().getFinishRefreshEvent().call();
        } else if (loadMode == 2) {
            getUiChange().getFinishLoadMoreEvent().call();
        }
        LogUtils.debugWithTag(TAG,"findListByPatient error message = " + e.getMessage());
    }

    private void openNewConsult() {
        Bundle bundle = new Bundle();
        //新建就诊记录
        bundle.putInt("type", 0);
        bundle.putString("patientId", patientInfo.getPatientId());
        startActivityForResult(NewConsultActivity.class, bundle, REQUEST_NEW_CONSULT);
    }

    public void loadConsults() {
        BaseReqBean<ConsultListReqBean> baseReqBean = new BaseReqBean<>(new ConsultListReqBean(patientInfo.getPatientId(), null), new BaseReqBean.Page(pageIndex, 10));
        addSubscribe(HttpClientHelper.getInstance().createApi(VeldafenApiService.class).findConsultations(baseReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConsultsResponse, this::onConsultsError));
    }

    public void parseIntent(@NonNull Intent intent) {
        this.intent = intent;
        // If the extra is absent, patientInfo keeps its empty default and the header view model is
        // not loaded.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
    }

    public void deleteConsult(ConsultDetailViewModel2 consultItem) {
        // The id is wrapped as {"data":{"id":...}}; the JsonObject's string form supplies the
        // inner JSON.
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("id", consultItem.consultField.get().getId());
        String json = "{\"data\":" + data + "}";
        addSubscribe(HttpClientHelper.getInstance().createApi(VeldafenApiService.class).deleteConsultation(okhttp3.RequestBody.Companion.create(json, okhttp3.MediaType.parse("application/json; charset=utf-8")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onDeleteResponse(consultItem, s), this::onDeleteError));
    }

    /**
     * Delete failures are only logged: there is no toast, and the list stays unchanged.
     */
    private void onDeleteError(Throwable e) throws Exception {
        LogUtils.debugWithTag(TAG,"deleteConsult error message = " + e.getMessage());
    }

    /**
     * Removes the row locally without any server call.
     */
    public void removeConsult(ConsultDetailViewModel2 consultListViewModel) {
        consultItems.remove(consultListViewModel);
    }

    @NonNull
    public Intent getIntent() {
        return intent;
    }

    public int indexOfConsult(ConsultDetailViewModel2 consultListViewModel) {
        return consultItems.indexOf(consultListViewModel);
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    /**
     * Call this before a refresh so that the next loadConsults asks for page 1 again.
     */
    public void resetPageIndex() {
        pageIndex = 1;
    }
}
