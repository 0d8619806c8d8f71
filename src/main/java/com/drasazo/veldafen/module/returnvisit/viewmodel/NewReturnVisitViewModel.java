/*
 * Holds the return visit form's state in one ReturnVisit object, plus the observable texts the
 * layout shows for it. parseIntent fills the visit from the launching intent, stamps the current
 * time and builds the symptom rows. The type list, the stop toggle, the time picker and the
 * symptom picker then write into the visit, and the confirm command runs save(). A save sets
 * revertStatus to 1, or to 3 when stopped, and sends the visit through saveReturnVisit, hiding the
 * confirm button while the request runs.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.content.Intent;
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
import com.drasazo.veldafen.bean.ReturnVisitTypeRespBean;
import com.drasazo.veldafen.bean.ToothCheckRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
import com.drasazo.veldafen.module.returnvisit.SymptomListActivity;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 新建回访（pageType 0），或记录一条回访计划的结果（pageType 1，"extra" 带入该计划）
 */
@HiltViewModel
public class NewReturnVisitViewModel extends BaseViewModel {
    /**
     * The activity compares this request code in onActivityResult before it calls
     * onSymptomsPicked.
     */
    public static final int REQUEST_SYMPTOM = 2;

    private final Repository repository;
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /**
     * Each symptom row is inflated from layout_return_visit_symptom_edit with its own row view
     * model bound.
     */
    private final ItemBinding<ReturnVisitSymptomEditViewModel> symptomItemBinding = ItemBinding.of(75, R.layout.layout_return_visit_symptom_edit);
    private final ObservableList<ReturnVisitSymptomEditViewModel> symptomList = new ObservableArrayList<>();
    private final ObservableField<String> revertTypeText = new ObservableField<>();
    /**
     * Starts at "否" to match the isStop 0 that parseIntent sets.
     */
    private final ObservableField<String> endReasonText = new ObservableField<>("否");
    private final ObservableField<String> planExecutorText = new ObservableField<>();
    private final ObservableField<String> remarkText = new ObservableField<>();
    private final ObservableField<String> contentText = new ObservableField<>();
    /**
     * Hidden while a save is in flight and shown again on any outcome, which keeps a second tap
     * from sending twice.
     */
    private final ObservableField<Boolean> confirmVisible = new ObservableField<>(true);
    private final BindingCommand<View> confirmCommand = new BindingCommand<>(this::save);
    private final List<ReturnVisitTypeRespBean> revertTypes = new ArrayList<>();
    private PatientInfo patientInfo = new PatientInfo();
    private ReturnVisit returnVisit = new ReturnVisit();
    /**
     * 0 for a new visit, 1 for recording a plan's result; it is also passed on to the symptom
     * picker.
     */
    private int pageType;

    @Inject
    public NewReturnVisitViewModel(Repository repository) {
        this.repository = repository;
    }

    public void parseIntent(@NonNull Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
        if (intent.getSerializableExtra("extra") != null) {
            returnVisit = (ReturnVisit) intent.getSerializableExtra("extra");
            // A passed plan shows its type and symptoms at once, so the form opens with them
            // filled.
            revertTypeText.set(returnVisit.getRevertType());
            setSymptoms(returnVisit.getFollowList());
        }
        returnVisit.setPatientId(patientInfo.getPatientId());
        // Every opening resets stop to 0 and the executor time to now, even for a passed plan, so
        // the form starts as a visit that is not stopped and takes place at this moment.
        returnVisit.setIsStop(0);
        returnVisit.setExecutorTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        // A visit without an executor gets the signed-in user; an existing executor is kept and
        // shown.
        if (returnVisit.getPlanExecutor() == null) {
            returnVisit.setPlanExecutor(UserInfoManager.getInstance().getPersonId());
            returnVisit.setPlanExecutorName(UserInfoManager.getInstance().getNickName());
        }
        planExecutorText.set(returnVisit.getPlanExecutorName());
        // Shows e.g. "3个症状" for three rows, and nothing when there are none.
        contentText.set(symptomList.isEmpty() ? null : symptomList.size() + "个症状");
    }

