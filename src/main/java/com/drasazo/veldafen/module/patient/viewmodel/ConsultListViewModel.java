/*
 * Lists one patient's consultations page by page and opens the add or edit consultation screen,
 * each only after a server check of the patient's status. The patient comes from the launch intent
 * through setLaunchIntent, which also loads it into the PatientInfoViewModel. The paging adapter
 * reads that patient on every load, so the intent should be set before the first load. Both add
 * and edit start NewConsultActivity with REQUEST_CODE.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.RefreshPagingAdapter;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.ConsultListReqBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.veldafen.mvvm.binding.command.BindingCommand;

@HiltViewModel
public class ConsultListViewModel extends BaseViewModel {

    /**
     * Request code shared by the add and edit starts.
     */
    public static final int REQUEST_CODE = 2;
    public final ItemBinding<ConsultItemViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_consult_item);
    public final BindingCommand<View> addCommand;
    public final Repository repository;
    private final PatientInfoViewModel patientInfoViewModel;
    /**
     * Starts as an empty PatientInfo and is replaced only when the launch intent carries one.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private Intent launchIntent;

    public final RefreshPagingAdapter<ConsultListViewModel, ConsultItemViewModel, Consult> consultAdapter = new RefreshPagingAdapter<ConsultListViewModel, ConsultItemViewModel, Consult>(this, 10, true, null) {

        @NonNull
        @Override
        public ConsultItemViewModel convertItem(@NonNull ConsultListViewModel model, Consult item) {
            return new ConsultItemViewModel(model, item);
        }

        @NonNull
        @Override
        public Observable<RestHttpRsp<List<Consult>>> getDataList() {
            // Asks for the current patient's consultations with the fixed status list [0, 1],
            // using the adapter's current page and a page size of 10.
            ConsultListReqBean consultListReqBean = new ConsultListReqBean(patientInfo.getPatientId(), Arrays.asList(0, 1));
            return repository.getHttpDataSource()
                    .getService(VeldafenApiService.class)
                    .findConsultations(new BaseReqBean<>(consultListReqBean, new BaseReqBean.Page(getCurPage(), getPageSize())));
        }
    };

    @Inject
    public ConsultListViewModel(Repository repository) {
        this.repository = repository;
        this.addCommand = new BindingCommand<>(this::checkAndAddConsult);
        this.patientInfoViewModel = new PatientInfoViewModel();
    }

    private void checkAndAddConsult() {
        runIfPatientAllowed(patientInfo.getPatientId(), this::openAddConsult);
    }

    private void openAddConsult() {
        Bundle bundle = new Bundle();
        // The add flow sends type 0; the edit flow sends type 1 plus the selected consult under
        // "extra".
        bundle.putInt("type", 0);
        bundle.putParcelable("patientInfo", patientInfo);
        startActivityForResult(NewConsultActivity.class, bundle, REQUEST_CODE);
    }

    public void setLaunchIntent(@NonNull Intent intent) {
        this.launchIntent = intent;
        // An intent without "patientInfo" keeps the previous patient and does not reload the
        // PatientInfoViewModel.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
    }

    public void checkAndEditConsult(int position) {
        // The position is read when the status check returns, not when the row was tapped.
        runIfPatientAllowed(patientInfo.getPatientId(), ()-> openEditConsult(position));
    }

    private void openEditConsult(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putParcelable("patientInfo", patientInfo);
        // The consult comes from the item view model's consult field at that position in the
        // adapter's list.
        bundle.putSerializable("extra", consultAdapter.getObservableList().get(position).consult.get());
        startActivityForResult(NewConsultActivity.class, bundle, REQUEST_CODE);
    }

    public void removeItem(ConsultItemViewModel item) {
        // Removes the item from the shown list only; no request is sent here.
        consultAdapter.getObservableList().remove(item);
    }

    @NonNull
    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public int indexOfItem(ConsultItemViewModel item) {
        // Returns -1 when the item is not in the list.
        return consultAdapter.getObservableList().indexOf(item);
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    /**
     * Same gate as on the patient list: only code 10001 blocks the action with the server message;
     * any other response, and any network failure, runs it on the main thread.
     */
    private void runIfPatientAllowed(String patientId, Runnable runnable) {
        BaseReqBean<String> reqBean = new BaseReqBean<>(patientId);
        addSubscribe(repository.getHttpDataSource()
                .getService(VeldafenApiService.class)
                .checkPatientDelStatus(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(rsp -> runIfNotBlocked(runnable, rsp), th -> runOnFailure(runnable, th)));
    }

    private static void runOnFailure(Runnable runnable, Throwable th) throws Exception {
        runnable.run(); // 网络错误依然执行
    }

    private static void runIfNotBlocked(Runnable runnable, RestHttpRsp<Object> rsp) throws Exception {
        if(rsp.getCode() == 10001){
            ToastUtils.showPureTextToast(rsp.getMsg());
        }else{
            runnable.run();
        }
    }

}
