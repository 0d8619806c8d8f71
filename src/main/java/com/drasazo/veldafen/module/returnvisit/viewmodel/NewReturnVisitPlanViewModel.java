/*
 * Holds the plan form's state in one ReturnVisit object. parseIntent fills it from the launching
 * intent, the date picker and the type list write into it, and save() checks it and sends it. A
 * new plan goes to addReturnVisitPlans wrapped in a ReturnVisitPlan; an edited one that has an id
 * goes back through saveReturnVisit. Visit types are fetched on demand and kept in revertTypes for
 * the activity's dialog. A successful save finishes the page with an empty result intent.
 */
package com.drasazo.veldafen.module.returnvisit.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.bean.ReturnVisit;
import com.drasazo.veldafen.bean.ReturnVisitPlan;
import com.drasazo.veldafen.bean.ReturnVisitTypeRespBean;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.patient.viewmodel.PatientInfoViewModel;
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

/**
 * 新建回访计划（pageType 0），或修改一条回访计划（pageType 1，"extra" 带入该计划）
 */
@HiltViewModel
public class NewReturnVisitPlanViewModel extends BaseViewModel {
    private final Repository repository;
    private final PatientInfoViewModel patientInfoViewModel = new PatientInfoViewModel();
    /** The layout's read-only text box (isCompleteInfo shows it, titleText is its content): a plan has nothing for it. */
    private final ObservableField<Boolean> isCompleteInfo = new ObservableField<>(false);
    private final ObservableField<String> titleText = new ObservableField<>();
    private String title = "新建回访计划";
    private final List<ReturnVisitTypeRespBean> revertTypes = new ArrayList<>();
    /**
     * Replaced only when the intent carries "patientInfo"; otherwise this empty object supplies
     * the patient id.
     */
    private PatientInfo patientInfo = new PatientInfo();
    private ReturnVisit visit = new ReturnVisit();
    /**
     * 0 adds a new plan and 1 edits the plan passed as "extra"; any other value saves like 0.
     */
    private int pageType;

    @Inject
    public NewReturnVisitPlanViewModel(Repository repository) {
        this.repository = repository;
    }

    public void parseIntent(@NonNull Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        // Each extra is read only when present, so missing ones keep the empty defaults.
        if (intent.getParcelableExtra("patientInfo") != null) {
            patientInfo = intent.getParcelableExtra("patientInfo");
            patientInfoViewModel.load(patientInfo);
        }
        if (intent.getSerializableExtra("extra") != null) {
            // The passed plan replaces the empty visit and the title switches to editing, whatever
            // pageType says.
            visit = (ReturnVisit) intent.getSerializableExtra("extra");
            title = "修改回访计划";
        }
        // Runs for new and edited plans alike, so the visit always carries the patient from this
        // intent.
        visit.setPatientId(patientInfo.getPatientId());
        // A plan without an executor gets the signed-in user's id and nickname; an existing
        // executor is kept.
        if (visit.getPlanExecutor() == null) {
            visit.setPlanExecutor(UserInfoManager.getInstance().getPersonId());
            visit.setPlanExecutorName(UserInfoManager.getInstance().getNickName());
        }
    }

    public void loadRevertTypes(Runnable onLoaded) {
        addSubscribe(repository.getHttpDataSource().getService(VeldafenApiService.class)
                .findReturnVisitTypes(new BaseReqBean<>(new Object()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // The list is replaced, and onLoaded runs, only on a good response. A failed
                    // response shows its message and a network error is only logged; in both cases
                    // the callback is skipped.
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
        // Both id and name are stored; save() checks the id.
        visit.setRevertTypeId(type.getId());
        visit.setRevertType(type.getName());
    }

    /** planDate as "yyyy-MM-dd HH:mm:ss". */
    public void setPlanDate(String planDate) {
        visit.setPlanDate(planDate);
    }

    /**
     * Checks in this order: date, type, content; the first missing one is shown and nothing is sent. A new plan
     * is added; an edited plan is saved in place, still waiting (revertStatus 0).
     */
    public void save() {
        if (TextUtils.isEmpty(visit.getPlanDate())) {
            ToastUtils.showPureTextToast("请选择回访日期");
            return;
        }
        if (TextUtils.isEmpty(visit.getRevertTypeId())) {
            ToastUtils.showPureTextToast("请选择回访类型");
            return;
        }
        if (TextUtils.isEmpty(visit.getRevertContent())) {
            ToastUtils.showPureTextToast("回访内容不能为空");
            return;
        }
        Observable<RestHttpRsp<Object>> request;
        // Editing needs both pageType 1 and an id; otherwise the form goes out as a new plan, e.g.
        // pageType 1 with an id-less visit still calls addReturnVisitPlans.
        if (pageType == 1 && visit.getId() != null) {
            visit.setRevertStatus(0);
            request = repository.getHttpDataSource().getService(VeldafenApiService.class).saveReturnVisit(new BaseReqBean<>(visit));
        } else {
            request = repository.getHttpDataSource().getService(VeldafenApiService.class)
                    .addReturnVisitPlans(new BaseReqBean<>(new ReturnVisitPlan(visit)));
        }
        // The loading view appears only after all checks pass, and both the success and the error
        // path hide it.
        showLoading("保存中");
        addSubscribe(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaved, throwable -> {
                    hideLoading();
                    ToastUtils.showPureTextToast("保存失败");
                }));
    }

    /**
     * A rejected save keeps the page open with the server message so the user can retry.
     */
    private void onSaved(RestHttpRsp<Object> rsp) {
        hideLoading();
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

    public ReturnVisit getVisit() {
        return visit;
    }

    public int getPageType() {
        return pageType;
    }

    public PatientInfoViewModel getPatientInfoViewModel() {
        return patientInfoViewModel;
    }

    public ObservableField<Boolean> getIsCompleteInfo() {
        return isCompleteInfo;
    }

    public String getTitle() {
        return title;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }
}
