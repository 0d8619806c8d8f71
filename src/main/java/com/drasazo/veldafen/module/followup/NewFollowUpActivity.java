/*
 * Records a new follow-up for one patient by collecting a patient, one of that patient's visits, a
 * follow-up type, content text and result text, then posting them to the server. The patient comes
 * either from the launching intent (entry type 1, then locked) or from PatientListActivity.
 * Choosing a patient triggers loadDefaultVisit, which preselects the first visit from a
 * per-patient list cached in visitListCache. The date bar reopens that list in a picker, fetching
 * it first when it is not cached. Content and result text come back from two child activities
 * through onActivityResult, and follow-up types are fetched at start-up for a selection dialog.
 * The toolbar confirm button runs validateInput and then submitFollowUp, which posts an event and
 * finishes on success.
 */
package com.drasazo.veldafen.module.followup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.veldafen.authhttp.BaseReqBean;
import com.veldafen.authhttp.RestHttpRsp;
import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FindListByConditionReqBean;
import com.drasazo.veldafen.bean.FindListByConditionRespBean;
import com.drasazo.veldafen.bean.FollowUpDoNowReqBean;
import com.drasazo.veldafen.bean.FollowUpRespBean;
import com.drasazo.veldafen.bean.FollowUpTypeRespBean;
import com.drasazo.veldafen.bean.PatientInfo;
import com.drasazo.veldafen.databinding.ActivityFollowUpNewBinding;
import com.drasazo.veldafen.module.patient.PatientListActivity;
import com.drasazo.veldafen.network.FollowUpApi;
import com.drasazo.veldafen.network.VeldafenApiService;
import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.util.DateUtils;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.util.KeyboardUtils;
import com.drasazo.veldafen.widget.CommonSelectItemDialog;

import com.veldafen.mvvm.binding.command.BindingCommand;

