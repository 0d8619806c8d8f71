/*
 * Loads one return visit by id and shows it, and lets the user record its result, edit its plan,
 * call the patient or delete it. handleIntent must run first: it takes the id and patient info
 * from the intent, then loadDetail asks the server for the record. onDetail fills the status text,
 * the other fields and the symptom rows from the response. The ReturnVisit built from that
 * response is what the record and plan pages receive, and both pages are started with
 * REQUEST_EDIT. Deletion goes through a confirm dialog and, on success, closes the page with
 * RESULT_OK.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.veldafen.mvvm.binding.command.BindingCommand;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReturnVisit;
import com.drasazo.veldafen.bean.ReturnVisitRespBean;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitActivity;
import com.drasazo.veldafen.module.returnvisit.NewReturnVisitPlanActivity;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.CommonTipDialog;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 回访详情：读取一条回访，可去回访（记录结果）、改计划、删除
 */
@HiltViewModel
public class ReturnVisitDetailViewModel extends BaseViewModel {
    /** Request code of the record and edit pages; ReturnVisitDetailActivity passes their RESULT_OK on. */
    public static final int REQUEST_EDIT = 1;

    private final Repository repository;
    /**
     * Child view model for the patient header; handleIntent fills it only when the intent carries
     * patient info.
     */
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    private final ItemBinding<ReturnVisitSymptomViewModel> itemBinding = ItemBinding.of(75, R.layout.layout_return_visit_symptom);
    /**
     * Symptom rows, rebuilt from the record's symptom list each time a detail response arrives.
     */
    private final ObservableList<ReturnVisitSymptomViewModel> items = new ObservableArrayList<>();
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subtitle = new ObservableField<>();
    private final ObservableField<String> status = new ObservableField<>();
    private final ObservableField<String> endReason = new ObservableField<>();
    private final ObservableField<String> executor = new ObservableField<>();
    private final ObservableField<String> content = new ObservableField<>();
    /**
     * Two buttons share one action: both actionCommand and confirmCommand open the record page.
     */
    private final BindingCommand<View> actionCommand = new BindingCommand<>(this::openRecord);
    private final BindingCommand<View> confirmCommand = new BindingCommand<>(this::openRecord);
    private final BindingCommand<View> secondActionCommand = new BindingCommand<>(this::openEditPlan);
    private final BindingCommand<View> callPhoneCommand = new BindingCommand<>(this::callPatient);
    /**
     * patientInfo, recordDetail and returnVisit start as empty objects, so the getters and
     * commands never hand out null before the detail has loaded.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private ReturnVisitRespBean recordDetail = new ReturnVisitRespBean();
    private ReturnVisit returnVisit = new ReturnVisit();
    /**
     * Null until handleIntent runs. loadDetail and the delete request both send it as it is.
     */
    private String id;

    @Inject
    public ReturnVisitDetailViewModel(Repository repository) {
        this.repository = repository;
    }

    /**
     * Reads "id" and "patientInfo" (as PatientRevisitItemViewModel and ReturnVisitItemViewModel send them) and loads
     * the record.
     */
    public void handleIntent(@NonNull Intent intent) {
        id = intent.getStringExtra("id");
        // Patient info is taken only when the extra is present. Otherwise the empty PatientInfo
        // stays and the header is never loaded.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
        // The detail is requested even when the intent had no "id" extra.
        loadDetail();
    }

    /**
     * Requests the record by id and delivers it to onDetail on the main thread. Errors are only
     * logged, so the shown fields keep their earlier values.
     */
    public void loadDetail() {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .getReturnVisitDetail(new BaseReqBean<>(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetail, throwable -> LogUtils.errorWithTag(TAG, "getReturnVisitDetail error message = " + throwable.getMessage())));
    }

