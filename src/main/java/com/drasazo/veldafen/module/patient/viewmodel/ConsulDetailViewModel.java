/*
 * View model for a patient's consultation list. It holds the patient read from the launching
 * Intent, an observable list of per-consult item view models bound through ItemBinding, and a
 * command that opens the new-consult screen for a result. initFromIntent should run before
 * loadConsults or the add command, or they use the blank default PatientInfo. loadConsults
 * replaces the list with one fetched page. deleteConsult removes an item only after the server
 * confirms, while removeConsult drops it locally with no request.
 */
package com.drasazo.veldafen.module.patient.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingAction;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.veldafen.authhttp.BaseReqBean;
import com.drasazo.veldafen.bean.Consult;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.bean.ConsultListReqBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.network.RetrofitClient;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import com.google.gson.JsonObject;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsulDetailViewModel extends BaseViewModel {

    /**
     * Starts as a new PatientInfo, so the field is not null even when the Intent carries no
     * patient.
     */
    private PatientInfo patientInfo = new PatientInfo();
    // 咨询列表
    public final ObservableList<ConsultDetailViewModel2> consults = new ObservableArrayList<>();
    // 109 is the binding variable id of the item layout
    public final ItemBinding<ConsultDetailViewModel2> itemBinding = ItemBinding.of(109, R.layout.layout_consult_detail);
    /**
     * Null until initFromIntent runs.
     */
    private Intent intent;

    // 新建咨询
    public final BindingCommand addConsultCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                // Sends type 0 and this patient's id to NewConsultActivity, and REQUEST_CODE_EDIT
                // tags the result coming back.
                bundle.putInt("type", 0);
                bundle.putString("patientId", patientInfo.getPatientId());
                startActivityForResult(NewConsultActivity.class, bundle, REQUEST_CODE_EDIT);
            }
        });

    private final PatientInfoViewModel patientInfoViewModel;
    public static final int REQUEST_CODE_EDIT = 2;

    public ConsulDetailViewModel(@NonNull Application application, Repository model) {
        super(application, model);
        // Created once, so getPatientInfoViewModel returns the same instance that initFromIntent
        // later loads.
        patientInfoViewModel = new PatientInfoViewModel();
    }

    public int indexOfConsult(ConsultDetailViewModel2 consultItemViewModel) {
        // Uses List.indexOf, so it returns -1 when the item is not in the list.
        return consults.indexOf(consultItemViewModel);
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public void initFromIntent(@NonNull Intent intent) {
        this.intent = intent;
        // If the extra is missing, the current patientInfo and patientInfoViewModel stay
        // unchanged.
        if (intent.getParcelableExtra("patientInfo") != null) {
            this.patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
    }

    /**
     * 删除某个咨询
     *
     * @param consultItemViewModel item
     */
    public void deleteConsult(ConsultDetailViewModel2 consultItemViewModel) {
        // The item's consult must already be set.
        JsonObject data = new JsonObject();
        data.addProperty("id", consultItemViewModel.consultField.get().getId());
        // Builds the body by string concatenation, wrapping the object as {"data":{"id":<consult
        // id>}} and sending it as UTF-8 JSON.
        RequestBody consultId = RequestBody.Companion.create("{\"data\":" + data + "}", MediaType.parse("application/json; charset=utf-8"));
        addSubscribe(RetrofitClient.getInstance()
                .create(VeldafenApiService.class)
                .deleteConsultation(consultId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        restHttpRsp -> {
                            if (restHttpRsp.isSuccess()) {
                                // The row is removed only on success. On failure it stays, and the
                                // toast shows the server's message.
                                consults.remove(consultItemViewModel);
                            }
                            ToastUtils.showPureTextToast(restHttpRsp.isSuccess() ? "删除成功" : ("删除失败：" + restHttpRsp.getMsg()));
                        },
                        throwable -> LogUtils.errorWithTag(TAG, "deleteConsult error message = " + throwable.getMessage())
                )
        );
    }

    public void removeConsult(ConsultDetailViewModel2 consultItemViewModel) {
        consults.remove(consultItemViewModel);
    }

    public void loadConsults() {
        // Always sends the patient id, a null second field and BaseReqBean.Page(1, 100), so only
        // that single page is fetched.
        addSubscribe(RetrofitClient.getInstance()
                .create(VeldafenApiService.class)
                .findConsultations(new BaseReqBean<>(new ConsultListReqBean(patientInfo.getPatientId(), null), new BaseReqBean.Page(1, 100)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        restHttpRsp -> {
                            // The loading dialog is dismissed first on both the success path and
                            // the error path.
                            getUiChange().getDismissDialogEvent().call();
                            if (restHttpRsp.isSuccess()) {
                                final List<Consult> consults1 = restHttpRsp.getData();

                                // Clearing before adding makes a reload replace the rows instead
                                // of appending duplicates. A failed response leaves the old rows
                                // in place.
                                consults.clear();

                                for (Consult consult : consults1) {
                                    // Each Consult is wrapped in its own item view model, in the
                                    // order the server returned it.
                                    consults.add(new ConsultDetailViewModel2(consult));
                                }
                            } else {
                                ToastUtils.showPureTextToast("获取咨询接口失败：" + restHttpRsp.getMsg());

                            }
                        },
                        throwable -> {
                            getUiChange().getDismissDialogEvent().call();
                            ToastUtils.showPureTextToast("获取咨询接口失败");
                            LogUtils.errorWithTag(TAG, "findListByPatient error message = " + throwable.getMessage());
                        }
                )
        );
    }

    public @NonNull Intent getIntent() {
        // Returns null if initFromIntent has not been called.
        return intent;
    }
}