    public void loadRevertTypes(Runnable onLoaded) {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .findReturnVisitTypes(new BaseReqBean<>(new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // Types are replaced, and the dialog callback runs, only on a good response;
                    // otherwise the callback is skipped.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        revertTypes.clear();
                        revertTypes.addAll(rsp.getData());
                        onLoaded.run();
                    } else {
                        ToastUtils.showPureTextToast(rsp.getMsg());
                    }
                }, throwable -> LogUtils.errorWithTag(TAG, "findReturnVisitTypes error message = " + throwable.getMessage())));
    }

    public void selectRevertType(ReturnVisitTypeRespBean type) {
        returnVisit.setRevertTypeId(type.getId());
        returnVisit.setRevertType(type.getName());
        revertTypeText.set(type.getName());
    }

    /** Stopping the visits of this plan asks for a reason instead of a result. */
    public void toggleStop() {
        // A null isStop or 0 counts as not stopped, so the first toggle sets 1 with "是" and the
        // next sets 0 with "否".
        boolean stop = !Integer.valueOf(1).equals(returnVisit.getIsStop());
        returnVisit.setIsStop(stop ? 1 : 0);
        endReasonText.set(stop ? "是" : "否");
    }

    public void setExecutorTime(String executorTime) {
        returnVisit.setExecutorTime(executorTime);
    }

    /** Opens the symptom picker; its result comes back to onSymptomsPicked. */
    public void pickSymptoms() {
        Bundle bundle = new Bundle();
        // The picker gets the patient, the current tooth exam id (null before a first pick, unless
        // the passed plan has one) and the page type.
        bundle.putString("patientId", patientInfo.getPatientId());
        bundle.putString("id", returnVisit.getToothExamId());
        bundle.putInt("pageType", pageType);
        startActivityForResult(SymptomListActivity.class, bundle, REQUEST_SYMPTOM);
    }

    public void onSymptomsPicked(@NonNull Intent data) {
        // The exam id and the whole symptom list are replaced by what comes back; a null list
        // becomes an empty one, which clears the content text.
        returnVisit.setToothExamId(data.getStringExtra("id"));
        List<ToothCheckRespBean> picked = data.getParcelableArrayListExtra("extra");
        List<ReturnVisit.Symptom> symptoms = new ArrayList<>();
        if (picked != null) {
            for (ToothCheckRespBean check : picked) {
                symptoms.add(new ReturnVisit.Symptom(check));
            }
        }
        returnVisit.setFollowList(symptoms);
        setSymptoms(symptoms);
        contentText.set(symptoms.isEmpty() ? null : symptoms.size() + "个症状");
    }

    private void setSymptoms(List<ReturnVisit.Symptom> symptoms) {
        // Rows are rebuilt from scratch; the third argument is true only for the first row,
        // because the list is still empty just before that row is added.
        symptomList.clear();
        if (symptoms != null) {
            for (ReturnVisit.Symptom symptom : symptoms) {
                symptomList.add(new ReturnVisitSymptomEditViewModel(this, symptom, symptomList.isEmpty()));
            }
        }
    }

    /**
     * Checks in this order: type, then the result (or the reason when the visits stop); the first missing one is
     * shown and nothing is sent.
     */
    private void save() {
        // isStop decides which field is required: the end reason when it is 1, otherwise the
        // content.
        boolean stop = Integer.valueOf(1).equals(returnVisit.getIsStop());
        if (TextUtils.isEmpty(returnVisit.getRevertTypeId())) {
            ToastUtils.showPureTextToast("请选择回访类型");
            return;
        }
        if (stop && TextUtils.isEmpty(returnVisit.getEndReason())) {
            ToastUtils.showPureTextToast("请填写终止回访原因");
            return;
        }
        if (!stop && TextUtils.isEmpty(returnVisit.getRevertContent())) {
            ToastUtils.showPureTextToast("回访内容不能为空");
            return;
        }
        // Set only after the checks pass and taken from the same flag they used: 3 when stopped,
        // otherwise 1.
        returnVisit.setRevertStatus(stop ? 3 : 1);
        confirmVisible.set(false);
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .saveReturnVisit(new BaseReqBean<>(returnVisit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, throwable -> {
                    confirmVisible.set(true);
                    ToastUtils.showPureTextToast("保存失败");
                }));
    }

    private void onSaved(RestHttpRsp<Object> rsp) {
        // The button comes back on both outcomes; only a success finishes the page, and a rejected
        // save keeps the form and shows the server message.
        confirmVisible.set(true);
        if (rsp.isSuccess()) {
            ToastUtils.showPureTextToast("保存成功");
            finishWithResult(new Intent());
        } else {
            ToastUtils.showPureTextToast(rsp.getMsg());
        }
    }

    public List<ReturnVisitTypeRespBean> getRevertTypes() {
        return revertTypes;
    }

    public ReturnVisit getReturnVisit() {
        return returnVisit;
    }

    public int getPageType() {
        return pageType;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public ItemBinding<ReturnVisitSymptomEditViewModel> getSymptomItemBinding() {
        return symptomItemBinding;
    }

    public ObservableList<ReturnVisitSymptomEditViewModel> getSymptomList() {
        return symptomList;
    }

    public ObservableField<String> getRevertTypeText() {
        return revertTypeText;
    }

    public ObservableField<String> getEndReasonText() {
        return endReasonText;
    }

    public ObservableField<String> getPlanExecutorText() {
        return planExecutorText;
    }

    public ObservableField<String> getRemarkText() {
        return remarkText;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    public ObservableField<Boolean> getConfirmVisible() {
        return confirmVisible;
    }

    public BindingCommand<View> getConfirmCommand() {
        return confirmCommand;
    }
}