import com.drasazo.veldafen.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewFollowUpActivity extends BaseCommonActivity<ActivityFollowUpNewBinding,BaseViewModel> {

    /**
     * Built lazily on first use and then reused, and its items are replaced on every
     * showTimePicker call, so one instance serves every patient.
     */
    private OptionsPickerView<FindListByConditionRespBean> timePicker;

    /**
     * Visit picked for the current patient; its register id goes into the submit request. It is
     * reset to null whenever a new patient is chosen, and validateInput refuses to submit while it
     * is null.
     */
    private FindListByConditionRespBean selectedVisit;

    /**
     * Read from the "type" extra; 1 means the patient arrived with the intent, so the patient row
     * is filled and disabled and a default visit is loaded at once.
     */
    private int entryType = 0;

    /**
     * Starts as an empty PatientInfo rather than null, so the getPatientId() == null checks safely
     * mean "no patient chosen yet".
     */
    private PatientInfo patientInfo = new PatientInfo();

    /**
     * Request codes used by startActivityForResult and matched in onActivityResult: patient
     * selection, follow-up content and follow-up result.
     */
    private final int requestCodePatient = 1;

    private final int requestCodeContent = 2;

    private final int requestCodeResult = 3;

    private final List<FollowUpTypeRespBean> followUpTypes = new ArrayList<>();

    /**
     * Visit lists keyed by patient id. An entry is written only on a successful response, and any
     * present entry, even an empty list, stops a refetch for that patient.
     */
    private final Map<String, List<FindListByConditionRespBean>> visitListCache = new HashMap<>();

    /**
     * Position of the chosen type in followUpTypes; -1 means none, and it is passed to the dialog
     * so the current choice is highlighted.
     */
    private int selectedTypeIndex = -1;

    /**
     * Numeric type code sent to the server; -1 is the "not chosen" value that validateInput
     * checks.
     */
    private int followUpTypeCode = -1;

    /**
     * Exposed to the layout through bindVariables; views in the layout route their clicks to
     * handleClick by view id.
     */
    public final BindingCommand<View> clickDispatcher = new BindingCommand<>(this::handleClick);

    private void handleClick(View view){
        switch (view.getId()){
            //患者信息
            case R.id.activity_follow_up_new_patient_info:
                Intent intent = new Intent(this, PatientListActivity.class);
                startActivityForResult(intent,requestCodePatient);
                break;
            //就诊日期选择
            case R.id.activity_follow_up_new_date_choose_bar:
                // Visit lists are looked up by patient id, so opening the date picker before a
                // patient is chosen is refused with a toast.
                if (patientInfo.getPatientId() == null) {
                    ToastUtils.showPureTextToast("请先选择患者");
                    return;
                }
                KeyboardUtils.hideSoftInput(view);
                showVisitPicker();
                break;
            //随访方式选择
            case R.id.activity_follow_up_new_type_choose_bar:
                KeyboardUtils.hideSoftInput(view);
                showTypeDialog();
                break;
            default:
        }
    }

    /**
     * options1 is the row index in the picker. The list is passed in from the cache for the
     * current patient, so the index must match the list last given to setPicker.
     */
    private void onVisitSelected(List visitList, int options1, int options2, int options3, View v) {
        if (ListUtils.isEmpty(visitList)) {
            return;
        }
        FindListByConditionRespBean bean = (FindListByConditionRespBean) visitList.get(options1);
        selectedVisit = bean;
        //就诊日期选择
        binding.firstChooseBar.setChooseInfo(DateUtils.convertDateFormat(bean.getReceptionTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
    }

    private void onFollowUpTypeSelected(int index, FollowUpTypeRespBean type) {
        // The type code arrives as a string and is parsed to the int the request expects.
        followUpTypeCode = Integer.parseInt(type.getCode());
        selectedTypeIndex = index;
        binding.secondChooseBar.setChooseInfo(type.getItemName());
    }

    private void showVisitPicker() {
        // On a cache hit the picker opens at once. On a miss a request is sent, and onVisitsLoaded
        // opens the picker only after the response has been written to the cache.
        List<FindListByConditionRespBean> cachedVisits = visitListCache.get(patientInfo.getPatientId());
        if (cachedVisits != null) {
            showTimePicker(cachedVisits);
        } else {
            // Load visits via HTTP, showing picker in callback
            findVisitList(() -> onVisitsLoaded(), patientInfo.getPatientId());
        }
    }

    private void onVisitsLoaded() {
        // If the request returned a non-success response nothing was cached, so this passes null,
        // and showTimePicker shows the no-records toast instead of the picker.
        showTimePicker(visitListCache.get(patientInfo.getPatientId()));
    }

    /**
     * Preselects element 0 of the patient's visit list, in the order the server returned it. An
     * empty list leaves the date bar blank and selectedVisit unchanged.
     */
    private void loadDefaultVisit() {
        String patientId = patientInfo.getPatientId();
        List<FindListByConditionRespBean> cachedVisits = visitListCache.get(patientId);
        if (cachedVisits != null) {
            // Use cached data directly
            if (!ListUtils.isEmpty(cachedVisits)) {
                selectedVisit = cachedVisits.get(0);
                binding.firstChooseBar.setChooseInfo(DateUtils.convertDateFormat(
                        cachedVisits.get(0).getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            }
        } else {
            // Load via HTTP, use result in callback
            findVisitList(() -> onDefaultVisitLoaded(), patientId);
        }
    }

    /**
     * Same preselection as the cached branch of loadDefaultVisit, run after the fetch. Nothing
     * changes when the fetch failed or returned no visits.
     */
    private void onDefaultVisitLoaded() {
        List<FindListByConditionRespBean> visits = visitListCache.get(patientInfo.getPatientId());
        if (!ListUtils.isEmpty(visits)) {
            selectedVisit = visits.get(0);
            binding.firstChooseBar.setChooseInfo(DateUtils.convertDateFormat(
                    visits.get(0).getReceptionTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        }
    }

    private void onSaveSuccess(RestHttpRsp response) throws Exception {
        // Only a response that reports success closes the screen; otherwise the server message is
        // appended to the failure toast and the form stays open for another try.
        if (response.isSuccess()) {
            ToastUtils.showPureTextToast("新增随访成功");
            setResult(RESULT_OK);
            EventMessage.post(1026);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showPureTextToast("新增随访失败：" + response.getMsg());
        }
    }

    private void onSaveError(Throwable throwable) throws Exception {
        // Reached on a transport failure, and also when onSaveSuccess throws, because RxJava
        // routes consumer exceptions to the error handler.
        ToastUtils.showPureTextToast("新增随访失败");
        LogUtils.errorWithTag(tag, "doToday error message = " + throwable.getMessage());
    }

    private void showTimePicker(List<FindListByConditionRespBean> visitList) {
        if (timePicker == null) {
            // The picker is created once, so the selection is resolved against the current patient's list
            timePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                onVisitSelected(visitListCache.get(patientInfo.getPatientId()), options1, options2, options3, v);
            })
                    .setTitleText("就诊日期")
                    .setTitleColor(Color.parseColor("#E6000000"))
                    .applyDefaultStyle()
                    .build();
        }
        // An empty list has nothing to pick, so the picker is not shown with stale items.
        if (ListUtils.isEmpty(visitList)) {
            ToastUtils.showPureTextToast("暂无就诊记录");
            return;
        }
        // Replacing the items on every call keeps the reused picker from showing a previous
        // patient's visits.
        timePicker.setPicker(visitList);
        if (!timePicker.isShowing())
            timePicker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_new;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        // The patient extra replaces the empty default only when it is present, so a type-1 launch
        // without it still shows an empty patient.
        if (getIntent() != null) {
            entryType = getIntent().getIntExtra("type",0);
            if (getIntent().getParcelableExtra("patientInfo") != null)
                patientInfo = getIntent().getParcelableExtra("patientInfo");
            if (entryType == 1){
                //如果是从某一个患者没有过来，直接设置患者的信息
                binding.patientInfo.bindPatientInfo(patientInfo, false, false);
                binding.patientInfo.setEnabled(false);
                // Runs after patientInfo is set, because loadDefaultVisit keys both the cache and
                // the request by the patient id.
                loadDefaultVisit();
            }
        }

        // Creates a "confirm" text view, pins it to the end of the toolbar with a 16dp margin and
        // sends its clicks to onSubmitClick.
        TextView sureText = new TextView(this);
        sureText.setText("确定");
        sureText.setTextSize(16);
        sureText.setTextColor(ContextCompat.getColor(this, R.color.common_res_colorPrimary));
        RelativeLayout.LayoutParams sureParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sureParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        sureParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        sureParams.rightMargin = UiUtil.dpToPx(this, 16);
        sureText.setLayoutParams(sureParams);
        binding.toolbar.addRightView(sureText, this::onSubmitClick);

        // secondEditLayout holds the follow-up content and firstEditLayout holds the result;
        // submitFollowUp and validateInput read them in that same pairing.
        binding.secondEditLayout.setExpandClickListener(this::onContentClick);
        binding.firstEditLayout.setExpandClickListener(this::onResultClick);

        // Types are requested at start-up so the type dialog usually has items by the time it is
        // opened.
        loadFollowUpTypes();
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(2,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK and non-null data, so cancelling a child screen leaves
        // the current field untouched.
        if (requestCode == requestCodeContent && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("extra");
            binding.secondEditLayout.setContent(content);
        } else if (requestCode == requestCodeResult && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("extra");
            binding.firstEditLayout.setContent(content);
        } else if (requestCode == requestCodePatient && resultCode == RESULT_OK && data != null) {
            // A new patient clears the chosen visit and the date text before loading that
            // patient's default visit. Lists already cached for earlier patients stay in
            // visitListCache.
            if (data.getParcelableExtra("patientInfo") != null) {
                patientInfo = data.getParcelableExtra("patientInfo");
                binding.patientInfo.setDescription("");
                binding.patientInfo.bindPatientInfoLegacy(patientInfo, true);
                selectedVisit = null;
                binding.firstChooseBar.setChooseInfo("");
                loadDefaultVisit();
            }
        }
    }

    private void onContentClick(View view) {
        Intent intent = new Intent(this, CommonNewFollowUpContentActivity.class);
        startActivityForResult(intent, requestCodeContent);
    }

    private void onResultClick(View view) {
        Intent intent = new Intent(this, CommonFollowUpResultActivity.class);
        startActivityForResult(intent, requestCodeResult);
    }

    private void onSubmitClick(View view) {
        // validateInput returns true when a check fails, so submission happens only when every
        // check passes.
        if (validateInput()) return;
        submitFollowUp();
    }

    private boolean validateInput() {
        // Checks run in a fixed order (patient, visit, content, type, result), and only the first
        // missing item is reported.
        if (patientInfo.getPatientId() == null) {
            ToastUtils.showPureTextToast("请选择患者");
            return true;
        }
        if (selectedVisit == null) {
            ToastUtils.showPureTextToast("请选择就诊时间");
            return true;
        }
        if (TextUtils.isEmpty(binding.secondEditLayout.getContent())) {
            ToastUtils.showPureTextToast("随访内容不能为空");
            return true;
        }
        if (followUpTypeCode == -1) {
            ToastUtils.showPureTextToast("请选择随访方式");
            return true;
        }
        if (TextUtils.isEmpty(binding.firstEditLayout.getContent())) {
            ToastUtils.showPureTextToast("请填写随访结果");
            return true;
        }
        return false;
    }

    private void submitFollowUp() {
        FollowUpDoNowReqBean reqBean = new FollowUpDoNowReqBean();
        // The ids list always holds exactly one entry, the current patient's id.
        reqBean.setIds(Collections.singletonList(patientInfo.getPatientId()));
        reqBean.setContent(binding.secondEditLayout.getContent());
        reqBean.setFollowUpType(followUpTypeCode);
        reqBean.setSaveTemplateStatus(Boolean.FALSE);
        reqBean.setRegisterId(selectedVisit.getRegisterId());
        reqBean.setScriptContent(new FollowUpRespBean.ScriptContent());
        // The result text is sent as a single-element list inside a Result built with false.
        reqBean.setResults(new FollowUpRespBean.Result(false, Collections.singletonList(binding.firstEditLayout.getContent())));

        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .recordFollowUp(new BaseReqBean<>(reqBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveSuccess, this::onSaveError);
        // Added to the shared compositeDisposable so the request is tracked with the screen's
        // other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void loadVisitsForPatient(String patientId) {
        findVisitList(null, patientId);
    }

    /**
     * afterCacheWriteAction runs after any server response, successful or not, but not on a
     * transport error. A null action, as passed by loadVisitsForPatient, only fills the cache.
     */
    private void findVisitList(Runnable afterCacheWriteAction, String patientId) {
        BaseReqBean<FindListByConditionReqBean> reqBean = new BaseReqBean<>(new FindListByConditionReqBean(patientId));
        Disposable disposable = HttpClientHelper.getInstance().createApi(VeldafenApiService.class)
                .searchReceptionTimes(reqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVisitListResponse(patientId, afterCacheWriteAction, response),
                        this::onVisitListError);
        compositeDisposable.add(disposable);
    }

    private void onVisitListResponse(String patientId, Runnable callback, RestHttpRsp response) throws Exception {
        if (response.isSuccess()) {
            // The data is cast without checking to a visit list and stored as is; a null value
            // would be cached and treated as empty later.
            List<FindListByConditionRespBean> visits = (List<FindListByConditionRespBean>) response.getData();
            visitListCache.put(patientId, visits);
        } else {
            ToastUtils.showPureTextToast("查询就诊时间失败");
        }
        // Execute callback AFTER cache is written
        if (callback != null) callback.run();
    }

    private void onVisitListError(Throwable throwable) throws Exception {
        // Only logs the error; no callback runs, so a pending picker or default-visit selection
        // simply does not happen.
        LogUtils.errorWithTag(tag, "findListByCondition error message = " + throwable.getMessage());
    }

    private void loadFollowUpTypes() {
        // The request body is built by hand: a BaseReqBean wrapping an empty string, serialized
        // with Gson and sent as UTF-8 JSON.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(new BaseReqBean<>("")), MediaType.parse("application/json; charset=utf-8"));
        Disposable disposable = HttpClientHelper.getInstance().createApi(FollowUpApi.class)
                .getFollowUpTypes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFollowUpTypeResponse, this::onFollowUpTypeError);
        compositeDisposable.add(disposable);
    }

    private void showTypeDialog() {
        // With no types loaded, this starts a new fetch and returns without a dialog, so the user
        // has to tap again once the types arrive.
        if (ListUtils.isEmpty(followUpTypes)) {
            loadFollowUpTypes();
            return;
        }
        CommonSelectItemDialog<FollowUpTypeRespBean> dialog = new CommonSelectItemDialog<>(this);
        dialog.setListener((i, followUpTypeRespBean) -> onFollowUpTypeSelected(i, followUpTypeRespBean));
        dialog.showWithItemsAndSelection("选择随访方式", followUpTypes, selectedTypeIndex);
    }

    private void onFollowUpTypeResponse(RestHttpRsp response) throws Exception {
        if (response.isSuccess()) {
            // A successful response replaces the whole list; a failed one keeps any earlier list,
            // and selectedTypeIndex is not reset in either case.
            followUpTypes.clear();
            followUpTypes.addAll((Collection<FollowUpTypeRespBean>) response.getData());
        } else {
            LogUtils.errorWithTag(tag, "getFollowUpType error message = " + response.getMsg());
        }
    }

    private void onFollowUpTypeError(Throwable throwable) throws Exception {
        // Only logs the error; followUpTypes stays as it was, and showTypeDialog retries the fetch
        // when the list is empty.
        LogUtils.errorWithTag(tag, "getFollowUpType error message = " + throwable.getMessage());
    }

}