    private void onDetail(RestHttpRsp<ReturnVisitRespBean> rsp) {
        // On failure the server message is shown and every field keeps its earlier value.
        if (!rsp.isSuccess() || rsp.getData() == null) {
            ToastUtils.showPureTextToast(rsp.getMsg());
            return;
        }
        recordDetail = rsp.getData();
        // The binding observes the shown ReturnVisit: telling the old one it changed makes the binding read the new one.
        ReturnVisit shown = returnVisit;
        returnVisit = new ReturnVisit(recordDetail);
        shown.notifyChange();
        // The title shows the person who created the record; the subtitle shows the creation time.
        title.set(recordDetail.getCreatePerson());
        subtitle.set(recordDetail.getCreateTime());
        Integer revertStatus = recordDetail.getRevertStatus();
        // A null status shows nothing. 1 shows 已完成, 2 shows 未成功, 3 shows 已终止, and any other value,
        // including 0, shows 待回访. For example, revertStatus 2 shows 未成功.
        status.set(revertStatus == null ? null : revertStatus == 1 ? "已完成" : revertStatus == 2 ? "未成功" : revertStatus == 3 ? "已终止" : "待回访");
        endReason.set(recordDetail.getEndReason());
        executor.set(recordDetail.getActualExecutorName());
        content.set(recordDetail.getRevertContent());
        // Cleared before refilling, so a reload does not duplicate rows. A null symptom list
        // leaves the rows empty.
        items.clear();
        if (recordDetail.getSymptomList() != null) {
            for (ReturnVisit.Symptom symptom : recordDetail.getSymptomList()) {
                items.add(new ReturnVisitSymptomViewModel(this, symptom));
            }
        }
    }

    /** Records the result of this (planned) return visit. */
    private void openRecord() {
        // Sends the patient info, the current ReturnVisit as "extra" and pageType 1. If this runs
        // before the detail arrives, "extra" is the empty ReturnVisit.
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        bundle.putSerializable("extra", returnVisit);
        bundle.putInt("pageType", 1);
        startActivityForResult(NewReturnVisitActivity.class, bundle, REQUEST_EDIT);
    }

    /** Changes the plan of this return visit. */
    private void openEditPlan() {
        // Same extras as openRecord; only the target page differs.
        Bundle bundle = new Bundle();
        bundle.putParcelable("patientInfo", patientInfo);
        bundle.putSerializable("extra", returnVisit);
        bundle.putInt("pageType", 1);
        startActivityForResult(NewReturnVisitPlanActivity.class, bundle, REQUEST_EDIT);
    }

    private void callPatient() {
        // Does nothing without a phone number, which is also the case before the detail has
        // loaded.
        if (TextUtils.isEmpty(recordDetail.getPhone())) {
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + recordDetail.getPhone()));
        // NEW_TASK is needed because the dial intent is started from the application context
        // rather than from an activity.
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(dial);
    }

    /** Asks first; a deletion reports RESULT_OK to the caller and closes the page. */
    public void deleteRecord(@NonNull Activity activity) {
        // Shows the confirm dialog. Rejecting it does nothing, and the delete request is sent only
        // from onAgree.
        new CommonTipDialog.TipBuilder()
                .setContent("确定删除该回访记录？")
                .setListener(new CommonTipDialog.TipBuilder.ActionListener() {
                    @Override
                    public void onReject() {
                    }

                    @Override
                    public void onAgree() {
                        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                                .deleteReturnVisit(new BaseReqBean<>(id))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(rsp -> {
                                    if (rsp.isSuccess()) {
                                        ToastUtils.showPureTextToast("删除成功");
                                        // The result is set before finish so the caller receives
                                        // RESULT_OK.
                                        activity.setResult(Activity.RESULT_OK);
                                        activity.finish();
                                    } else {
                                        // On a failed delete the server's message is shown and the
                                        // page stays open.
                                        ToastUtils.showPureTextToast(rsp.getMsg());
                                    }
                                }, throwable -> ToastUtils.showPureTextToast("删除失败")));
                    }
                }).create(activity).show();
    }

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public ReturnVisitRespBean getRecordDetail() {
        return recordDetail;
    }

    public ReturnVisit getReturnVisit() {
        return returnVisit;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public ItemBinding<ReturnVisitSymptomViewModel> getItemBinding() {
        return itemBinding;
    }

    public ObservableList<ReturnVisitSymptomViewModel> getItems() {
        return items;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableField<String> getStatus() {
        return status;
    }

    public ObservableField<String> getEndReason() {
        return endReason;
    }

    public ObservableField<String> getExecutor() {
        return executor;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public BindingCommand<View> getActionCommand() {
        return actionCommand;
    }

    public BindingCommand<View> getConfirmCommand() {
        return confirmCommand;
    }

    public BindingCommand<View> getSecondActionCommand() {
        return secondActionCommand;
    }

    public BindingCommand<View> getCallPhoneCommand() {
        return callPhoneCommand;
    }
}
